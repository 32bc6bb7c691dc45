/*
 * Connects a chat screen to the server and to the MessageManager message feed. start shows
 * progress and registers this presenter as an Observer, and stop hides progress and unregisters
 * it, so messages published between the two calls reach the view through update. report and
 * sendChat each build their own callback, which maps the request's begin, end, failure and success
 * onto ChatView calls.
 */
package com.miriria.base_self_innovate.mvp.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.tencent.imsdk.TIMMessage;

import app.common.base.im.MessageManager;
import app.common.base.util.JsonUtil;
import app.common.base.util.LogUtil;

import java.util.Observable;
import java.util.Observer;

public class ChatPresenter implements Observer {

    private ChatView chatView;


    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    public void start() {
        chatView.onBegin();
        // Once registered, update may run for each message MessageManager publishes until stop
        // removes this presenter.
        MessageManager.getInstance().addObserver(this);
    }

    public void stop() {
        chatView.onFinish();
        MessageManager.getInstance().deleteObserver(this);
    }

    public void report(long fromId, int type, String content) {
        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                chatView.onBegin();
            }

            @Override
            public void onEnd() {
                chatView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String msg) {
                chatView.onMessageShow(msg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                chatView.reportSucce();
            }
        });

        NetWorkRequest.report(fromId, type, content, callBack);
    }


    public void sendChat(long fromId, long toId, int sendType, String content) {

        NetWorkCallBack callBack = new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                chatView.onBegin();
            }

            @Override
            public void onEnd() {
                chatView.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMsg) {
                LogUtil.log("sendChat  onfail:" + JsonUtil.toJson(result));

                // Result code 110001 calls showVipDlg as well as, not instead of, the
                // sendChatFailed call below.
                if (result.getCode() == 110001) {
                    chatView.showVipDlg();
                }
                chatView.sendChatFailed(errorMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                LogUtil.log("sendChat  success:" + JsonUtil.toJson(result));
                // Only codes 0 and 1000 count as sent. A success response with any other code
                // reaches no view method, so the view hears of neither success nor failure.
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    chatView.sendChatSuccess(result);
                }
            }
        });

        NetWorkRequest.sendMessage(fromId, toId, sendType, content, callBack);
    }


    @Override
    public void update(Observable o, Object msg) {
        // The published object must be a TIMMessage or null, or this cast throws
        // ClassCastException.
        TIMMessage timMessage = (TIMMessage) msg;
        chatView.updateMessage(timMessage);
    }
}
