/*
 * Sends a new comment to the server through NetWorkRequest.addComment and reports the result to
 * the AddCommentView given at construction. Only the outcome reaches the view: failure passes on
 * the raw result and the error text, success carries no data, and the begin and end callbacks do
 * nothing.
 */
package com.miriria.base_self_innovate.mvp.add_comment;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

public class AddCommentPresenter {

    private AddCommentView commentView;

    public AddCommentPresenter(AddCommentView commentView) {
        this.commentView = commentView;
    }

    /**
     * start and stop are empty, so calling them has no effect, and this presenter never calls the
     * view's onBegin or onFinish.
     */
    public void start() {
    }

    public void stop() {
    }

    public void addComment(long topicId, int type, long parent, long userId, String comment) {
        NetWorkRequest.addComment(topicId, type, parent, userId, comment, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                commentView.addCommentFailed(netWordResult, error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                commentView.addCommentSuccess();

            }
        }));
    }
}
