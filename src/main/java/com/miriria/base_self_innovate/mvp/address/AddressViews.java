/*
 * Callbacks for the address screen; onGoAddAddress covers the case where no address exists,
 * separate from onGetAddress with a parsed address.
 */
package com.miriria.base_self_innovate.mvp.address;

import com.miriria.base_self_innovate.model.vo.MallAddressVo;

public interface AddressViews {

    void onBegin();

    void onFinish();

    void onMessageShow(String info);

    void onGetAddress(MallAddressVo addressVo);

    void onGoAddAddress();

    void onUpdateAddress();
}
