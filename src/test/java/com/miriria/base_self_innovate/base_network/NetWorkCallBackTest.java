/*
 * Checks how NetWorkCallBack turns an Observable of NetWordResult into BaseCallBack calls, and
 * that NetWorkStringUtil converts with Base64 over UTF-8. deliver() subscribes the callback's
 * subscriber to a ready-made Observable, so the recorded call order can be compared right after.
 * Every path is expected to bracket its outcome between onBegin and onEnd.
 */
package com.miriria.base_self_innovate.base_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import rx.Observable;
import testsupport.Recorder;

@RunWith(RobolectricTestRunner.class)
public class NetWorkCallBackTest {

    private Recorder<NetWorkCallBack.BaseCallBack> deliver(Observable<NetWordResult> answer) {
        Recorder<NetWorkCallBack.BaseCallBack> callBack = new Recorder<>(NetWorkCallBack.BaseCallBack.class);
        answer.subscribe(new NetWorkCallBack(callBack.proxy).getNetWorkSubscriber());
        return callBack;
    }

    @Test
    public void codes0And1000Succeed() {
        // Codes 0 and 1000 both count as success, even when the data is null.
        assertEquals(Arrays.asList("onBegin", "onSuccess", "onEnd"),
                deliver(Observable.just(new NetWordResult(0, "ok", null))).calls);
        assertEquals(Arrays.asList("onBegin", "onSuccess", "onEnd"),
                deliver(Observable.just(new NetWordResult(1000, "ok", "{}"))).calls);
    }

    @Test
    public void anyOtherCodeFailsWithItsMessage() {
        // Any other code goes to onFail with two arguments: the result itself and its message.
        NetWordResult refused = new NetWordResult(11004, "用户未注册", null);
        Recorder<NetWorkCallBack.BaseCallBack> callBack = deliver(Observable.just(refused));

        assertEquals(Arrays.asList("onBegin", "onFail", "onEnd"), callBack.calls);
        assertEquals(Arrays.asList(refused, "用户未注册"), Arrays.asList(callBack.await("onFail")));
    }

    @Test
    public void anErrorFailsWithAResultCarryingItsText() {
        // An error carries no result, so the callback builds one with ERROR_CODE and the
        // exception's message; onFail never gets null.
        Recorder<NetWorkCallBack.BaseCallBack> callBack =
                deliver(Observable.error(new IOException("connection refused")));

        assertEquals(Arrays.asList("onBegin", "onFail", "onEnd"), callBack.calls);
        NetWordResult result = (NetWordResult) callBack.await("onFail")[0];
        assertNotNull(result);
        assertEquals(NetWorkCallBack.ERROR_CODE, result.getCode());
        assertEquals("connection refused", result.getMessage());
    }

    @Test
    public void theConversionIsPlainBase64BothWays() {
        // Non-ASCII text in the JSON exercises the UTF-8 step in both directions.
        String json = "{\"nick\":\"小雨\",\"page\":\"1\"}";
        String sent = NetWorkStringUtil.requestString(json);

        assertEquals(json, new String(Base64.getDecoder().decode(sent), StandardCharsets.UTF_8));
        assertEquals(json, NetWorkStringUtil.responseString(
                Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8))));
    }
}
