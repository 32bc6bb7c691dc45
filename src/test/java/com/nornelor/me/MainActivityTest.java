/*
 * Starts MainActivity with routes registered and user 10001 logged in. It checks the five bottom
 * tabs in order, that the first fragment is the visible index fragment, and that the init config
 * and protocol text reach UserManager. Those two come from asynchronous requests, so the test
 * polls UserManager before reading them.
 */
package com.nornelor.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornelor.me.activity.MainActivity;
import com.nornelor.me.my_fragment.IndexFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.common.util.UserManager;
import testsupport.Backend;
import testsupport.Routes;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Routes.register();
        Backend.login("qq-10001");
    }

    @Test
    public void startsWithItsTabsAndLoadsConfigAndProtocol() {
        // setup() runs the activity through creation and resume, so the fragments and start-up
        // requests exist afterwards.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> tabs = new ArrayList<>();
        // The tab labels sit in the navigation bar's second child, one TextView per tab, read here
        // in display order.
        ViewGroup tabBar = (ViewGroup) activity.binding.navigationBar.getChildAt(1);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabs.add(((TextView) tabBar.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("首页", "匹配", "话题", "视频", "我的"), tabs);
        assertTrue(activity.fragments.get(0) instanceof IndexFragment);
        assertEquals(View.VISIBLE, activity.fragments.get(0).getView().getVisibility());

        // Both values stay null until their answers arrive.
        Backend.await(() -> UserManager.getInitInfo() != null && UserManager.getProtocolJson() != null);
        // Pay types 0 and 1 are the two that ShopTest pays with.
        assertEquals(Arrays.asList(0, 1), UserManager.getInitInfo().getConfigVo().getPayTypes());
        assertTrue(UserManager.getProtocolJson().contains("注销账号"));
    }
}
