/*
 * Exercises UserLoginPresenter's SMS-code, oauth, QQ and WeChat logins against a reset backend
 * where nobody is logged in. setUp creates one Recorder and one presenter per test. Success is
 * read from the user id in the LoginResponse handed to loginSuccess. Failures are checked by the
 * exact order of recorded callbacks.
 */
package com.miriria.base_self_innovate.mvp;

import static org.junit.Assert.assertEquals;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginPresenter;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.Recorder;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;
    private Recorder<UserLoginView> view;
    private UserLoginPresenter presenter;

    @Before
    public void setUp() {
        // The server is kept so tests can have it issue a login code.
        server = Backend.fresh();
        view = new Recorder<>(UserLoginView.class);
        presenter = new UserLoginPresenter(view.proxy);
    }

    /**
     * Waits for loginSuccess and digs the user id out of its first argument.
     */
    private long loggedInUserId() {
        return ((LoginResponse) view.await("loginSuccess")[0]).getUserVo().getUserId();
    }

    @Test
    public void loginByTheCodeTheGatewaySent() {
        // The code comes from the server, so the test never depends on a fixed code value.
        presenter.userLoginMsg("13800000002", server.issueCode("13800000002"));

        assertEquals(10002, loggedInUserId());
    }

    @Test
    public void aWrongCodeFails() {
        String code = server.issueCode("13800000002");
        // Picks a code that always differs from the issued one: "111111" if the server issued
        // "000000", otherwise "000000".
        presenter.userLoginMsg("13800000002", code.equals("000000") ? "111111" : "000000");

        assertEquals("验证码错误", view.await("loginFailed")[0]);
        // onBegin and onFinish bracket the failure, with no other callback in between.
        assertEquals(Arrays.asList("onBegin", "loginFailed", "onFinish"), view.calls);
    }

    @Test
    public void oauthLoginFindsTheUserOfThatLoginType() {
        // Login type 2 with the WeChat union id finds user 10002, the same user userLoginWechat
        // finds below.
        presenter.userLoginOauth("wx-union-10002", 2);

        assertEquals(10002, loggedInUserId());
    }

    @Test
    public void qqAndWechatLoginFindTheirUser() {
        presenter.userLoginQQ("qq-10001");
        assertEquals(10001, loggedInUserId());

        // Clears the recorded calls so the next await matches the WeChat login's callback and not
        // the earlier QQ one.
        view.clear();
        presenter.userLoginWechat("wx-union-10002");
        assertEquals(10002, loggedInUserId());
    }

    @Test
    public void anUnknownIdIsUnregisteredThenFailed() {
        presenter.userLoginWechat("wx-union-unknown");

        // onFinish is the last callback, so waiting for it makes the full list complete;
        // unRegistered comes before loginFailed.
        view.await("onFinish");
        assertEquals(Arrays.asList("onBegin", "unRegistered", "loginFailed", "onFinish"), view.calls);
    }
}
