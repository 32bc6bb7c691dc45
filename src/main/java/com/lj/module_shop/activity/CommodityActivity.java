/*
 * Shows one mall commodity and starts its purchase. onCreate requests the commodity named by the
 * injected target string, and onGetCommodity fills the banner, price, title and image lists.
 * Buying goes through BuyDialog, whose callback stores the commodity, quantity and spec index and
 * then asks AddressPresenter for an address. If an address exists, onGetAddress opens
 * /shop/confirm; if not, onGoAddAddress opens /shop/address for a result, and RESULT_OK from that
 * screen fetches the address again. Loading is shown before each request and hidden by whichever
 * callback answers.
 */
package com.lj.module_shop.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.miriria.base_self_innovate.mvp.address.AddressPresenter;
import com.miriria.base_self_innovate.mvp.address.AddressViews;
import com.miriria.base_self_innovate.mvp.commodity.CommodityPresenter;
import com.miriria.base_self_innovate.mvp.commodity.CommodityViews;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.dialog.BuyDialog;
import com.lj.module_shop.dialog.ConnectDlg;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.base.common.util.UserManager;

/**
 * 详情：商品
 */
@Route(path = "/shop/commodity")
public class CommodityActivity extends BaseActivity implements CommodityViews, AddressViews {
    @BindView(R2.id.banner)
    public Banner banner;
    @BindView(R2.id.img_service)
    public ImageView img_service;
    @BindView(R2.id.img_order_list)
    public ImageView img_order_list;
    @BindView(R2.id.ll_detail_imgs)
    public LinearLayout ll_detail_imgs;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.ll_notice_imgs)
    public LinearLayout ll_notice_imgs;
    /**
     * Filled from the string extra "target" when the intent has extras, and passed as is to
     * getCommodity.
     */
    @Autowired
    public String target;
    public CommodityPresenter commodityPresenter;
    public AddressPresenter addressPresenter;
    /**
     * Set by showDetail. It stays null until the commodity loads, so the buy tap does nothing
     * before then.
     */
    public MallDetailResponse detail;
    /**
     * Written by the buy callback and read by onGetAddress. The values persist across the detour
     * to add an address.
     */
    public int num;
    public int pos;
    public MallDetailResponse commodity;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_commodity);
        initContentStyle();
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        commodityPresenter = new CommodityPresenter(this);
        addressPresenter = new AddressPresenter(this);

        // Hidden again by onGetCommodity or by onMessageShow.
        showLoading();
        commodityPresenter.getCommodity(target);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    /**
     * Both presenters report through this method, so any message also ends a pending loading
     * state.
     */
    @Override
    public void onMessageShow(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void onGetCommodity(MallDetailResponse data) {
        // The order-list and service icons are only made visible here, for items already bought;
        // otherwise they keep the visibility set in the layout.
        if (data.isHasBuy()) {
            img_order_list.setVisibility(View.VISIBLE);
            img_service.setVisibility(View.VISIBLE);
        }
        hideLoading();
        showDetail(data);

    }

    /**
     * Reached after a buy, either directly or after adding an address. It forwards the commodity,
     * quantity and spec index stored by the buy dialog callback.
     */
    @Override
    public void onGetAddress(MallAddressVo data) {
        hideLoading();
        ARouter.getInstance().build("/shop/confirm")
                .withSerializable("address", data)
                .withSerializable("commodity", commodity)
                .withInt("num", num)
                .withInt("pos", pos).navigation(this);

    }

    @Override
    public void onUpdateAddress() {

    }

    @Override
    public void onGoAddAddress() {
        hideLoading();
        // Request code 4 must match the check in onActivityResult.
        ARouter.getInstance().build("/shop/address").navigation(this, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddressActivity returns RESULT_OK after a save. Fetching the address again then reaches
        // onGetAddress with the stored choice. A cancelled add does nothing more, and loading was
        // already hidden.
        if (resultCode == RESULT_OK && requestCode == 4) {
            addressPresenter.getAddress();
        }
    }

    public final void showDetail(MallDetailResponse data) {
        detail = data;
        //设置banner
        banner.setBannerStyle(2);
        // Each banner image goes through BannerImageLoader; slides auto-play with 2000 ms between
        // them.
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(data.getMallItemVo().getComUrls());
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(7);
        banner.start();
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise. Each image is inserted at index i, so the images keep list order ahead of any
        // views the container already holds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.getMallItemVo().getComDetailUrls().size(); i++) {
                    ImageView imageView = new ImageView(CommodityActivity.this);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    Glide.with(CommodityActivity.this).load(data.getMallItemVo().getComDetailUrls().get(i)).into(imageView);
                    ll_detail_imgs.addView(imageView, i);
                }
            }
        });
        // Concatenating an empty string turns the price into a String, so setText shows it as
        // text.
        tv_price.setText(data.getMallItemVo().getDisplayPrice() + "");
        tv_title.setText(data.getMallItemVo().getTitle());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < data.getMallItemVo().getComNoticeUrls().size(); i++) {
                    ImageView imageView = new ImageView(CommodityActivity.this);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    Glide.with(CommodityActivity.this).load(data.getMallItemVo().getComNoticeUrls().get(i)).into(imageView);
                    ll_notice_imgs.addView(imageView, i);
                }
            }
        });
    }

    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one entry of comUrls as passed to setImages, loaded center-cropped.
            Glide.with(context).load(path).centerCrop().into(imageView);
        }
    }

    @OnClick({R2.id.back, R2.id.tv_buy, R2.id.img_service, R2.id.img_order_list})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.tv_buy && detail != null) {
            // Until the commodity has loaded, a tap does nothing. The dialog gets the first banner
            // image, so comUrls must hold at least one entry. Its callback stores the choice before
            // fetching the address, because onGetAddress reads these fields.
            BuyDialog buyDialog = new BuyDialog(this, detail.getMallItemVo().getComUrls().get(0), new BuyDialog.OnBuyListener() {
                @Override
                public void onBuy(MallDetailResponse data, int quantity, int specIndex) {
                    showLoading();
                    commodity = data;
                    num = quantity;
                    pos = specIndex;
                    addressPresenter.getAddress();
                }
            }, detail);
            buyDialog.show();
        } else if (view.getId() == R.id.img_service) {
            // The dialog text comes from the mall title and content in the user's init config.
            ConnectDlg connectDlg = new ConnectDlg(this, UserManager.getInitInfo().getConfigVo().getMallTitle(), UserManager.getInitInfo().getConfigVo().getMallContent(), new ConnectDlg.OnCopyListener() {
                @Override
                public void onCopy(String wechat) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The copied value goes to the clipboard as plain text with the label
                    // "wechat".
                    cmb.setPrimaryClip(ClipData.newPlainText("wechat", wechat));
                    showToast("复制成功");
                }
            });
            connectDlg.show();
        } else if (view.getId() == R.id.img_order_list) {
            // Opens the order list with no extras and no request code.
            ARouter.getInstance().build("/shop/orderlist").navigation();

        }

    }

}
