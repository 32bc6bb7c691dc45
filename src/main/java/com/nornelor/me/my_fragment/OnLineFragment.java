/*
 * Shows other users in a two-column grid, fetched page by page through GetUserListPresenter, with
 * pull-to-refresh and load-more from BGARefreshLayout. The page counter and the isRefreshing,
 * isLoadingMore and noMoreData flags are shared state. The layout delegate callbacks set them
 * before each request, and the presenter callbacks read them to decide whether to replace or
 * append the list, then reset them. Tapping a card opens LookUserActivity with the chosen UserVo.
 */
package com.nornelor.me.my_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListPresenter;
import com.miriria.base_self_innovate.mvp.getUserList.GetUserListView;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.nornelor.me.R;
import com.nornelor.me.activity.LookUserActivity;
import com.nornelor.me.adapter.OnLineAdapter;
import com.nornelor.me.databinding.FragmentOnLineBinding;

import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OnLineFragment extends Fragment implements GetUserListView, BGARefreshLayout.BGARefreshLayoutDelegate {
    public FragmentOnLineBinding binding;
    /**
     * The outermost parent activity, used as the toast context.
     */
    public Activity hostActivity;
    public GetUserListPresenter presenter;

    public OnLineAdapter adapter;
    /**
     * The adapter's initial data; later results go in through setList and addData.
     */
    public List<UserVo> userList = new ArrayList<>();

    /**
     * One-based page sent with each request; changed by refresh, load-more and the rollback on
     * failure.
     */
    public int page = 1;
    public int pageSize = 20;

    //是否正在刷新
    public boolean isRefreshing = false;
    //是否正在加载更多
    public boolean isLoadingMore = false;
    //是否没有更多数据了
    public boolean noMoreData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_on_line, container, false);

        hostActivity = getActivity();
        // Walks getParent up to the top-level activity when this one is embedded in another.
        while (hostActivity.getParent() != null) {
            hostActivity = hostActivity.getParent();
        }

        initData();
        return binding.getRoot();
    }

    public final void initData() {
        presenter = new GetUserListPresenter(this);

        initRefreshLayout();

        // The first request runs with both flags false, so its result falls through to setList in
        // GetUserListSuccess.
        presenter.getUserList(UserManager.getLoginResponse().getUserVo().getUserId(), pageSize, 0, page, 1);

        adapter = new OnLineAdapter(userList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 2));
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(30, 30));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped user from the adapter's current data, which reflects both
                // setList and addData.
                UserVo user = OnLineFragment.this.adapter.getData().get(position);
                Intent intent = new Intent(getContext(), LookUserActivity.class);
                intent.putExtra("user", user);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {

    }


    @Override
    public void GetUserListFailed(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
        LogUtil.error(msg);
        // Undoes the increment made by load-more, so a retry asks for the same page: if page 3
        // fails, page returns to 2 and the next load-more requests 3 again.
        if (isLoadingMore) {
            page = page - 1;
        }
        isRefreshing = false;
        isLoadingMore = false;

        //停止刷新
        binding.refreshLayout.endRefreshing();
        binding.refreshLayout.endLoadingMore();
    }

    @Override
    public void GetUserListSuccess(List<UserVo> userVos) {
        // An empty page marks the end and stops both indicators. This also applies after a
        // refresh: the old items stay on screen, and load-more stays blocked until the next
        // refresh clears noMoreData.
        if (userVos.isEmpty()) {
            Toast.makeText(getActivity(), R.string.no_more_data_txt, Toast.LENGTH_SHORT).show();
            noMoreData = true;
            isLoadingMore = false;
            isRefreshing = false;

            //停止加载更多
            binding.refreshLayout.endLoadingMore();
            binding.refreshLayout.endRefreshing();

            return;
        }

        if (isRefreshing) {
            isRefreshing = false;
            binding.refreshLayout.endRefreshing();
            // The refresh itself loaded page 1, but page is then set to a random value from 1 to
            // 10. The next load-more therefore asks for a page from 2 to 11, not always 2.
            page = new Random().nextInt(10) + 1;
        }

        // Load-more results are appended, and the return keeps setList below from replacing them.
        if (isLoadingMore) {
            adapter.addData(userVos);
            isLoadingMore = false;
            //停止加载更多
            binding.refreshLayout.endLoadingMore();
            return;
        }

        // Reached for the first load and for refreshes: the list is replaced wholesale.
        adapter.setList(userVos);
    }


    /**
     * 初始化 BGARefreshLayout 下拉刷新的上拉加载更多
     */
    public final void initRefreshLayout() {
        binding.refreshLayout.setDelegate(this);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);

        binding.refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more is under way, so no request is sent.
        if (noMoreData) {
            Toast.makeText(getActivity(), R.string.no_more_data_txt, Toast.LENGTH_SHORT).show();
            return false;
        }

        isLoadingMore = true;
        // Incremented before the request; GetUserListFailed rolls it back.
        page = page + 1;
        presenter.getUserList(UserManager.getLoginResponse().getUserVo().getUserId(), pageSize, 0, page, 1);
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from page 1 and clears noMoreData so load-more works again.
        page = 1;
        isRefreshing = true;
        noMoreData = false;
        presenter.getUserList(UserManager.getLoginResponse().getUserVo().getUserId(), pageSize, 0, page, 1);
    }
}
