/*
 * Callbacks for the add-comment screen; AddCommentPresenter calls only addCommentFailed and
 * addCommentSuccess, never the three progress and message methods.
 */
package com.miriria.base_self_innovate.mvp.add_comment;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface AddCommentView {
    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    /**
     * 添加失败
     *
     * @param netWordResult
     * @param error
     */
    void addCommentFailed(NetWordResult netWordResult, String error);

    /**
     * 添加成功
     */
    void addCommentSuccess();

}
