/*
 * Shows a one-column list of videos fetched a page at a time through GetVideoPresenter, and opens
 * VideoActivity for the tapped item. The first load and each pull-down refresh start from a random
 * page and replace the list, while each pull-up asks for the next page and appends. Results come
 * back through the GetVideoView callbacks, where the refreshing, loadingMore and noMoreData flags
 * decide whether to replace, append or stop, and then end the BGARefreshLayout indicators. The
 * first request is issued from onCreateView, while the adapter and its click handler are rebuilt
 * on every onResume.
 */
package com.belnorex.video_module.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.miriria.base_self_innovate.util.SpacesItemDecoration;
import com.belnorex.video_module.R;
import com.belnorex.video_module.activity.VideoActivity;
import com.belnorex.video_module.adapter.VideoAdapter;
import com.belnorex.video_module.mvp.video.GetVideoPresenter;
import com.belnorex.video_module.mvp.video.GetVideoView;
import com.belnorex.video_module.vo.VideoListResponse;

import app.base.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends Fragment implements GetVideoView, BGARefreshLayout.BGARefreshLayoutDelegate {
    public View rootView;
    public RecyclerView recyclerView;
    public List<VideoListResponse> videoList = new ArrayList<>();
    public VideoAdapter adapter;
    public GetVideoPresenter presenter;


    public BGARefreshLayout refreshLayout;
    /**
     * Starts in 1..10, but loadRandomPage overwrites it before the first request.
     */
    public int page=new Random().nextInt(10)+1;
    public int pageSize=20;
    /**
     * These flags record which request is pending, so getVideoSuccess knows whether to replace or
     * append. noMoreData stops further load-more after an empty page, until the next refresh.
     */
    public boolean refreshing=false;
    public boolean loadingMore=false;
    public boolean noMoreData=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initRecyclerView();
    }

    public void initViews() {
        presenter = new GetVideoPresenter(this);
        recyclerView = rootView.findViewById(R.id.videoRCV);
        refreshLayout = rootView.findViewById(R.id.fv_refresh);
        loadRandomPage();//获取数据
        initRefreshLayout();//刷新布局
    }

    public final void initRecyclerView() {
        if (videoList == null) {
            return;
        }
        adapter = new VideoAdapter(R.layout.bb_recyclerview_video_item, videoList);
        // A span count of 1 lays the grid out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // onResume runs again after returning from playback; add the spacing only once
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(10, 10));
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the tapped item from the adapter's data, which setList and addData keep up
                // to date.
                String videoUrl = VideoFragment.this.adapter.getData().get(position).getVideoVo().getVideoUrl();
                VideoActivity.launch(getContext(), videoUrl);
            }
        });


    }

    public final void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        refreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置自定义刷新头
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
    }


    @Override
    public void getVideoSuccess(List<VideoListResponse> list) {
        // An empty page sets noMoreData, and load-more then refuses further requests.
        if (list.size() == 0) {
            // Either pending request may have produced the empty page, so both flags and both
            // indicators are reset here.
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            noMoreData = true;
            loadingMore = false;
            refreshing = false;
            refreshLayout.endLoadingMore();
            refreshLayout.endRefreshing();
            return;
        }

        // On the first load neither flag is set, so control falls through to setList and the list
        // is replaced. A refresh also replaces the list once its indicator has ended.
        if (refreshing) {
            refreshing = false;
            // 结束下拉刷新
            refreshLayout.endRefreshing();
        }
        if (loadingMore) {
            adapter.addData(list);
            loadingMore = false;
            refreshLayout.endLoadingMore();
        } else {
            adapter.setList(list);
        }
    }

    @Override
    public void getVideoFailed(String message) {
        // Both flags and both indicators are reset because the failure doesn't say which request
        // it belongs to. A failed load-more gives its page back, so the next pull-up asks again.
        if (loadingMore) {
            page--;
        }
        refreshing = false;
        loadingMore = false;
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        LogUtil.error(message);
    }


    /**
     * These three stay empty; the presenter shown calls only getVideoSuccess and getVideoFailed.
     */
    @Override
    public void onMessageShow(String message) {



    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }


    /**
     * Pull-down picks a new random page from 1 to 10: nextInt(10) yields 0..9, and a result of 9
     * becomes page 10.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 下拉刷新会调用此方法
        page=new Random().nextInt(10)+1;
        // Marking the request as a refresh makes getVideoSuccess replace rather than append.
        // Clearing noMoreData lets pull-up work again after an earlier empty page.
        refreshing=true;
        noMoreData=false;
        presenter.getVideo(pageSize,page);

    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {


        // 在这里加载更多数据
        if (loadingMore) {
            // Returning false tells the layout not to enter its loading-more state, which covers a
            // second pull-up while one request is still pending.
            return false;
        }
        if (noMoreData) {
            Toast.makeText(getActivity(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            return false;
        }


        loadingMore = true;
        // Pre-increment, so current page 4 requests page 5 and keeps 5 as current (back to 4 if
        // the request fails).
        presenter.getVideo(pageSize, ++page);
        return true;

    }


    public final void loadRandomPage() {
        // nextInt(9)+1 gives a first page from 1 to 9; for example, 0 becomes page 1.
        page=new Random().nextInt(9)+1;
        presenter.getVideo(pageSize, page);
    }




}
