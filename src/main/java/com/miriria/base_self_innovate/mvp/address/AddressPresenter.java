/*
 * Loads and updates the user's mall shipping address through NetWorkRequest and reports to an
 * AddressViews. Both requests ignore the begin and end callbacks, and any failure reaches the view
 * only as a message through onMessageShow. Loading has three outcomes: an error message, a prompt
 * to add an address when the server returns no data, or a parsed MallAddressVo.
 */
package com.miriria.base_self_innovate.mvp.address;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;

public class AddressPresenter {

    private AddressViews addressViews;

    public AddressPresenter(AddressViews addressViews) {
        this.addressViews = addressViews;
    }

    public void start() {
    }

    public void stop() {
    }

    public void getAddress() {
        NetWorkRequest.getAddress(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                LogUtil.debug("getAddress  fail:"+JsonUtil.toJson(netWordResult));

                addressViews.onMessageShow(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
                LogUtil.debug("getAddress  success:"+ JsonUtil.toJson(netWordResult));

                // A successful response with null data means no address is stored yet, so the view
                // is sent to the add-address flow and parsing is skipped.
                if(netWordResult.getData() == null){
                    addressViews.onGoAddAddress();
                    return;
                }
                MallAddressVo address = JsonUtil.fromJson(netWordResult.getData(), MallAddressVo.class);
                addressViews.onGetAddress(address);
            }
        }));
    }

    /**
     * The id selects the existing address to overwrite. Success passes nothing back to the view,
     * so onUpdateAddress is only a signal, and fresh values come from a new getAddress call.
     */
    public void updateAddress(long id, String name, String phone, int provinceId, int cityId, int districtId, String detailAddress) {
        NetWorkRequest.updateAddress(id, name, phone, provinceId, cityId, districtId, detailAddress, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFail(NetWordResult netWordResult, String error) {
                addressViews.onMessageShow(error);
            }

            @Override
            public void onSuccess(NetWordResult netWordResult) {
            addressViews.onUpdateAddress();
            }
        }));
    }
}
