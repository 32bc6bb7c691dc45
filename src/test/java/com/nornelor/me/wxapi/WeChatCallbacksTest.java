/*
 * Tests the WeChat callback activities. WXEntryActivity turns a WeChat user-info answer into
 * either a login and the main screen or a route to registration. WXPayEntryActivity sends one
 * broadcast per payment error code. Setup resets the backend, registers the routes and loads the
 * app config through ConfigDataPresenter into UserManager, all before the entry activity is built.
 * userInfo feeds user-info answers straight to the activity's handler, skipping WeChat's network
 * calls, and the outcomes are awaited on the main looper.
 */
package com.nornelor.me.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.android.arouter.facade.Postcard;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.mvp.config.ConfigDataPresenter;
import com.miriria.base_self_innovate.mvp.config.ConfigDataView;
import com.nornelor.me.activity.MainActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.base.common.util.UserManager;
import testsupport.Backend;
import testsupport.Recorder;
import testsupport.Routes;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallbacksTest {

    private WXEntryActivity entry;

    @Before
    public void setUp() {
        Backend.fresh();
        Routes.register();
        // the WeChat app id comes from the config the app loaded
        Recorder<ConfigDataView> config = new Recorder<>(ConfigDataView.class);
        // The presenter calls back on the recorded view; await returns the arguments of the first
        // getDataSuccess call, and the first of those is the config.
        new ConfigDataPresenter(config.proxy).getConfigData();
        UserManager.saveInitInfo((ConfigResponse) config.await("getDataSuccess")[0]);
        entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    }

    /** What HttpUtil delivers for WeChat's user-info answer. */
    private void userInfo(String unionId, int sex) {
        // Message what 4 selects the handler's user-info case. The JSON is built by concatenation,
        // so the ids passed here must contain no quotes.
        Message message = entry.handler.obtainMessage(4);
        Bundle data = new Bundle();
        data.putString("result", "{\"unionid\":\"" + unionId + "\",\"sex\":" + sex + ",\"nickname\":\"x\"}");
        message.setData(data);
        // Called directly, so the handling runs on the test thread instead of being queued on the
        // looper.
        entry.handler.handleMessage(message);
    }

    @Test
    public void aKnownWechatUserIsLoggedInAndTheMainScreenOpens() {
        // nobody is logged in before WeChat's answer
        UserManager.saveLoginResponse(null);
        userInfo("wx-union-10002", 1);

        // The saved login was cleared, so only the login triggered by this answer can make the
        // wait pass; union id wx-union-10002 belongs to user 10002 in the server data.
        Backend.await(() -> UserManager.getLoginResponse() != null);
        assertEquals(10002, UserManager.getLoginResponse().getUserVo().getUserId());
        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // After starting MainActivity, the entry activity finishes itself.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void anUnknownWechatUserIsSentToRegistration() {
        // what the access-token answer (message 1) sets; its handling then asks WeChat's server
        entry.unionId = "wx-union-new";
        userInfo("wx-union-new", 2);

        // The registration navigation is recorded in Routes.lost, and the test waits until the
        // first one arrives.
        Backend.await(() -> !Routes.lost.isEmpty());
        Postcard register = Routes.lost.get(0);
        assertEquals("/login_register/sex", register.getPath());
        // The extras carry source 3, the union id under wechat, and the sex from the answer, here
        // 2.
        assertEquals(3, register.getExtras().getInt("source"));
        assertEquals("wx-union-new", register.getExtras().getString("wechat"));
        assertEquals(2, register.getExtras().getInt("sex"));
        Backend.await(() -> "用户未注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payResultsAreBroadcastByErrorCode() {
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        pay.onResp(paid);
        PayResp failed = new PayResp();
        failed.errCode = -1;
        // Error code 0 must send the recharge success broadcast and -1 the failure broadcast, in
        // the order the responses arrived.
        pay.onResp(failed);

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.tongda.tcrl.RECHARGE_SUCCESS", sent.get(0).getAction());
        assertEquals("com.tongda.tcrl.WEPAY_PAY_FAIL", sent.get(1).getAction());
    }
}
