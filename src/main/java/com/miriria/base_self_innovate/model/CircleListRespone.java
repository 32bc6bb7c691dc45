/*
 * Holds the two parts of one feed entry as Gson fills them by field name from the response JSON;
 * of the post itself, only its text content is mapped.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * One post of the square feed and its author.
 */
public class CircleListRespone {

    private UserVo userVo;
    private CircleVo circleVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public static class CircleVo {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
