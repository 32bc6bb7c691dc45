/*
 * Turns each typed call into one POST. A field map is built from the common parameters plus the
 * call's arguments under the server's key names. That map is serialized to JSON, Base64-encoded
 * into "req" and sent alongside the user info fields. The request runs on the IO scheduler, and
 * its result goes on the main thread to the subscriber that the caller's NetWorkCallBack supplies.
 * The subscription is also handed to RxUtils.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_network.CommonParams;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.miriria.base_self_innovate.base_network.RxUtils;

import app.base.common.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The base library's calls. Each one puts its fields into the common parameters; the map travels
 * as converted JSON in the form field "req", next to the logged-in user's userId and token.
 */
public class NetWorkRequest {

    private static void send(String path, Map<String, String> fields, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // JSON first, then Base64: the reverse of what LogInterceptor does to each response.
        params.put("req", NetWorkStringUtil.requestString(JsonUtil.toJson(fields)));
        // The user info entries sit beside "req" as plain form fields, not inside its JSON.
        params.putAll(CommonParams.userInfo());
        // subscribeOn(Schedulers.io()) keeps the call off the main thread, while
        // observeOn(mainThread) delivers the result to the callback's subscriber on the main
        // thread.
        RxUtils.getInstance().addSubscription(NetWork.getApi().post(path, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack.getNetWorkSubscriber()));
    }

