/*
 * Gson target for one item of the video list: the nested VideoVo carries the title, cover image
 * URL and video URL.
 */
package com.belnorex.video_module.vo;

/**
 * One entry of the video list.
 */
public class VideoListResponse {

    /**
     * Null when the item's JSON has no videoVo object.
     */
    private VideoVo videoVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public static class VideoVo {
        private String title;
        private String imageUrl;
        private String videoUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
