/*
 * Callbacks for the banner area; errors arrive through onMessageShow because there is no separate
 * failure method.
 */
package com.miriria.base_self_innovate.mvp.banner;

import com.dl.module_topic.model.vo.BannerVo;

import java.util.List;

public interface BannerViews {
    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    void onGetBanner(List<BannerVo> banners);

}
