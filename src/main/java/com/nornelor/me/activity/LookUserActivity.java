/*
 * Shows another user's profile, read from the serialized UserVo in the intent, and lets the viewer
 * chat with or follow that user. onCreate builds the binding and fills the nick, sex, age and
 * avatar views. It then hands the binding a ClickListener, whose onClick the layout calls. A chat
 * tap routes to "/chat/chat" with the user's id, nick and IM id. A follow tap sends a behaviour
 * through AddBehaviorPresenter, which reports back to this activity as its view, so every outcome
 * ends as a toast.
 */
package com.nornelor.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.addBehavior.AddBehaviorPresenter;
import com.miriria.base_self_innovate.mvp.addBehavior.AddBehaviorView;
import com.nornelor.me.R;
import com.nornelor.me.databinding.ActivityLookUserBinding;

import app.base.common.util.UserManager;

/**
 * Shows the user handed in the "user" extra, with chat and follow.
 */
public class LookUserActivity extends BaseActivity implements AddBehaviorView {

    /**
     * A behaviour aimed at a user.
     */
    public static final int BEHAVIOR_TO_USER = 1;
    public static final int BEHAVIOR_FOLLOW = 1;

    public ActivityLookUserBinding binding;
    public UserVo user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_look_user);
        initContentStyle();
        // The extra must hold a UserVo; without it the next line throws NullPointerException.
        user = (UserVo) getIntent().getSerializableExtra("user");
        binding.nickView.setText(user.getNick());
        // A sex of 1 shows 男; any other value, including 0, shows 女.
        binding.sexView.setText(user.getSex() == 1 ? "男" : "女");
        binding.ageView.setText(user.getAge() + "岁");
        Glide.with(this).load(user.getFace()).circleCrop().into(binding.avatarView);
        binding.setLookUserData(new ClickListener());
    }

    @Override
    public void addBehaviorSuccess() {
        showToast("已关注");
    }

    @Override
    public void addBehaviorFailed(String msg) {
        showToast(msg);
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

    public class ClickListener {
        public void onClick(View view) {
            if (view.getId() == R.id.chat_layout) {
                ARouter.getInstance().build("/chat/chat")
                        .withLong("toUserId", user.getUserId())
                        .withString("toUserName", user.getNick())
                        .withString("toUserImId", user.getImId())
                        .navigation();
            } else if (view.getId() == R.id.follow_tv) {
                // A new presenter is made on every tap, so repeated taps send repeated follow
                // requests. The sender is the logged-in user from UserManager, which must already
                // hold a login response.
                new AddBehaviorPresenter(LookUserActivity.this).addBehavior(
                        UserManager.getLoginResponse().getUserVo().getUserId(), BEHAVIOR_TO_USER, user.getUserId(),
                        BEHAVIOR_FOLLOW, "");
            }
        }
    }
}
