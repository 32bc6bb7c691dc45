/*
 * Shows an order confirmation for one commodity, lets the user change the delivery address and
 * pick Alipay or WeChat payment, and places the order. onCreate reads the routed extras, binds the
 * views, creates both presenters, fills the screen and registers rechargeReceiver. Confirm sends
 * the order through payShopPresenter, and requestSuccess starts the payment for the returned type.
 * The Alipay result comes back through payHandler, and payment outcomes reach rechargeReceiver as
 * broadcasts. The address row opens the address screen with request code 401, and the result of
 * that screen reloads the address through addressPresenter.
 */
package com.lj.module_shop.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.miriria.base_self_innovate.mvp.address.AddressPresenter;
import com.miriria.base_self_innovate.mvp.address.AddressViews;
import com.miriria.base_self_innovate.mvp.payShop.PayShopPresenter;
import com.miriria.base_self_innovate.mvp.payShop.PayShopViews;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.model.PayResult;

import app.base.common.util.ChannelUtil;
import app.base.common.util.DimenUtil;
import app.base.common.util.JsonUtil;
import app.base.common.util.LogUtil;
import app.base.common.util.UserManager;
import app.pay.common.util.PayUtils;

import java.math.BigDecimal;
import java.util.Map;

//确认订单
@Route(path = "/shop/confirm")
public class ConfirmActivity extends BaseActivity implements AddressViews, PayShopViews {

