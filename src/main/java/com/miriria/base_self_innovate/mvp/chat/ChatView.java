/*
 * Screen-side callbacks for ChatPresenter: send results, progress begin and end, messages pushed
 * through update, the 110001 dialog, report success and plain messages.
 */
package com.miriria.base_self_innovate.mvp.chat;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

public interface ChatView {

    void sendChatSuccess(NetWordResult result);

    void sendChatFailed(String msg);


    void onBegin();

    void onFinish();

    void updateMessage(TIMMessage msg);


    void showVipDlg();


    void reportSucce();


    void onMessageShow(String msg);
}
