/*
 * Callbacks for the article screen; the presenter calls only getArticleSuccess and
 * getArticleFailed.
 */
package com.miriria.base_self_innovate.mvp.article;

import com.miriria.base_self_innovate.model.vo.ArticleVo;

public interface GetArticleView {

    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    void getArticleSuccess(ArticleVo article);

    void getArticleFailed(String error);

}