    /**
     * The common parameters plus the given key/value pairs; a null value is left out.
     */
    private static Map<String, String> fields(Object... keysAndValues) {
        // Starts from the map CommonParams.commonParam returns and adds to it, so the common keys
        // reach the JSON too, and an argument with the same key as a common one replaces it.
        Map<String, String> fields = CommonParams.commonParam();
        // Expects an even count of arguments, alternating a String key and its value; for example,
        // fields("page", 1, "size", 6) adds "page" -> "1" and "size" -> "6".
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Only boxed arguments, such as the Long userId of getUserList, can be null here;
            // primitives are boxed and so are never skipped.
            if (keysAndValues[i + 1] != null) {
                // String.valueOf writes numbers in decimal, so a Byte sex of 2 becomes "2" and a
                // long id keeps all its digits.
                fields.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
            }
        }
        return fields;
    }

    public static void userLoginMsg(String mobile, String code, NetWorkCallBack callBack) {
        // The server's key for the mobile number is "phone".
        send(NetWorkApi.Api.USER_LOGIN_MSG, fields("phone", mobile, "code", code), callBack);
    }

    public static void userLoginOauth(String openId, int loginType, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.USER_LOGIN_OAUTH, fields("openId", openId, "loginType", loginType), callBack);
    }

    public static void userLoginQQ(String openId, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.USER_LOGIN_QQ, fields("openId", openId), callBack);
    }

    public static void userLoginWechat(String openId, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.USER_LOGIN_WECHAT, fields("openId", openId), callBack);
    }

    public static void loadConfigData(NetWorkCallBack callBack) {
        // Sends only the common parameters, as getProtocol, cancellation, getAddress and
        // getOrderList also do.
        send(NetWorkApi.Api.CONFIG, fields(), callBack);
    }

    public static void getProtocol(NetWorkCallBack callBack) {
        send(NetWorkApi.Api.PROTOCOL, fields(), callBack);
    }

    public static void cancellation(NetWorkCallBack callBack) {
        send(NetWorkApi.Api.CANCELLATION, fields(), callBack);
    }

    public static void getUserInfo(long userId, long toUserId, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.USER_GET, fields("userId", userId, "toUserId", toUserId), callBack);
    }

    public static void getUserList(Long userId, int pageIndex, int pageSize, int type, int status, NetWorkCallBack callBack) {
        // A null userId leaves "userId" out of the request, while the int paging and filter values
        // are always sent.
        send(NetWorkApi.Api.USER_LIST, fields("userId", userId, "page", pageIndex, "size", pageSize,
                "type", type, "status", status), callBack);
    }

    public static void updateUser(Long userId, String nickName, String headImg, Byte sex, Long birthday,
                                  int heightId, int povertyId, String country, int educationId, int incomeId,
                                  NetWorkCallBack callBack) {
        // Several argument names differ from the server keys: nickName goes as "userName", headImg
        // as "face" and birthday as "birthTime". Null boxed values and strings are left out, but
        // the int ids are always sent.
        send(NetWorkApi.Api.USER_UPDATE, fields("userId", userId, "userName", nickName, "face", headImg,
                "sex", sex, "birthTime", birthday, "heightId", heightId, "povertyId", povertyId,
                "country", country, "educationId", educationId, "incomeId", incomeId), callBack);
    }

    public static void updateUser(Map<String, String> map, NetWorkCallBack callBack) {
        // The given map is added after the common parameters, so on a key clash the caller's value
        // wins.
        Map<String, String> fields = fields();
        fields.putAll(map);
        send(NetWorkApi.Api.USER_UPDATE, fields, callBack);
    }

    public static void report(long reportedUserId, int reportType, String remark, NetWorkCallBack callBack) {
        // The reported user goes under the key "toUserId".
        send(NetWorkApi.Api.REPORT, fields("toUserId", reportedUserId, "reportType", reportType, "remark", remark),
                callBack);
    }

    public static void addBehavior(long actionPerformer, int behaviorTo, long objectBeOperatedId, long behaviorId,
                                   String content, NetWorkCallBack callBack) {
        // actionPerformer is sent as "userId" and objectBeOperatedId as "objectId".
        send(NetWorkApi.Api.ADD_BEHAVIOR, fields("userId", actionPerformer, "behaviorTo", behaviorTo,
                "objectId", objectBeOperatedId, "behaviorId", behaviorId, "content", content), callBack);
    }

    public static void addCircle(String circleName, byte circleType, String description, NetWorkCallBack callBack) {
        // circleType is a primitive byte, so it is always sent, as its decimal value.
        send(NetWorkApi.Api.ADD_CIRCLE, fields("circleName", circleName, "circleType", circleType,
                "description", description), callBack);
    }

    public static void getCircleV1List(int pageIndex, int pageSize, int type, int status, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.CIRCLE_LIST, fields("page", pageIndex, "size", pageSize, "type", type,
                "status", status), callBack);
    }

    public static void topicAdd(long userId, String topicTitle, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.ADD_TOPIC, fields("userId", userId, "topic", topicTitle), callBack);
    }

    /**
     * Asks for the first six topics, as the topic module does.
     */
    public static void topicList(NetWorkCallBack callBack) {
        send(NetWorkApi.Api.TOPIC_LIST, fields("page", 1, "size", 6), callBack);
    }

    public static void getBanner(int type, NetWorkCallBack callBack) {
        send(NetWorkApi.Api.GET_BANNER, fields("type", type), callBack);
    }

    public static void getCommodity(String propId, NetWorkCallBack callBack) {
        // propId goes under the key "mallItemId".
        send(NetWorkApi.Api.COMMODITY, fields("mallItemId", propId), callBack);
    }

    public static void getAddress(NetWorkCallBack callBack) {
        send(NetWorkApi.Api.ADDRESS, fields(), callBack);
    }

    /**
     * An addressId of 0 saves a new address.
     */
    public static void updateAddress(long addressId, String name, String phone, int proCode, int cityCode,
                                     int areaCode, String address, NetWorkCallBack callBack) {
        // All codes and the id are primitives and always sent; a null name, phone or address is
        // left out.
        send(NetWorkApi.Api.UPDATE_ADDRESS, fields("addressId", addressId, "name", name, "phone", phone,
                "proCode", proCode, "cityCode", cityCode, "areaCode", areaCode, "address", address), callBack);
    }

    /**
     * Places a shop order; payType 0 is Alipay, 1 WeChat.
     */
    public static void payShop(long mallItemId, long mallNormId, int num, long addressId, String remark,
                               int payType, NetWorkCallBack callBack) {
        // Only remark can be left out, when it is null; every id, count and payType is always
        // sent.
        send(NetWorkApi.Api.PAY_SHOP, fields("mallItemId", mallItemId, "mallNormId", mallNormId, "num", num,
                "addressId", addressId, "remark", remark, "payType", payType), callBack);
    }

    public static void getOrderList(NetWorkCallBack callBack) {
        send(NetWorkApi.Api.ORDER_LIST, fields(), callBack);
    }
}
