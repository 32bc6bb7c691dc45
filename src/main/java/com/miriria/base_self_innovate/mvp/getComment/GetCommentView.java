/*
 * Receives GetCommentPresenter results: getCommentSuccess gets the parsed comment page and
 * getCommentFailed the raw result and detail; the presenter calls no other method.
 */
package com.miriria.base_self_innovate.mvp.getComment;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleCommentsVo;

import java.util.List;

public interface GetCommentView {

    void getCommentSuccess(List<CircleCommentsVo> list);

    void getCommentFailed(NetWordResult loginResult, String detail);

    void onBegin();

    void onFinish();

    void onMessageShow(String message);
}
