/*
 * Mutable Serializable bean holding the text for an agreement prompt: tip texts and their titles,
 * the user and secrecy protocol texts, a logout title and description, and the agree and refuse
 * button labels. Each field has one plain getter and setter with no checks, so callers fill it
 * field by field and read it back unchanged. A class with the same simple name in the vo package
 * has only the first six of these fields, so the import decides which one a caller gets.
 */
package com.miriria.base_self_innovate.model;

import java.io.Serializable;

public class ProtocolVo implements Serializable {

    /**
     * All ten fields start as null and stay null until their setter runs; getters return whatever
     * was last set, including null or empty strings.
     */
    private String friendTip;
    private String userAuthTip;
    private String pactTipTitle;
    private String userAuthTipTitle;
    private String userProtocol;
    private String secrecyProtocol;
    private String logoutTitle;
    private String logoutDesc;

    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    private String agreeButtonTitle;

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    private String refuseButtonTitle;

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

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }
}