    /**
     * Set from the "address" extra and replaced in onGetAddress. Its id is what the order request
     * sends.
     */
    @Autowired
    public MallAddressVo address;             //传递的地址内容
    @Autowired(name = "commodity")
    public MallDetailResponse commodityDetail; //传递商品的内容
    /**
     * The quantity: showOrderInfo multiplies it into the total, and confirm sends it with the
     * order.
     */
    @Autowired
    public int num;                            //传递商品的数量
    /**
     * Index into commodityDetail.getMallNormVos(). It selects the spec title, the unit price and
     * the spec id sent on confirm.
     */
    @Autowired
    public int pos;                            //传递选中样式的下标
    @BindView(R2.id.tv_name)
    public TextView tv_name;
    @BindView(R2.id.tv_phone)
    public TextView tv_phone;
    @BindView(R2.id.tv_address)
    public TextView tv_address;
    @BindView(R2.id.img_content)
    public ImageView img_content;    //商品图片
    @BindView(R2.id.tv_title)
    public TextView tv_title;        //商品标题
    @BindView(R2.id.tv_specifications)
    public TextView tv_specifications;// 规格
    @BindView(R2.id.tv_totla_price)
    public TextView tv_totla_price;    //最终金额
    @BindView(R2.id.tv_num)
    public TextView tv_num; //显示购买数量
    @BindView(R2.id.icon_pay1)
    public ImageView icon_pay1;
    @BindView(R2.id.icon_pay2)
    public ImageView icon_pay2;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.ll_wechat)
    public LinearLayout ll_wechat;
    @BindView(R2.id.ll_ali)
    public LinearLayout ll_ali;
    @BindView(R2.id.view_tag)
    public View view_tag;

    /**
     * Both presenters are created in onCreate with this activity as their view, and they report
     * back through the callbacks below.
     */
    public AddressPresenter addressPresenter;
    public PayShopPresenter payShopPresenter;

    /**
     * A single handler for all five bound clicks, dispatched on view id. The pay rows only set
     * payType and swap the selected and default icons. Confirm reads payType at tap time and sends
     * the item id, the spec id at pos, num, the address id, an empty remark and payType.
     */
    @OnClick({R2.id.back, R2.id.ll_wechat, R2.id.ll_ali, R2.id.tv_confirm, R2.id.rl_address})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish(); //结束当前的页面
        } else if (id == R.id.ll_wechat) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.ll_ali) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        } else if (id == R.id.tv_confirm) {
            //商品id、规格id、数量、地址id、备注、支付方式（0：支付宝，1：微信）
            payShopPresenter.payOrder(commodityDetail.getMallItemVo().getMallItemId(),
                    commodityDetail.getMallNormVos().get(pos).getMallNormId(), num,
                    address.getAddressId(), "", payType);
        } else if (id == R.id.rl_address) { //跳到地址管理界面
            // Passes the current address and its id. Request code 401 lets onActivityResult
            // recognise the result of this screen.
            ARouter.getInstance()
                    .build("/shop/address")
                    .withSerializable("address", address)
                    .withLong("addressId", address.getAddressId())
                    .navigation(this, 401);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_confirm);
        // Order matters: inject and ButterKnife.bind must both run before showOrderInfo, which
        // reads the routed fields and writes to the bound views.
        ARouter.getInstance().inject(this);
        initContentStyle();
        ButterKnife.bind(this);
        addressPresenter = new AddressPresenter(this);
        payShopPresenter = new PayShopPresenter(this);
        showOrderInfo();  //显示订单的内容信息
        // Three actions, for success, cancel and failure, each matching a branch in
        // rechargeReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tongda.tcrl.RECHARGE_SUCCESS");
        filter.addAction("com.tongda.tcrl.WXPAY_DISSMISS");
        filter.addAction("com.tongda.tcrl.WEPAY_PAY_FAIL");
        // Not exported where the platform offers the flag (Android 13 on; the androidx core this
        // build can use has no ContextCompat.registerReceiver), so only this app's broadcasts
        // arrive. Alipay success is rebroadcast from payHandler, so both pay routes end in
        // rechargeReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(rechargeReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(rechargeReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        unregisterReceiver(rechargeReceiver);
    }

    /**
     * Cancel and failure only show a toast. Success also finishes this screen and opens the order
     * list route.
     */
    public BroadcastReceiver rechargeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.tongda.tcrl.RECHARGE_SUCCESS")) {//成功
                showToast("支付成功");
                finish();
                ARouter.getInstance().build("/shop/orderlist").navigation();
            } else if (action.equals("com.tongda.tcrl.WXPAY_DISSMISS")) {//取消
                showToast("支付取消");
            } else if (action.equals("com.tongda.tcrl.WEPAY_PAY_FAIL")) {//失败
                showToast("支付失败");
            }
        }
    };

    /**
     * 支付宝支付结果回调
     */
    public Handler payHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only what == 1 is handled, and its msg.obj is cast to a string map. Any other
            // message is ignored.
            switch (msg.what) {
                case 1: { //支付宝支付结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.log(payResult.toString());
                    // 同步返回需要验证的信息
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // This branch does no navigation itself. Because the result is broadcast,
                        // rechargeReceiver shows the toast, finishes the screen and opens the
                        // order list.
                        sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
                        hideLoading();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            //支付结果确认中
                            showToast("支付结果确认中");
                        } else {//其他状态值则为支付失败
                            //支付失败
                            showToast("支付失败");
                            hideLoading();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler also pass the message to its own handleMessage,
            // which a plain Handler leaves empty.
            return false;
        }
    });

    //最后一个值代表是什么支付类型0代表ali支付，1代表微信支付
    public int payType = 1;

    /**
     * Reveals one pay row per configured type: 0 shows the Alipay row and 1 the WeChat row. Any
     * other value is ignored.
     */
    public final void showOrderInfo() {
        LogUtil.log("channel:" + ChannelUtil.getChannel(BaseApplication.getContext()) + "    payTypes:" + JsonUtil.toJson(UserManager.getInitInfo().getConfigVo().getPayTypes()));
        for (int i = 0; i < UserManager.getInitInfo().getConfigVo().getPayTypes().size(); i++) {
            if (UserManager.getInitInfo().getConfigVo().getPayTypes().get(i) == 0) {
                ll_ali.setVisibility(View.VISIBLE);
            } else if (UserManager.getInitInfo().getConfigVo().getPayTypes().get(i) == 1) {
                ll_wechat.setVisibility(View.VISIBLE);
            }
        }

        // When both rows show, the divider appears, payType stays 1 and the icons keep their
        // layout state. When only one row shows, it is selected and its icon is marked. When
        // neither shows, payType keeps its initial 1.
        if (ll_wechat.getVisibility() == View.VISIBLE && ll_ali.getVisibility() == View.VISIBLE) {
            view_tag.setVisibility(View.VISIBLE);
            payType = 1;
        } else if (ll_wechat.getVisibility() == View.VISIBLE) {
            payType = 1;
            icon_pay1.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay2.setImageResource(R.mipmap.icon_paymode_default);
        } else if (ll_ali.getVisibility() == View.VISIBLE) {
            payType = 0;
            icon_pay2.setImageResource(R.mipmap.icon_paymode_select);
            icon_pay1.setImageResource(R.mipmap.icon_paymode_default);
        }

        // The address line joins getProStr, getCityStr, getAreaStr and getAddress with no
        // separators.
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr()
                + address.getAddress());

        // Only the first image URL is loaded, with corners rounded by 5dp converted to pixels.
        Glide.with(this)
                .load(commodityDetail.getMallItemVo().getComUrls().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DimenUtil.dp2px(this, 5.0f))))
                .into(img_content);

        tv_title.setText(commodityDetail.getMallItemVo().getTitle());
        // The total is the unit price at pos times num, computed in BigDecimal and shown in its
        // string form. For example, a price of 19.90 with num 3 shows 59.70.
        tv_specifications.setText(commodityDetail.getMallNormVos().get(pos).getNormTitle());
        //设置最终金额
        tv_totla_price.setText(
                commodityDetail.getMallNormVos().get(pos).getPrice().multiply(BigDecimal.valueOf(num)) +
                        "");
        //显示购买数量
        tv_num.setText("X" + num);

        // Copies the already formatted total, so both views show the same string.
        tv_price.setText(tv_totla_price.getText().toString());
    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {
        // Presenter messages are shown as a toast.
        showToast(msg);
    }

    @Override
    public void onGetAddress(MallAddressVo address) {
        // Storing the address here means the next confirm sends its id. The same three text views
        // as in showOrderInfo are then refreshed.
        this.address = address;
        tv_name.setText(address.getName());
        tv_phone.setText(address.getPhone());
        tv_address.setText(address.getProStr() + address.getCityStr() + address.getAreaStr()
                + address.getAddress());
    }

    @Override
    public void onUpdateAddress() {

    }

    @Override
    public void onGoAddAddress() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the address screen started with 401 returns RESULT_OK. The reloaded
        // address arrives in onGetAddress.
        if (requestCode == 401 && resultCode == Activity.RESULT_OK) {
            addressPresenter.getAddress();
        }
    }

    /**
     * Type 0 passes the response data straight to PayUtils.aliPay together with payHandler, which
     * later receives the result. Type 1 parses the data as JSON into WeChatPayModel and passes on
     * its getWeprepay value. Any other type does nothing.
     */
    @Override
    public void requestSuccess(NetWordResult args, int type) {
        switch (type) {
            case 0:  //支付宝支付
                //调用支付宝支付
                String orderInfo = args.getData();
                PayUtils.aliPay(this, payHandler, orderInfo);
                break;
            case 1: //微信支付
                WeChatPayModel weChatPayModel =
                        JsonUtil.fromJson(args.getData(), WeChatPayModel.class);
                PayUtils.weChatPay(this, weChatPayModel.getWeprepay());
                break;
            default:
                break;
        }
    }

    @Override
    public void requestFailed(String msg) {
        // A failure only shows a toast. The selection and the screen stay as they are, so the user
        // can tap confirm again.
        showToast(msg);
    }
}
