/*
 * Covers the shop flow from end to end: the commodity page, the buy dialog, address entry with its
 * region picker, order confirmation with the pay rows the config allows, payment through PayTask,
 * the order list and the service dialog. setUp builds a MainScreen only for its side effects,
 * logging in and loading the init config, and waits until UserManager holds that config, because
 * the later screens read it. The helpers build each screen with Robolectric from the intent the
 * previous screen started. ConfirmActivity is the exception: it is built from data gathered
 * through presenters with Recorder proxies. tearDown resets PayTask's answer and settles pending
 * frames, so that no state carries into the next test.
 */
package com.lj.module_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.lj.module_shop.activity.AddressActivity;
import com.lj.module_shop.activity.CommodityActivity;
import com.lj.module_shop.activity.ConfirmActivity;
import com.lj.module_shop.activity.OrderListActivity;
import com.lj.module_shop.dialog.BuyDialog;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.miriria.base_self_innovate.mvp.address.AddressPresenter;
import com.miriria.base_self_innovate.mvp.address.AddressViews;
import com.miriria.base_self_innovate.mvp.commodity.CommodityPresenter;
import com.miriria.base_self_innovate.mvp.commodity.CommodityViews;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.base.common.util.UserManager;
import backend.BackendServer;
import testsupport.Backend;
import testsupport.MainScreen;
import testsupport.Pickers;
import testsupport.Recorder;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        // logs in and loads the config, as the app's start does
        new MainScreen();
        Backend.await(() -> UserManager.getInitInfo() != null);
    }

    @After
    public void tearDown() {
        // A test that sets a paid answer would otherwise leave PayTask answering that way for the
        // tests after it.
        PayTask.answerForTesting(PayTask.UNPAID);
        // lets ButterKnife's click debouncing take clicks again, as the next frame would
        Screens.settle();
    }

    /**
     * Goes through ARouter so the target extra reaches the intent, then builds the activity from
     * the intent the application recorded. It returns once detail has loaded, so callers can read
     * the views filled from it.
     */
    private CommodityActivity openCommodity() {
        Context app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/shop/commodity").withString("target", "1").navigation(app);
        CommodityActivity page = Robolectric.buildActivity(CommodityActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Backend.await(() -> page.detail != null);
        return page;
    }

    private void addOrder() {
        // Puts an unpaid order for user 10001 on item 1 straight into the server's list. The
        // entries are copied into a HashMap because Map.of gives an immutable map; the order is
        // two items for 78.00, which is 39.00 each.
        server.list("orders").add(new HashMap<>(Map.of("orderNo", "ME1", "userId", 10001L, "kind", "shop",
                "itemId", 1L, "title", "手工陶瓷杯", "normTitle", "白色 350ml", "num", 2L,
                "amount", new BigDecimal("78.00"), "status", "unpaid")));
    }

    /**
     * Fills all four fields that saving needs. Picker positions 2, 1, 1 in the province, city and
     * area columns yield codes 440000, 440300 and 440305, as the region test shows.
     */
    private AddressActivity fillAddress(AddressActivity address) {
        address.edt_name.setText("小雨");
        address.edt_phone.setText("13800000001");
        Screens.click(address.tv_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        Pickers.choose(picker, 2, 1, 1);
        Pickers.press(picker, "确定");
        address.edt_address.setText("科技园1号");
        return address;
    }

    /**
     * Builds ConfirmActivity without going through the buy flow. It fetches commodity 1 and the
     * address through their presenters, creating an address first when the server has none, and
     * passes both as extras with num and pos. Recorder.await blocks until the named callback fires
     * and returns its arguments, so each cast takes the first argument.
     */
    private ConfirmActivity openConfirm(int num, int pos) {
        Recorder<CommodityViews> commodity = new Recorder<>(CommodityViews.class);
        new CommodityPresenter(commodity.proxy).getCommodity("1");
        Recorder<AddressViews> address = new Recorder<>(AddressViews.class);
        AddressPresenter presenter = new AddressPresenter(address.proxy);
        // The address must be created before getAddress runs, or the lookup could find no address.
        if (server.list("addresses").isEmpty()) {
            presenter.updateAddress(0, "小雨", "13800000001", 440000, 440300, 440305, "科技园1号");
            address.await("onUpdateAddress");
        }
        presenter.getAddress();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class)
                .putExtra("address", (MallAddressVo) address.await("onGetAddress")[0])
                .putExtra("commodity", (MallDetailResponse) commodity.await("onGetCommodity")[0])
                .putExtra("num", num).putExtra("pos", pos);
        return Robolectric.buildActivity(ConfirmActivity.class, intent).setup().get();
    }

    @Test
    public void theCommodityPageShowsTheItem() {
        CommodityActivity page = openCommodity();
        assertEquals("39.00起", page.tv_price.getText().toString());
        assertEquals("手工陶瓷杯", page.tv_title.getText().toString());
        assertEquals(3, page.ll_detail_imgs.getChildCount());
        assertEquals(1, page.ll_notice_imgs.getChildCount());
        assertEquals(2, ((ViewPager) page.banner.getChildAt(0)).getAdapter().getCount());
        // When the user has no order for this item, the order list and service icons stay hidden.
        // After addOrder, a second commodity page shows both.
        assertEquals(View.GONE, page.img_order_list.getVisibility());
        assertEquals(View.GONE, page.img_service.getVisibility());

        addOrder();
        CommodityActivity bought = openCommodity();
        assertEquals(View.VISIBLE, bought.img_order_list.getVisibility());
        assertEquals(View.VISIBLE, bought.img_service.getVisibility());
    }

    @Test
    public void aCommodityThatFailedToLoadLeavesTheBuyButtonAlone() {
        Context app = RuntimeEnvironment.getApplication();
        // Target 99 does not exist, so detail never loads; tapping buy then opens no BuyDialog.
        ARouter.getInstance().build("/shop/commodity").withString("target", "99").navigation(app);
        CommodityActivity page = Robolectric.buildActivity(CommodityActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Backend.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));

        Screens.click(page.findViewById(R.id.tv_buy));
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyDialog);
    }

    @Test
    public void buyingWithoutAnAddressGoesThroughTheAddressScreenToConfirm() {
        CommodityActivity page = openCommodity();
        // the log of starts for a result also holds the page's own start (-1): only the buy's counts
        shadowOf(page).getNextStartedActivityForResult();
        Screens.click(page.findViewById(R.id.tv_buy));
        BuyDialog buy = (BuyDialog) ShadowDialog.getLatestDialog();
        // Picks spec 1 and raises the count to 2. With no address on file, confirming starts
        // AddressActivity for request code 4 instead of going on to ConfirmActivity.
        buy.specViews.get(1).performClick();
        buy.findViewById(R.id.buy_plus).performClick();
        buy.findViewById(R.id.buy_confirm).performClick();

        Backend.await(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toAddress = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(4, toAddress.requestCode);
        // A start for a result is also logged as a plain start. Taking the intent from that log
        // too leaves it empty for the later wait on ConfirmActivity's start.
        assertEquals(toAddress.intent, shadowOf(page).getNextStartedActivity());
        AddressActivity address = fillAddress(Robolectric.buildActivity(AddressActivity.class, toAddress.intent)
                .setup().get());
        Screens.click(address.tv_save);
        // Save sends the address and finishes with RESULT_OK only after the server answers.
        Backend.await(address::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());

        // Delivering RESULT_OK back to the page makes it go on to ConfirmActivity with the spec
        // and count chosen earlier.
        shadowOf(page).receiveResult(toAddress.intent, Activity.RESULT_OK, null);
        Backend.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("蓝色 350ml", confirm.tv_specifications.getText().toString());
        assertEquals("X2", confirm.tv_num.getText().toString());
        // 2 × 45.50 = 91.00, where 45.50 is spec 1's price, the same unit price the next test
        // multiplies by 3.
        assertEquals("91.00", confirm.tv_totla_price.getText().toString());
        // The confirmation joins province, city, area and detail with no spaces, unlike the
        // picker's own label.
        assertEquals("广东省深圳市南山区科技园1号", confirm.tv_address.getText().toString());
    }

    @Test
    public void theAddressFormRefusesInOrderAndItsSaveButtonFollowsIt() {
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Each pass clicks save, expects the toast for the first missing or wrong field, checks
        // that the button still has the disabled background, and then fixes that field. The phone
        // check appears twice because the 7-digit number is refused just like an empty one. The
        // last fill does nothing, because the fifth field is filled after the loop, and that is
        // when the enabled background appears.
        String[] toasts = {"请填写收货人", "请填写正确的手机号", "请填写正确的手机号", "请选择省市区", "请填写详细地址"};
        Runnable[] fills = {() -> address.edt_name.setText("小雨"), () -> address.edt_phone.setText("1380000"),
                () -> address.edt_phone.setText("13800000001"), () -> {
                    Screens.click(address.tv_address);
                    // Pressing confirm without turning the wheels still gives a region that passes
                    // the next check.
                    Pickers.press(ShadowDialog.getLatestDialog(), "确定");
                }, () -> { }};
        for (int i = 0; i < toasts.length; i++) {
            Screens.click(address.tv_save);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(R$drawable.bg_btn_buy_unenable, shadowOf(address.tv_save.getBackground()).getCreatedFromResId());
            fills[i].run();
        }
        address.edt_address.setText("科技园1号");
        assertEquals(R$drawable.bg_btn_buy, shadowOf(address.tv_save.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theRegionPickerSetsTheCodesAndTheLabel() {
        AddressActivity address = fillAddress(Robolectric.buildActivity(AddressActivity.class).setup().get());

        assertEquals("广东省 深圳市 南山区", address.tv_address.getText().toString());
        assertEquals(Arrays.asList(440000, 440300, 440305), Arrays.asList(address.proCode, address.cityCode, address.areaCode));
    }

    @Test
    public void confirmShowsTheOrderAndThePayRowsTheConfigAllows() {
        // Count 3 at spec 1 gives 3 × 45.50 = 136.50 for both the total and the price. With pay
        // types 0 and 1 allowed, both rows show and payType starts at 1.
        ConfirmActivity confirm = openConfirm(3, 1);
        assertEquals("136.50", confirm.tv_totla_price.getText().toString());
        assertEquals("136.50", confirm.tv_price.getText().toString());
        assertEquals("X3", confirm.tv_num.getText().toString());
        assertEquals("小雨", confirm.tv_name.getText().toString());
        assertEquals(View.VISIBLE, confirm.ll_wechat.getVisibility());
        assertEquals(View.VISIBLE, confirm.ll_ali.getVisibility());
        assertEquals(1, confirm.payType);

        // A config change matters only once the config is fetched again. A new MainScreen reloads
        // it, and the wait makes sure UserManager holds the single-type list before the next
        // screen reads it.
        server.object("config").put("payTypes", Arrays.asList(0L));
        new MainScreen();
        Backend.await(() -> UserManager.getInitInfo().getConfigVo().getPayTypes().size() == 1);
        ConfirmActivity aliOnly = openConfirm(1, 0);
        assertEquals(View.GONE, aliOnly.ll_wechat.getVisibility());
        assertEquals(View.VISIBLE, aliOnly.ll_ali.getVisibility());
        assertEquals(0, aliOnly.payType);
    }

    @Test
    public void payingWithAlipayPlacesTheOrderAndEndsUnpaid() {
        // Count 2 at spec 0 gives 2 × 39.00 = 78.00. With PayTask left unpaid, the order is stored
        // with payType 0 and status unpaid, and the screen stays open.
        ConfirmActivity confirm = openConfirm(2, 0);
        Screens.click(confirm.ll_ali);
        Screens.click(confirm.findViewById(R.id.tv_confirm));

        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = server.list("orders").get(0);
        assertEquals(new BigDecimal("78.00"), order.get("amount"));
        assertEquals(0L, order.get("payType"));
        assertEquals("unpaid", order.get("status"));
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void aPaidOrderFinishesConfirmAndOpensTheOrderList() {
        // With this answer set, payment succeeds: the confirm screen finishes, toasts success and
        // starts OrderListActivity.
        PayTask.answerForTesting("9000");
        ConfirmActivity confirm = openConfirm(1, 0);
        Screens.click(confirm.ll_ali);
        Screens.click(confirm.findViewById(R.id.tv_confirm));

        Backend.await(confirm::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theOrderListShowsTheUsersOrders() {
        addOrder();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // orderList fills asynchronously; the layout pass that follows creates the row views.
        Backend.await(() -> list.orderList.size() == 1);
        Screens.layout(list);

        View row = list.rlv.findViewHolderForAdapterPosition(0).itemView;
        // The row joins the spec title with "X" and the count, prefixes the amount with the
        // currency sign, and shows the unpaid status by its label.
        assertEquals("白色 350ml X2", ((TextView) row.findViewById(R.id.order_spec)).getText().toString());
        assertEquals("¥78.00", ((TextView) row.findViewById(R.id.order_price)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.order_status)).getText().toString());
    }

    @Test
    public void theServiceDialogCopiesItsText() {
        addOrder();
        CommodityActivity page = openCommodity();
        // The service icon shows only once the user has an order, which is why addOrder comes
        // first.
        Screens.click(page.img_service);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.connect_title)).getText().toString());
        // Copying puts the dialog's text on the clipboard, shows a toast and dismisses the dialog.
        dialog.findViewById(R.id.connect_copy).performClick();

        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("客服微信：me_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }
}
