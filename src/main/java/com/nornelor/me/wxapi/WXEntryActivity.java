/*
 * Completes WeChat sign-in. Intents from onCreate and onNewIntent are passed to IWXAPI, which
 * calls onResp. A successful auth response starts a chain through WechatHandler: tag 1 trades the
 * code for tokens, tag 4 fetches the user's profile, and the union id from that profile is sent to
 * UserLoginPresenter. The presenter then calls loginSuccess, which stores the session and opens
 * the main screen, or unRegistered, which opens registration. The sex and unionId fields are
 * filled by the handler and read later by unRegistered.
 */
package com.nornelor.me.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginPresenter;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginView;
import com.miriria.module_login_register.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;
import app.base.core.data.AppDataCleaner;
import app.base.core.util.ToastUtil;
import app.base.core.util.UserIdStore;
import common.net.http.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, UserLoginView {
    /**
     * Created at field initialisation, so it posts to the thread that builds the activity.
     */
    public WechatHandler handler = new WechatHandler();

    public IWXAPI wxApi;
    public UserLoginPresenter presenter;

    /**
     * Filled by WechatHandler before the login request, then forwarded by unRegistered.
     */
    public int sex;
    public String unionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        presenter = new UserLoginPresenter(this);

        // The app id comes from the init info held by UserManager.
        wxApi = WXAPIFactory.createWXAPI(this, UserManager.getInitInfo().getConfigVo().getWechatAppId(), false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // finish is requested before the response is examined, so the screen closes whatever the
        // outcome; later steps continue through the handler and presenter.
        finish();

        // Only auth responses with errCode 0 continue; a denial or cancel just closes the screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (0 == baseResp.errCode) {
                String code = ((SendAuth.Resp) baseResp).code;
                String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        UserManager.getInitInfo().getConfigVo().getWechatAppId(),
                        UserManager.getInitInfo().getConfigVo().getWechatAppSecret(),
                        code);
                // Tag 1 routes the reply to the first case in WechatHandler.
                HttpUtil.get(handler, url, 1);
            }
        }
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        UserManager.saveLoginResponse(loginResponse);
        UserIdStore.save(loginResponse.getUserVo().getUserId());

        loginResponse.setUserTokenVo(loginResponse.getUserTokenVo());
        AppDataCleaner.getInstance().clear();

        // Navigation happens after the session is saved, and finish keeps this activity off the
        // back stack.
        ARouter.getInstance().build("/app/main").navigation(this);
        this.finish();
    }

    @Override
    public void loginFailed(String errMess) {
        ToastUtil.show(this, errMess);
    }

    @Override
    public void unRegistered() {
        //没注册，进行注册
        ARouter.getInstance()
                .build("/login_register/sex")
                .withInt("source", 3)
                .withString("wechat", unionId)
                .withInt("sex", sex)
                .navigation();
    }

    public class WechatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // msg.what matches the tag given to HttpUtil.get: 1 is the token exchange reply and 4
            // is the user info reply.
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    try {
                        // A missing "result" or a missing key throws JSONException, which shows
                        // the failure toast and ends the chain.
                        JSONObject jsonObject = new JSONObject(bundle.getString("result"));

                        // Stored in the field so unRegistered can forward it.
                        unionId = jsonObject.getString("unionid");
                        String accessToken = jsonObject.getString("access_token");
                        String refreshToken = jsonObject.getString("refresh_token");
                        String scope = jsonObject.getString("scope");

                        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, unionId);
                        HttpUtil.get(handler, url, 4);

                    } catch (JSONException e) {
                        ToastUtil.show(WXEntryActivity.this, "微信登录失败");
                    }
                    break;
                case 4:
                    bundle = msg.getData();
                    try {
                        JSONObject wechatJson = new JSONObject(bundle.getString("result"));
                        LogUtil.debug("wechatJson:" + JsonUtil.toJson(wechatJson));

                        // sex is kept only for registration; the login call uses the unionid from
                        // this reply.
                        sex = wechatJson.getInt("sex");
                        presenter.userLoginWechat(wechatJson.getString("unionid"));
                    } catch (JSONException e) {
                        ToastUtil.show(WXEntryActivity.this, "微信登录失败");
                    }
                    break;
            }
        }
    }
}
