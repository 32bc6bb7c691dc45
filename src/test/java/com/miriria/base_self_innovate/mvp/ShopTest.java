/*
 * Walks the shop flow as user 10001: fetch commodity 1, save and read back a delivery address, pay
 * for an order, and list orders. The helpers chain in that order. pay needs the address id that
 * saveAddress returns. The commodity's hasBuy flag and the order list only change after pay has
 * answered. Both pay types are covered: 0 answers with an order string, 1 with JSON that parses
 * into WeChatPayModel.
 */
package com.miriria.base_self_innovate.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.model.MallDetailResponse;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.miriria.base_self_innovate.model.vo.MallOrderVo;
import com.miriria.base_self_innovate.mvp.address.AddressPresenter;
import com.miriria.base_self_innovate.mvp.address.AddressViews;
import com.miriria.base_self_innovate.mvp.commodity.CommodityPresenter;
import com.miriria.base_self_innovate.mvp.commodity.CommodityViews;
import com.miriria.base_self_innovate.mvp.order.OrderPresenter;
import com.miriria.base_self_innovate.mvp.order.OrderViews;
import com.miriria.base_self_innovate.mvp.payShop.PayShopPresenter;
import com.miriria.base_self_innovate.mvp.payShop.PayShopViews;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import app.base.common.util.JsonUtil;
import testsupport.Backend;
import testsupport.Recorder;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() {
        Backend.fresh();
        Backend.login("qq-10001");
    }

    /**
     * The commodity id is passed as the string "1"; the detail arrives as the first argument of
     * onGetCommodity.
     */
    private MallDetailResponse commodity() {
        Recorder<CommodityViews> view = new Recorder<>(CommodityViews.class);
        new CommodityPresenter(view.proxy).getCommodity("1");
        return (MallDetailResponse) view.await("onGetCommodity")[0];
    }

    /**
     * Saves with address id 0, waits for onUpdateAddress, then reads back the server's copy, which
     * carries the assigned addressId and the region names.
     */
    private MallAddressVo saveAddress() {
        Recorder<AddressViews> view = new Recorder<>(AddressViews.class);
        AddressPresenter presenter = new AddressPresenter(view.proxy);
        // The last of the three region codes, 440305, comes back as the address's area code.
        presenter.updateAddress(0, "小雨", "13800000001", 440000, 440300, 440305, "科技园1号");
        // Waiting here keeps getAddress from running before the save has landed.
        view.await("onUpdateAddress");
        presenter.getAddress();
        return (MallAddressVo) view.await("onGetAddress")[0];
    }

    private NetWordResult pay(MallAddressVo address, int payType) {
        Recorder<PayShopViews> view = new Recorder<>(PayShopViews.class);
        // (mallItemId, mallNormId, num, addressId, remark, payType), as ConfirmActivity passes them
        new PayShopPresenter(view.proxy).payOrder(1, 12, 2, address.getAddressId(), "", payType);
        Object[] answer = view.await("requestSuccess");
        // The second callback argument echoes the pay type, so the caller knows which payload
        // format data holds.
        assertEquals(payType, answer[1]);
        return (NetWordResult) answer[0];
    }

    @Test
    public void commodityDetailAndHasBuyFollowingTheOrders() {
        MallDetailResponse detail = commodity();
        assertEquals("手工陶瓷杯", detail.getMallItemVo().getTitle());
        assertEquals(3, detail.getMallItemVo().getComDetailUrls().size());
        assertEquals(new BigDecimal("45.50"), detail.getMallNormVos().get(1).getPrice());
        // No order exists yet; the second commodity() call, made after paying, must see hasBuy
        // true.
        assertFalse(detail.isHasBuy());

        pay(saveAddress(), 0);
        assertTrue(commodity().isHasBuy());
    }

    @Test
    public void noAddressUntilOneIsSaved() {
        Recorder<AddressViews> view = new Recorder<>(AddressViews.class);
        new AddressPresenter(view.proxy).getAddress();
        // With no saved address, getAddress answers through onGoAddAddress instead of
        // onGetAddress.
        view.await("onGoAddAddress");

        MallAddressVo address = saveAddress();
        assertEquals("13800000001", address.getPhone());
        assertEquals(440305, address.getAreaCode());
        // The three region names join into the address text that matches the saved codes.
        assertEquals("广东省深圳市南山区", address.getProStr() + address.getCityStr() + address.getAreaStr());
    }

    @Test
    public void placesAShopOrderWithEitherPayType() {
        MallAddressVo address = saveAddress();

        // Pay type 0 answers with a plain string that includes the total as total_amount=91.00.
        String alipayOrder = (String) pay(address, 0).getData();
        assertTrue(alipayOrder.contains("total_amount=91.00"));

        // Pay type 1 answers with JSON; its weprepay part holds the app id and a prepay id.
        WeChatPayModel weChat = JsonUtil.fromJson(pay(address, 1).getData(), WeChatPayModel.class);
        assertEquals("wx-stand-in-app", weChat.getWeprepay().getAppId());
        assertTrue(weChat.getWeprepay().getPrepayId().startsWith("prepay-"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theOrderListShowsTheUsersOrdersUnpaid() {
        // Pays with type 1, but nothing confirms the payment, so the order is listed with the
        // unpaid status text.
        pay(saveAddress(), 1);

        Recorder<OrderViews> view = new Recorder<>(OrderViews.class);
        new OrderPresenter(view.proxy).getOrderList();
        List<MallOrderVo> orders = (List<MallOrderVo>) view.await("onGetOrderList")[0];
        assertEquals(1, orders.size());
        assertEquals("蓝色 350ml", orders.get(0).getNormTitle());
        // The quantity 2 and total 91.00 match the payOrder call in pay.
        assertEquals(2, orders.get(0).getNum());
        assertEquals(new BigDecimal("91.00"), orders.get(0).getTotalPrice());
        assertEquals("待支付", orders.get(0).getStatusText());
    }
}
