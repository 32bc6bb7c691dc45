/*
 * Starts a payment with one of two SDKs. Alipay's blocking call runs on a new thread and its
 * result comes back through the caller's Handler; the WeChat request is only sent here, and its
 * outcome arrives elsewhere. Neither method waits for the payment to finish.
 */
package app.pay.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands an order to the pay SDKs.
 */
public class PayUtils {

    /**
     * What the Alipay result reaches the handler as.
     */
    public static final int ALIPAY_RESULT = 1;

    /**
     * Runs Alipay's pay call off the main thread; its result map reaches the handler as message 1.
     */
    public static void aliPay(Activity activity, Handler handler, String orderInfo) {
        // payV2 blocks until the user leaves the payment screen, so it has to run off the main
        // thread.
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // Message.obtain takes a pooled message with the handler as its target; the result map
            // rides as obj, ready for PayResult.
            Message message = Message.obtain(handler, ALIPAY_RESULT, result);
            handler.sendMessage(message);
        }).start();
    }

    /**
     * Sends the pay request to the WeChat app; its answer comes back to WXPayEntryActivity.
     */
    public static void weChatPay(Activity activity, WeChatPayModel.Weprepay weprepay) {
        // Every request field is copied unchanged from the prepay model; the boolean sendReq
        // returns is not checked.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, weprepay.getAppId());
        api.registerApp(weprepay.getAppId());
        PayReq request = new PayReq();
        request.appId = weprepay.getAppId();
        request.partnerId = weprepay.getPartnerId();
        request.prepayId = weprepay.getPrepayId();
        request.packageValue = weprepay.getPackageValue();
        request.nonceStr = weprepay.getNonceStr();
        request.timeStamp = weprepay.getTimeStamp();
        request.sign = weprepay.getSign();
        api.sendReq(request);
    }
}
