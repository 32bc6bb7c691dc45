/*
 * Fetches a single article through NetWorkRequest.getArticleData and hands it to a GetArticleView.
 * start, stop and the request's begin and end callbacks are all empty, so the view hears only the
 * outcome: the error text on failure, or the response data parsed into an ArticleVo on success.
 */
package com.miriria.base_self_innovate.mvp.article;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.ArticleVo;

import app.common.tools.util.JsonUtil;

public class GetArticlePresenter {


    private GetArticleView getArticleView;

    public GetArticlePresenter(GetArticleView getArticleView) {
        this.getArticleView = getArticleView;
    }

    public void start() {

    }

    public void stop() {

    }

    public void getArticleData() {
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                getArticleView.getArticleFailed(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The data is parsed as it arrives, with no separate branch for an empty response,
                // and the result goes directly to getArticleSuccess.
                ArticleVo article = JsonUtil.fromJson(netWordResult.getData(), ArticleVo.class);
                getArticleView.getArticleSuccess(article);
            }
        }));
    }
}
