/*
 * Maps an address as getAddress returns it; its addressId and codes are what
 * NetWorkRequest.updateAddress takes back to edit that same address.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * The user's delivery address: region codes with their names, and the detail line. Serializable,
 * since the shop screens hand it on in an Intent extra.
 */
public class MallAddressVo implements Serializable {

    /**
     * Zero when the key is missing, which is also the value updateAddress treats as a new address.
     */
    private long addressId;
    private String name;
    private String phone;
    private String address;
    /**
     * updateAddress sends only the codes; the matching proStr, cityStr and areaStr are only
     * received, never sent.
     */
    private int proCode;
    private int cityCode;
    private int areaCode;
    private String proStr;
    private String cityStr;
    private String areaStr;

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public int getProCode() {
        return proCode;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }
}
