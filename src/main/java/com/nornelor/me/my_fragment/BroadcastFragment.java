/*
 * Shows a two-column staggered feed of circle posts with pull-to-refresh and load-more, and lets
 * the user publish a post. GetCirclePresenter fetches each page and answers through
 * getCircleV1Success or getCircleV1Failed. The flags isRefreshing, isLoadingMore and noMoreData
 * tell those callbacks whether to replace or append the list and which animation to stop. A
 * refresh jumps to a random page from 1 to 10. Tapping a post opens a chat with its author through
 * ARouter.
 */
package com.nornelor.me.my_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.addCircle.AddCirclePresenter;
import com.miriria.base_self_innovate.mvp.addCircle.AddCircleView;
import com.miriria.base_self_innovate.mvp.getCircle.GetCirclePresenter;
import com.miriria.base_self_innovate.mvp.getCircle.GetCircleView;
import com.nornelor.me.R;
import com.nornelor.me.activity.ReleaseBroadcastActivity;
import com.nornelor.me.adapter.SquareAdapter;
import com.nornelor.me.databinding.FragmentBroadcastBinding;
import com.publish.core.callback.BaseView;
import com.publish.core.request.ReleaseRequest;

import java.util.List;
import java.util.Random;

import app.base.common.util.LogUtil;

public class BroadcastFragment extends Fragment implements BaseView, GetCircleView, BGARefreshLayout.BGARefreshLayoutDelegate, AddCircleView {

    public FragmentBroadcastBinding binding;
    public GetCirclePresenter circlePresenter;
    /**
     * A 1-based page number. Load-more adds one, a failed load-more takes it back, and a refresh
     * sets it to a random value from 1 to 10.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Sent unchanged with every list request, together with pageSize and the fixed 0 argument.
     */
    public int circleType = 2;
    public SquareAdapter adapter;
    /**
     * Each flag is set when its request starts and cleared in the success or failure callback,
     * which reads it to choose between replacing and appending the list.
     */
    public boolean isRefreshing = false;
    public boolean isLoadingMore = false;
    /**
     * Set by an empty response. It blocks load-more until the next pull-to-refresh clears it.
     */
    public boolean noMoreData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_broadcast, container, false);
        binding.setBroadcastPresenter(new BroadcastPresenter());
        // Walks up getParent to the top-level activity. That activity is later used as the toast
        // context and as the host passed to ReleaseBroadcastActivity.start.
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        initView();
        return binding.getRoot();
    }

    public final void initView() {
        circlePresenter = new GetCirclePresenter(this);
        addCirclePresenter = new AddCirclePresenter(this);
        // The adapter starts with no data. The first loadCircleList result fills it through
        // setList, because neither flag is set at that point.
        adapter = new SquareAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        initRefreshLayout();
        // The first request uses page 1, the starting value, with both flags false.
        loadCircleList();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's own adapter parameter shadows the field, hence the qualified
                // BroadcastFragment.this.adapter. The position indexes that adapter's data.
                UserVo userVo = BroadcastFragment.this.adapter.getData().get(position).getUserVo();
                // Opens the chat route and passes the author's user id, nickname and IM id as
                // extras.
                ARouter.getInstance().build("/chat/chat").withLong("toUserId", userVo.getUserId())
                        .withString("toUserName", userVo.getNick())
                        .withString("toUserImId", userVo.getImId()).navigation();
            }
        });
    }

    public final void initRefreshLayout() {
        binding.refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    public final void loadCircleList() {
        circlePresenter.getCircleV1List(page, pageSize, 0, circleType);
    }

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
    public void getCircleV1Failed(NetWordResult netWordResult, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        LogUtil.log(message);
        // A failed load-more gives its page back, so the next attempt asks for it again.
        if (isLoadingMore) {
            page -= 1;
        }
        isRefreshing = false;
        isLoadingMore = false;
        // Both end calls run whichever request failed, so any refresh or load-more animation that
        // is showing stops.
        binding.refreshLayout.endRefreshing();
        binding.refreshLayout.endLoadingMore();
    }

    @Override
    public void getCircleV1Success(List<CircleListRespone> content) {
        // After an empty response, load-more stays blocked until the next refresh.
        if (content.isEmpty()) {
            Toast.makeText(getActivity(), R.string.not_more_data, Toast.LENGTH_SHORT).show();
            noMoreData = true;
            isLoadingMore = false;
            isRefreshing = false;
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();
            return;
        }

        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.endRefreshing();
            // Worked example: a refresh requests page 7, and on success a new random page, say 3,
            // is stored, so the next load-more asks for page 4 rather than 8.
            page = new Random().nextInt(10) + 1;
        }

        // Load-more results go to adapter.addData. First-load and refresh results go to adapter.setList.
        if (isLoadingMore) {
            adapter.addData(content);
            isLoadingMore = false;
            binding.refreshLayout.endLoadingMore();
        } else {
            // Replaces the whole list. This is the path for first-load and refresh results.
            adapter.setList(content);
        }

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (noMoreData) {
            Toast.makeText(getActivity(), R.string.not_more_data, Toast.LENGTH_SHORT).show();
            // Always false here, because noMoreData is true on this path, so no load-more is
            // started.
            return !noMoreData;
        }
        isLoadingMore = true;
        // Advanced before the request. A failed request rolls it back in getCircleV1Failed.
        page += 1;
        circlePresenter.getCircleV1List(page, pageSize, 0, circleType);
        // Returns true after starting the request. endLoadingMore in the success or failure
        // callback later ends that state.
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // nextInt(10) + 1 gives a page from 1 to 10, so a refresh shows a random page rather than
        // the first one.
        page = new Random().nextInt(10) + 1;
        isRefreshing = true;
        // Clears the block set by an empty response, so load-more works again after a refresh.
        noMoreData = false;
        circlePresenter.getCircleV1List(page, pageSize, 0, circleType);
    }

    /**
     * Assigned in onCreateView and used as the toast context in both failure callbacks.
     */
    public Activity activity;

    /**
     * Set into the layout by data binding. Its onClick handles only the release control.
     */
    public class BroadcastPresenter {

        public void onClick(View view) {
            if (view.getId() == R.id.release) {
                ReleaseBroadcastActivity.start(activity, BroadcastFragment.this, new ReleaseRequest(100, 1));
            }
        }
    }

    /**
     * Created in initView next to circlePresenter. It answers through addCircleSuccess or
     * addCircleFailed.
     */
    public AddCirclePresenter addCirclePresenter;

    @Override
    public void addCircleSuccess() {
        // Success only shows a toast. The feed is not reloaded, so the new post appears only after
        // a later load.
        Toast.makeText(getContext(), "发布成功，请耐心等待审核", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void publishCircle(String circleContent) {
        // The text is published as one circle of type 0 with an empty description.
        addCirclePresenter.addCircle(circleContent, (byte) 0, "");
    }

    @Override
    public void addCircleFailed(NetWordResult netWordResult, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        LogUtil.log(message);
    }
}
