/*
 * Carries a login result as Gson maps it; callers read the user, the token and the two entrance
 * flags from the nested objects, each of which is null if the JSON omits it.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * The answer to a login: the user, the token later requests carry, and the entrance switches.
 */
public class LoginResponse {

    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private SwitchVo switchVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    /**
     * The only setter in the class, which lets the token object be replaced after parsing.
     */
    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public static class UserTokenVo {
        private String token;

        public String getToken() {
            return token;
        }
    }

    /**
     * Whether the mall (banner on the topic tab) and the VIP entrance are shown.
     */
    public static class SwitchVo {
        /**
         * Primitive booleans, so a missing key reads as false and the entrance stays hidden.
         */
        private boolean hasMallEntrance;
        private boolean hasVipEntrance;

        public boolean isHasMallEntrance() {
            return hasMallEntrance;
        }

        public boolean isHasVipEntrance() {
            return hasVipEntrance;
        }
    }
}
