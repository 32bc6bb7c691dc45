/*
 * Drives the account presenters of the base module against a fresh backend logged in as qq-10001.
 * It covers config and protocol loading, account cancellation, user lookup and listing, profile
 * updates, reports and behaviours. Each presenter gets a Recorder proxy for its view interface:
 * await blocks until the named callback fires and returns its arguments, and clear empties the
 * recording so the same view can wait for the same callback again. Tests check both the callback
 * values and the server's lists to see what was stored.
 */
package com.miriria.base_self_innovate.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.ProtocolVo;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.addBehavior.AddBehaviorPresenter;
import com.miriria.base_self_innovate.mvp.addBehavior.AddBehaviorView;
import com.miriria.base_self_innovate.mvp.cancellation.CancellationPresenter;
import com.miriria.base_self_innovate.mvp.cancellation.CancellationViews;
import com.miriria.base_self_innovate.mvp.config.ConfigDataPresenter;
import com.miriria.base_self_innovate.mvp.config.ConfigDataView;
import com.miriria.base_self_innovate.mvp.getUser.GetUserPresenter;
import com.miriria.base_self_innovate.mvp.getUser.GetUserView;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListPresenter;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListView;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolPresenter;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolView;
import com.miriria.base_self_innovate.mvp.report.ReportPresenter;
import com.miriria.base_self_innovate.mvp.report.ReportView;
import com.miriria.base_self_innovate.mvp.updateUser.UpdateUserPresenter;
import com.miriria.base_self_innovate.mvp.updateUser.UpdateUserView;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginPresenter;
import com.miriria.base_self_innovate.mvp.userLogin.UserLoginView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import testsupport.Backend;
import testsupport.Recorder;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.login("qq-10001");
    }

    /**
     * Looks up userId as requested by 10001 and unwraps the UserVo from the detail response.
     */
    private UserVo getUser(long userId) {
        Recorder<GetUserView> view = new Recorder<>(GetUserView.class);
        new GetUserPresenter(view.proxy).getUser(10001, userId);
        return ((UserDetailResponse) view.await("getUserSuccess")[0]).getUserVo();
    }

    @Test
    public void loadsTheConfig() {
        Recorder<ConfigDataView> view = new Recorder<>(ConfigDataView.class);
        new ConfigDataPresenter(view.proxy).getConfigData();

        ConfigResponse config = (ConfigResponse) view.await("getDataSuccess")[0];
        // The pay types come back as the integers 0 and 1, the same list that ConfirmActivity uses
        // to show both pay rows.
        assertEquals(Arrays.asList(0, 1), config.getConfigVo().getPayTypes());
        assertEquals("wx-stand-in-app", config.getConfigVo().getWechatAppId());
    }

    @Test
    public void loadsTheProtocolTexts() {
        Recorder<ProtocolView> view = new Recorder<>(ProtocolView.class);
        new ProtocolPresenter(view.proxy).getProtocol();

        ProtocolVo protocol = (ProtocolVo) view.await("getProtocolSucceed")[0];
        assertEquals("注销账号", protocol.getLogoutTitle());
        assertTrue(protocol.getUserProtocol().startsWith("用户协议"));
    }

    @Test
    public void aCancelledAccountCanNoLongerLogIn() {
        Recorder<CancellationViews> view = new Recorder<>(CancellationViews.class);
        // Cancelling removes the logged-in account, so the same QQ login then fails, and the view
        // is also told the user is unregistered.
        new CancellationPresenter(view.proxy).cancellation();
        view.await("onCancellation");

        Recorder<UserLoginView> login = new Recorder<>(UserLoginView.class);
        new UserLoginPresenter(login.proxy).userLoginQQ("qq-10001");
        login.await("loginFailed");
        assertTrue(login.calls.contains("unRegistered"));
    }

    @Test
    public void getsAUser() {
        UserVo user = getUser(10003);

        assertEquals("Momo", user.getNick());
        assertEquals(2, user.getSex());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void userListPagesInTheOrderTheFragmentsAsk() {
        Recorder<GetUserListView> view = new Recorder<>(GetUserListView.class);
        GetUserListPresenter presenter = new GetUserListPresenter(view.proxy);
        List<Long> ids = new ArrayList<>();
        // (userId, pageSize, filter, page, type) as MatchFragment passes them; type 2 is every other user
        presenter.getUserList(10001L, 3, 0, 1, 2);
        // With a page size of 3, page 1 gives 10002 to 10004 and page 2 gives only 10005: the
        // other users in id order, with the caller left out.
        for (UserVo user : (List<UserVo>) view.await("GetUserListSuccess")[0]) {
            ids.add(user.getUserId());
        }
        // Without clear, await would return the first page's call again instead of waiting for the
        // second.
        view.clear();
        presenter.getUserList(10001L, 3, 0, 2, 2);
        for (UserVo user : (List<UserVo>) view.await("GetUserListSuccess")[0]) {
            ids.add(user.getUserId());
        }
        assertEquals(Arrays.asList(10002L, 10003L, 10004L, 10005L), ids);

        // type 1, as OnLineFragment asks, is the users online
        view.clear();
        // A page size of 20 holds every online user, so a size of 2 means exactly two are online.
        presenter.getUserList(10001L, 20, 0, 1, 1);
        assertEquals(2, ((List<UserVo>) view.await("GetUserListSuccess")[0]).size());
    }

    @Test
    public void anUpdateIsReadBackThroughGetUser() {
        Recorder<UpdateUserView> view = new Recorder<>(UpdateUserView.class);
        Map<String, String> update = new HashMap<>();
        update.put("userName", "小雨点");
        update.put("sex", "1");
        // update takes a map of field names; its success carries code 1000.
        new UpdateUserPresenter(view.proxy).update(update);
        assertEquals(1000, ((NetWordResult) view.await("updateSuccess")[0]).getCode());

        view.clear();
        // The null and zero arguments leave the nick and sex from the first update in place; only
        // face and birth change. The relative face path comes back prefixed with the server's base
        // URL.
        new UpdateUserPresenter(view.proxy).UpdateUser(10001L, null, "/files/new-face.png", null, 946684800000L,
                0, 0, null, 0, 0);
        view.await("updateSuccess");

        UserVo user = getUser(10001);
        assertEquals("小雨点", user.getNick());
        assertEquals(1, user.getSex());
        assertEquals(server.baseUrl() + "/files/new-face.png", user.getFace());
        assertEquals(946684800000L, user.getBirth());
    }

    @Test
    public void aReportIsKept() {
        Recorder<ReportView> view = new Recorder<>(ReportView.class);
        // The stored report takes the reporter, 10001, from the login and keeps the target and
        // remark as sent.
        new ReportPresenter(view.proxy).report(10003, 2, "广告");
        view.await("reportSuccess");

        Map<String, Object> report = server.list("reports").get(0);
        assertEquals(10001L, report.get("userId"));
        assertEquals(10003L, report.get("toUserId"));
        assertEquals("广告", report.get("remark"));
    }

    @Test
    public void aBehaviourIsRecordedAndARejectedOneFails() {
        Recorder<AddBehaviorView> view = new Recorder<>(AddBehaviorView.class);
        // A behaviour on user 10002 is stored with objectId 10002. One on the unknown user 99999
        // fails with the server's message and adds nothing, so one entry remains.
        new AddBehaviorPresenter(view.proxy).addBehavior(10001, 1, 10002, 1, "");
        view.await("addBehaviorSuccess");
        assertEquals(10002L, server.list("behaviors").get(0).get("objectId"));

        new AddBehaviorPresenter(view.proxy).addBehavior(10001, 1, 99999, 1, "");
        assertEquals("用户不存在", view.await("addBehaviorFailed")[0]);
        assertEquals(1, server.list("behaviors").size());
    }
}
