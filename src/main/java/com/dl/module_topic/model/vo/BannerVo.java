/*
 * Plain mutable holder for one banner entry: an id, an image URL, a title, and a target string
 * paired with a byte-sized target type. Each field has a bare getter and setter with no checks,
 * and boxed types let any field stay null until it is set.
 */
package com.dl.module_topic.model.vo;

public class BannerVo {

    private Integer bannerId;

    private String imageUrl;

    private String target;

    private Byte targetType;

    private String title;


    public Integer getBannerId() {
        return bannerId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public Byte getTargetType() {
        return targetType;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(Byte targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
