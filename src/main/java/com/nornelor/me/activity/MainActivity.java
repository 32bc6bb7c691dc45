/*
 * Builds the five-tab home screen and, on each creation, fetches the app config and the protocol
 * texts. onCreate fills the parallel titles and fragments lists through addTab and passes them,
 * with the fragment manager, to the navigation bar. Only then does it start both requests. The
 * activity is the view of both presenters: config and protocol successes are stored in
 * UserManager, while failures and other messages become toasts. Begin and finish callbacks are
 * ignored.
 */
package com.nornelor.me.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.video_module.fragment.VideoFragment;
import com.dl.module_topic.fragment.TopicFragment;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.ProtocolVo;
import com.miriria.base_self_innovate.mvp.config.ConfigDataPresenter;
import com.miriria.base_self_innovate.mvp.config.ConfigDataView;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolPresenter;
import com.miriria.base_self_innovate.mvp.protocol.ProtocolView;
import com.nornelor.me.R;
import com.nornelor.me.databinding.ActivityMainBinding;
import com.nornelor.me.my_fragment.IndexFragment;
import com.nornelor.me.my_fragment.MatchFragment;
import com.nornelor.me.my_fragment.MyFragment;

import java.util.ArrayList;
import java.util.List;

import app.base.common.util.JsonUtil;
import app.base.common.util.UserManager;

/**
 * The app's start, reached after login: the tabs, and the config and protocol texts that other
 * screens read from UserManager.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements ConfigDataView, ProtocolView {

    public ActivityMainBinding binding;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initContentStyle();

        // Tab order here is the order on the bar; each title and its fragment share one index in
        // the two lists.
        addTab(R.string.tab_index, new IndexFragment());
        addTab(R.string.tab_match, new MatchFragment());
        addTab(R.string.tab_topic, new TopicFragment());
        addTab(R.string.tab_video, new VideoFragment());
        addTab(R.string.tab_my, new MyFragment());
        // The titles are turned into an array at this point, so build must come after every addTab
        // call or later tabs would have no title.
        binding.navigationBar.titleItems(titles.toArray(new String[0]))
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();

        // The two requests are independent: neither waits for the other, and both run again
        // whenever the activity is recreated.
        new ConfigDataPresenter(this).getConfigData();
        new ProtocolPresenter(this).getProtocol();
    }

    /**
     * Adding only through this method keeps titles and fragments the same length and in step.
     */
    public final void addTab(int title, Fragment fragment) {
        titles.add(getString(title));
        fragments.add(fragment);
    }

    @Override
    public void getDataSuccess(ConfigResponse data) {
        UserManager.saveInitInfo(data);
    }

    @Override
    public void getDataFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getProtocolSucceed(ProtocolVo result) {
        // The protocol is kept as JSON text rather than as the ProtocolVo object.
        UserManager.saveProtocolJson(JsonUtil.toJson(result));
    }

    @Override
    public void getProtocolFailed(String message) {
        showToast(message);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }
}
