package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * One entry of the topic list. dataType 1 carries the user in onlineUserVo, any other value in
 * matchUserVo.
 */
public class OnlineResponse {

    private int dataType;
    private UserVo onlineUserVo;
    private UserVo matchUserVo;

    public int getDataType() {
        return dataType;
    }

    public UserVo getOnlineUserVo() {
        return onlineUserVo;
    }

    public UserVo getMatchUserVo() {
        return matchUserVo;
    }
}
