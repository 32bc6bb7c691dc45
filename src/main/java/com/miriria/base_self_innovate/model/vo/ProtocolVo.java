/*
 * Plain Serializable bean with six text fields for the tips, the tip titles and the user and
 * secrecy protocol texts, each with an unchecked getter and setter. It matches the first six
 * fields of the same-named class in the model package but has no logout or button-label fields,
 * and the two are separate types.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

public class ProtocolVo implements Serializable {

    /**
     * Fields are null until set, and setters store the argument as given.
     */
    private String friendTip;
    private String userAuthTip;
    private String pactTipTitle;
    private String userAuthTipTitle;
    private String userProtocol;
    private String secrecyProtocol;

    public String getFriendTip() {
        return friendTip;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }
}
