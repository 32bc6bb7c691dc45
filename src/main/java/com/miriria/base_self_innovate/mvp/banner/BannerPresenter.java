/*
 * Fetches the list of banners for a given type through NetWorkRequest.getBanner and delivers it to
 * a BannerViews. The request's begin and end callbacks are ignored. Failures are logged and shown
 * as a message, and on success the data is parsed into a list of BannerVo.
 */
package com.miriria.base_self_innovate.mvp.banner;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.dl.module_topic.model.vo.BannerVo;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

import java.util.List;

public class BannerPresenter {


    private BannerViews bannerViews;

    public BannerPresenter(BannerViews bannerViews) {
        this.bannerViews = bannerViews;
    }

    public void start() {
    }

    public void stop() {
    }

    public void getBanner(int type) {
        NetWorkRequest.getBanner(type, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                LogUtil.debug("getBanner  fail:" + JsonUtil.toJson(netWordResult));
                bannerViews.onMessageShow(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.debug("getBanner  success:" + JsonUtil.toJson(netWordResult));
                // parseList turns the data into BannerVo items, and the list goes to onGetBanner
                // as it is, with no filtering and no separate branch for an empty list.
                List<BannerVo> banners = JsonUtil.parseList(netWordResult.getData(), BannerVo.class);
                bannerViews.onGetBanner(banners);
            }
        }));
    }


}
