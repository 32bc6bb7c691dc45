/*
 * Maps the order response for the app pay flow; Gson fills the nested weprepay object, whose seven
 * string fields are read through getters and passed on as the pay request's parameters.
 */
package com.miriria.base_self_innovate.model;

/**
 * The answer to a WeChat shop order: what the WeChat SDK's pay request needs.
 */
public class WeChatPayModel {

    private Weprepay weprepay;

    public Weprepay getWeprepay() {
        return weprepay;
    }

    /**
     * Every value is kept as a String exactly as the JSON gives it and is only read, never
     * computed here.
     */
    public static class Weprepay {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
