/*
 * Callbacks for CommodityPresenter; of these it calls only onGetCommodity and onMessageShow.
 */
package com.miriria.base_self_innovate.mvp.commodity;

import com.miriria.base_self_innovate.model.MallDetailResponse;

public interface CommodityViews {
    void onGetCommodity(MallDetailResponse response);

    void onBegin();


    void onFinish();


    void onMessageShow(String msg);

}
