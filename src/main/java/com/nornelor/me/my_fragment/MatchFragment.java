/*
 * Shows users as a deck of swipe cards, fetched page by page from GetUserListPresenter for the
 * logged-in user. Swiping a card removes it, and a left swipe also opens that user's profile;
 * swiping the last remaining card requests the next page instead. The like and unlike buttons act
 * through the same RenRenCallback. The report control reports the last item in the list and, on
 * success, runs swipeUnlike. GetUserListSuccess replaces the whole list.
 */
package com.nornelor.me.my_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListPresenter;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListView;
import com.miriria.base_self_innovate.mvp.report.ReportPresenter;
import com.miriria.base_self_innovate.mvp.report.ReportView;
import com.nornelor.me.R;
import com.nornelor.me.RecyclerViewSlideUtil.OverLayCardLayoutManager;
import com.nornelor.me.RecyclerViewSlideUtil.RenRenCallback;
import com.nornelor.me.activity.LookUserActivity;
import com.nornelor.me.adapter.MatchAdapter;
import com.nornelor.me.databinding.FragmentMatchBinding;
import com.yy.chat.dialog.GG_ReportDialog;

import java.util.List;

import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;

public class MatchFragment extends Fragment implements GetUserListView {

    public FragmentMatchBinding binding;
    public MatchAdapter adapter;
    /**
     * A 1-based page number. It is raised by swiping the last card and reset to 1 by an empty
     * result.
     */
    public int page = 1;
    public int pageSize = 30;
    /**
     * filter and type are sent unchanged with every getUserList request, and nothing in this class
     * changes them.
     */
    public int filter = 0;
    public int type = 2;

    public GetUserListPresenter userPresenter;
    /**
     * Cast in onCreateView, so the host must be a BaseActivity. It supplies showLoading,
     * hideLoading and showToast.
     */
    public BaseActivity activity;
    /**
     * Shared by the touch helper, the like and unlike buttons and the report flow, so all three go
     * through the same swipe handling.
     */
    public RenRenCallback swipeCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match, container, false);
        binding.setMatchPresenter(new MatchPresenter());
        activity = (BaseActivity) getActivity();
        initView();
        return binding.getRoot();
    }

    public final void initView() {
        userPresenter = new GetUserListPresenter(this);
        // Requires a logged-in user, because getLoginResponse().getUserVo() is used unchecked here and
        // on every later request.
        userPresenter.getUserList(UserManager.getLoginResponse().getUserVo().getUserId(), pageSize, filter, page, type);
        // Starts with no data, and a response fills it through setList.
        adapter = new MatchAdapter(R.layout.match_custom_item_view, null);
        binding.recyclerView.setLayoutManager(new OverLayCardLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        swipeCallback = new RenRenCallback();
        // Attaching the callback through ItemTouchHelper turns drag gestures on the cards into
        // onSwiped calls.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        swipeCallback.setSwipeListener(new RenRenCallback.SwipeListener() {
            @Override
            public void onSwiping(RecyclerView.ViewHolder holder, float ratio) {
            }

            @Override
            public void onSwiped(int pos, int direction) {
                // Swiping the last card only requests the next page and shows the loader. In this
                // branch nothing is passed to adapter.remove and no profile opens, even on a left
                // swipe.
                if (adapter.getItemCount() <= 1) {
                    // For example, swiping the last card while on page 1 requests page 2.
                    page++;
                    userPresenter.getUserList(UserManager.getLoginResponse().getUserVo().getUserId(), pageSize, filter, page, type);
                    // The loader is hidden again by GetUserListSuccess, GetUserListFailed or
                    // onFinish.
                    activity.showLoading();
                    return;
                }
                // Read before adapter.remove is called, while pos still refers to this user.
                UserVo userVo = adapter.getItem(pos);
                adapter.remove(userVo);
                // Only a left swipe opens LookUserActivity, with the removed user as the "user"
                // extra. Any other direction just drops the card.
                if (direction == ItemTouchHelper.LEFT) {
                    Intent intent = new Intent(getContext(), LookUserActivity.class);
                    intent.putExtra("user", userVo);
                    startActivity(intent);
                }
            }
        });


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is ignored, and both buttons act on the deck through
                // swipeCallback.
                switch (view.getId()) {
                    case R.id.like_layout:
                        swipeCallback.swipeLike(binding.recyclerView);
                        break;
                    case R.id.unlike_layout:
                        swipeCallback.swipeUnlike(binding.recyclerView);
                        break;
                }
            }
        });
        // Child views must be registered with the adapter, or onItemChildClick is not called for
        // them.
        adapter.addChildClickViewIds(R.id.like_layout);
        adapter.addChildClickViewIds(R.id.unlike_layout);
    }

    @Override
    public void GetUserListSuccess(List<UserVo> content) {
        // The loader is hidden on every response, including one that triggers another request
        // below.
        activity.hideLoading();
        // A null or empty page restarts at page 1 and requests again at once. An empty page 1
        // means there is nobody to show, and then nothing is asked again.
        if (content == null || content.size() == 0) {
            if (page != 1) {
                page = 1;
                userPresenter.getUserList(UserManager.getLoginResponse().getUserVo().getUserId(), pageSize, filter, page, type);
            }
        } else {
            // setList replaces the whole deck, so any cards left from earlier are dropped.
            adapter.setList(content);
        }
    }

    @Override
    public void GetUserListFailed(String message) {
        // Failure only logs, and page keeps its advanced value. For example, if page 2 fails, the
        // next swipe of the last card requests page 3.
        activity.hideLoading();
        LogUtil.log(message);
    }

    /**
     * Set into the layout by data binding. Only report_tv is handled.
     */
    public class MatchPresenter {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.report_tv:
                    new GG_ReportDialog(getActivity(), new GG_ReportDialog.OnSelectListener() {
                        @Override
                        public void onSelect(SelectModel data) {
                            // The reported user is the last item in the adapter data, read when a
                            // reason is picked, not when the dialog opened.
                            UserVo userVo = adapter.getData().get(adapter.getItemCount() - 1);

                            new ReportPresenter(new ReportView() {
                                @Override
                                public void onMessageShow(String message) {
                                }

                                @Override
                                public void onBegin() {
                                }

                                @Override
                                public void onFinish() {
                                }

                                @Override
                                public void reportSuccess() {
                                    activity.showToast("举报成功，请等待系统审核");
                                    // After a successful report, swipeUnlike is run on the deck.
                                    swipeCallback.swipeUnlike(binding.recyclerView);
                                }

                                @Override
                                public void reportFail(NetWordResult netWordResult, String message) {
                                }
                            }).report(userVo.getUserId(), data.getPos(), "");
                        }
                    }).show();
                    break;
            }
        }
    }

    @Override
    public void onMessageShow(String message) {
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
        // Hides the loader here as well as in both result callbacks.
        activity.hideLoading();
    }
}
