/*
 * Shows a pull-to-refresh list of topics, lets the user post a new topic from a dialog, and opens
 * a chat with the user behind a tapped entry. The presenters created in initViews call back into
 * this fragment through the list, add-topic, get-user and banner view interfaces it implements. A
 * list request for page 1 feeds getListSuccess, and onFinish then stops the refresh indicators. An
 * item tap asks userPresenter for that user's details, and getUserSuccess routes to the chat
 * screen. A banner is requested only when the login response enables the mall entrance.
 */
package com.dl.module_topic.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.OnlineResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.mvp.add_topic.TopicAddPresenter;
import com.miriria.base_self_innovate.mvp.add_topic.TopicAddView;
import com.miriria.base_self_innovate.mvp.banner.BannerPresenter;
import com.miriria.base_self_innovate.mvp.banner.BannerViews;
import com.miriria.base_self_innovate.mvp.getUser.GetUserPresenter;
import com.miriria.base_self_innovate.mvp.getUser.GetUserView;
import com.miriria.base_self_innovate.mvp.topic_list.TopicListPresenter;
import com.miriria.base_self_innovate.mvp.topic_list.TopicListView;
import com.dl.module_topic.R;
import com.dl.module_topic.adapter.TopicAdapter;
import com.dl.module_topic.model.vo.BannerVo;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.common.base.utils.DateUtils;

import app.base.common.util.UserManager;

import common.base.core.constant.TargetType;
import common.base.core.util.LengthInputFilter;
import common.image.banner.loader.BannerImageLoader;

import java.util.List;

