/*
 * Wraps the single UserVo that a user lookup returns.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The answer to a user lookup.
 */
public class UserDetailResponse {

    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }
}
