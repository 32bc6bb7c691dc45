/*
 * Maps the config response; Gson sets the private fields by name, so each name must match its JSON
 * key, and a key missing from the response leaves its field null.
 */
package com.miriria.base_self_innovate.model;

import java.util.List;

/**
 * The app's init config.
 */
public class ConfigResponse {

    private ConfigVo configVo;

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public static class ConfigVo {
        /**
         * The pay ways offered: 0 Alipay, 1 WeChat.
         */
        private List<Integer> payTypes;
        private String mallTitle;
        private String mallContent;
        private String wechatAppId;
        private String wechatAppSecret;

        /**
         * Null when the response has no payTypes list.
         */
        public List<Integer> getPayTypes() {
            return payTypes;
        }

        public String getMallTitle() {
            return mallTitle;
        }

        public String getMallContent() {
            return mallContent;
        }

        public String getWechatAppId() {
            return wechatAppId;
        }

        public String getWechatAppSecret() {
            return wechatAppSecret;
        }
    }
}