public class TopicFragment extends Fragment implements TopicListView,
        BGARefreshLayout.BGARefreshLayoutDelegate, View.OnClickListener,
        BGAOnRVItemClickListener, TopicAddView, GetUserView, BannerViews {

    public TopicAdapter topicAdapter;
    public TopicListPresenter topicListPresenter;
    public BaseActivity activity;
    public RecyclerView topicList;
    public LinearLayout rootLayout;
    public BGARefreshLayout refreshLayout;
    public TextView releaseButton;
    public AlertDialog releaseDialog;
    public TextView refreshTv;
    public TopicAddPresenter topicAddPresenter;
    public TextView hintTv;//点击输入话题
    public EditText topicEditText;//话题内容
    /**
     * True while the bottom bar is slid off screen, so each scroll phase starts at most one hide
     * or show animation.
     */
    public boolean bottomBarHidden;
    public LinearLayout bottomBar;
    public RelativeLayout refreshTopicLayout;
    public GetUserPresenter userPresenter;
    public LinearLayout teenagerCloseLayout;
    public BannerPresenter bannerPresenter;
    public CardView bannerCard;
    public Banner banner;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_topic, container, false);
        // The host activity must be a BaseActivity, or this cast throws; its showToast and
        // showSoftInput are used throughout.
        activity = (BaseActivity) getActivity();
        initViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume rather than once at creation, so the close-teenager row is
        // shown again or hidden after returning from another screen, such as the close-teenager
        // screen.
        if (DateUtils.isEmpty(UserManager.getTeenagerPassword())){
            teenagerCloseLayout.setVisibility(View.GONE);
        }else {
            teenagerCloseLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews(View view) {
        rootLayout = view.findViewById(R.id.mLl);
        topicList = view.findViewById(R.id.tRlv);
        refreshLayout = view.findViewById(R.id.tRefreshRl);
        releaseButton = view.findViewById(R.id.releaseTopicTv);
        refreshTopicLayout = view.findViewById(R.id.refreshTopicRl);
        refreshTv = view.findViewById(R.id.refreshCenterTv);
        teenagerCloseLayout = view.findViewById(R.id.ll_close_teenager);
        bottomBar = view.findViewById(R.id.topicLl);
        banner=view.findViewById(R.id.banner);
        bannerCard=view.findViewById(R.id.card);
        releaseButton.setOnClickListener(this);
        refreshTopicLayout.setOnClickListener(this);
        userPresenter = new GetUserPresenter(this);
        //话题列表
        topicListPresenter = new TopicListPresenter(this);
        topicAddPresenter = new TopicAddPresenter(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, false));
        refreshLayout.setDelegate(this);
        topicList.setLayoutManager(new LinearLayoutManager(activity));
        topicAdapter = new TopicAdapter(topicList);
        topicList.setAdapter(topicAdapter);
        topicAdapter.setOnRVItemClickListener(this);
        // The first page loads as soon as the views exist; results arrive through getListSuccess
        // with pageType 1.
        topicListPresenter.getTopicList(1);
        // This must run after teenagerCloseLayout has been found above, because initReleaseDialog
        // also attaches that row's click listener.
        initReleaseDialog();
        // Hides the bottom bar while the list moves and brings it back when it stops. For example,
        // DRAGGING slides the bar 1000 px down and sets the flag, SETTLING finds the flag set and
        // does nothing, and IDLE clears the flag and slides the bar back.
        topicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (bottomBarHidden) {
                        bottomBarHidden = false;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomBar, "translationY", 1000, 0);
                        animator.setDuration(300);
                        animator.start();
                    }
                } else {
                    if (!bottomBarHidden) {
                        bottomBarHidden = true;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomBar, "translationY", 0, 1000);
                        animator.setDuration(300);
                        animator.start();
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        //如果拥有商城入口，显示banner
        if (UserManager.getLoginResponse().getSwitchVo().isHasMallEntrance()){
            // Only reached when the mall entrance is enabled; otherwise bannerPresenter stays null
            // and the banner card is never filled.
            bannerPresenter=new BannerPresenter(this);
            bannerPresenter.getBanner(1);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // A pull-down refresh always reloads page 1, which replaces the adapter data.
        loadTopicList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning true lets the layout enter its loading-more state; this method starts no
        // request itself.
        return true;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Entries with dataType 1 carry the other user in getOnlineUserVo, and all other entries
        // carry them in getMatchUserVo.
        if (topicAdapter.getData().get(position).getDataType()==1){
            userPresenter.getUser(UserManager.getLoginResponse().getUserVo().getUserId(),
                    topicAdapter.getData().get(position).getOnlineUserVo().getUserId());
        }else {
            userPresenter.getUser(UserManager.getLoginResponse().getUserVo().getUserId(),
                    topicAdapter.getData().get(position).getMatchUserVo().getUserId());
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The refresh button spins its icon and reloads page 1, the same request as
        // pull-to-refresh.
        if (viewId == R.id.refreshTopicRl) {//刷新
            startRefreshAnimation();
            loadTopicList();
        }else if (viewId==R.id.releaseTopicTv){
            releaseDialog.show();
        }
    }

    @Override
    public void getListSuccess(List<OnlineResponse> list, int pageType) {
        // An empty or null result only shows a toast, so the list already on screen stays
        // unchanged, even on a page 1 refresh.
        if (list == null || list.size() == 0) {
            activity.showToast("暂无更多数据");
            return;
        }
        // Page type 1 replaces the whole list and 2 appends to it; any other value is ignored.
        if (pageType == 1) {
            topicAdapter.setData(list);
        } else if (pageType == 2) {
            topicAdapter.addMoreData(list);
        }
    }

    @Override
    public void getListFailed(String message) {
        activity.showToast(message);
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped because this single callback ends any request, whichever
        // gesture started it.
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void topicAddSuccess(NetWordResult response) {
        // Codes 0 and 1000 both count as accepted and show the fixed review notice; any other code
        // shows the server's own message.
        if (response.getCode() == 0||response.getCode() == 1000) {
            activity.showToast("话题正在审核，1小时内会完成审核，请稍后");
        }else {
            activity.showToast(response.getMessage());
        }
    }

    @Override
    public void topicAddFailed(String message) {
        activity.showToast(message);
    }

    @Override
    public void getUserSuccess(UserDetailResponse response) {
        // The chat screen receives the fetched user's id, nick and IM id as route extras.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId",response.getUserVo().getUserId())
                .withString("toUserName",response.getUserVo().getNick())
                .withString("toUserImId",response.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void getUserFailed(String message) {
        activity.showToast(message);
    }

    @Override
    public void onGetBanner(List<BannerVo> banners) {
        // The banner card is made visible only when at least one banner arrives.
        if (banners!=null&&banners.size()>0){
           bannerCard.setVisibility(View.VISIBLE);
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            //设置图片集合
            banner.setImages(banners);
            banner.isAutoPlay(true);
            // Auto-play advances the banner every 2000 ms.
            banner.setDelayTime(2000);
            banner.setIndicatorGravity(6);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only banners whose target type matches MALL_DETAIL respond to taps, opening
                    // the commodity screen with the banner's target string; other types do
                    // nothing.
                    if (banners.get(position).getTargetType().byteValue() == TargetType.MALL_DETAIL.getType()){
                        ARouter.getInstance()
                                .build("/shop/commodity")
                                .withString("target",banners.get(position).getTarget())
                                .navigation(getContext());
                    }
                }
            });
            //启动轮播图
            banner.start();
        }
    }
    public final void initReleaseDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // rootLayout is given as the parent only to resolve layout params; attachToRoot is false
        // because the view belongs to the dialog.
        View view = inflater.inflate(R.layout.view_releasr_topic, rootLayout, false);
        RelativeLayout topicEditLayout = view.findViewById(R.id.topicEditRl);
        hintTv = view.findViewById(R.id.hintTv);
        topicEditText = view.findViewById(R.id.topicEt);
        TextView sendView = view.findViewById(R.id.sendTv);
        releaseDialog = new AlertDialog.Builder(activity).setView(view).create();
        // The window background is made transparent so that only the inflated layout's own shape
        // shows.
        releaseDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
        // LengthInputFilter is given 20 as the input limit for a topic.
        topicEditText.setFilters(new InputFilter[]{new LengthInputFilter(activity, 20)});
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is blank after trimming is refused with a toast, and the dialog stays
                // open.
                if (DateUtils.isEmpty(topicEditText.getText().toString().trim())) {
                    activity.showToast("不能发送空白");
                    return;
                }
                topicAddPresenter.topicAdd(UserManager.getLoginResponse().getUserVo().getUserId(), topicEditText.getText().toString().trim());
                // The text is cleared before dismissing, and the dismiss listener also resets the
                // hint and editor.
                topicEditText.setText("");
                releaseDialog.dismiss();
            }
        });
        topicEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the edit area swaps the hint for the editor and opens the soft keyboard
                // on it.
                hintTv.setVisibility(View.GONE);
                topicEditText.setVisibility(View.VISIBLE);
                activity.showSoftInput(topicEditText);
            }
        });
        releaseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Each dismissal, by sending or cancelling, resets the dialog to its hint-only
                // state for the next time it opens.
                topicEditText.setText("");
                hintTv.setVisibility(View.VISIBLE);
                topicEditText.setVisibility(View.GONE);
            }
        });
        //关闭青少年模式
        teenagerCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/teenager/closeteenager").navigation();
            }
        });
    }

    public final void loadTopicList() {
        // Always requests page 1, so every reload replaces the list instead of appending.
        topicListPresenter.getTopicList(1);
    }

    @Override
    public void onMessageShow(String message) {
        activity.showToast(message);
    }

    public final void startRefreshAnimation() {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the rotation speed constant.
        animation.setInterpolator(lin);
        refreshTv.startAnimation(animation);
    }
}
