/*
 * Maps one item of the topic list for Gson; readers check getDataType first, then take the user
 * from the field that value selects.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * One entry of the topic list: a topic and the user who posted it. dataType 1 carries the user in
 * onlineUserVo, any other value in matchUserVo.
 */
public class OnlineResponse {

    /**
     * A missing key reads as 0, which selects matchUserVo.
     */
    private int dataType;
    private UserVo onlineUserVo;
    private UserVo matchUserVo;
    private String topic;

    public int getDataType() {
        return dataType;
    }

    public UserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public UserVo getMatchUserVo() {
        return matchUserVo;
    }

    public String getTopic() {
        return topic;
    }
}
