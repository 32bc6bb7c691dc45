/*
 * Maps a user from several responses; Gson fills the fields by name, and only sex, age and birth
 * have setters, so only those three can be changed after parsing.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A user as the backend describes it. Serializable, since screens hand it on in an Intent extra.
 * sex is 1 for male and 2 for female; birth and vipEndTime are timestamps in milliseconds, birth 0
 * meaning not set.
 */
public class UserVo implements Serializable {

    private long userId;
    private String nick;
    private String imId;
    private String face;
    /**
     * A byte, matching the Byte sex that NetWorkRequest.updateUser sends; it reads as 0 when the
     * key is missing.
     */
    private byte sex;
    private int age;
    private long birth;
    private int userMode;
    /**
     * An int as the server sends it, 0 when missing; vipEndTime beside it is a millisecond
     * timestamp.
     */
    private int vip;
    private long vipEndTime;

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getImId() {
        return imId;
    }

    public String getFace() {
        return face;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public int getUserMode() {
        return userMode;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }
}
