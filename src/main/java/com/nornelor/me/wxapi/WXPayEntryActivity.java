/*
 * Receives WeChat Pay results. Intents from onCreate and onNewIntent are passed to IWXAPI, which
 * calls onResp. A pay response becomes one of two broadcasts, failure or success, and the activity
 * then closes.
 */
package com.nornelor.me.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any content is added; this activity never sets a content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        wxApi = WXAPIFactory.createWXAPI(this, UserManager.getInitInfo().getConfigVo().getWechatAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the latest intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.debug("onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        PayResp resp = (PayResp) baseResp;

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only errCode 0 counts as success; every other code, including a cancel, sends the
            // failure broadcast.
            if (resp.errCode != 0) {
                //充值失败
                this.sendBroadcast(new Intent("com.tongda.tcrl.WEPAY_PAY_FAIL"));
            } else {
                //充值成功
                this.sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
            }
            // Only pay responses close the activity; other types leave it open.
            finish();
        }
    }
}
