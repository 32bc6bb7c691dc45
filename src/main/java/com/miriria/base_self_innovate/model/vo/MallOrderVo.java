/*
 * Maps one entry of the order list for Gson; the status arrives as ready text and totalPrice as an
 * exact BigDecimal.
 */
package com.miriria.base_self_innovate.model.vo;

import java.math.BigDecimal;

/**
 * One shop order of the user.
 */
public class MallOrderVo {

    private String orderNo;
    private String title;
    private String normTitle;
    private int num;
    private BigDecimal totalPrice;
    private String statusText;

    public String getOrderNo() {
        return orderNo;
    }

    public String getTitle() {
        return title;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getStatusText() {
        return statusText;
    }
}
