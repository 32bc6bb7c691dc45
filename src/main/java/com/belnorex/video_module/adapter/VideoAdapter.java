/*
 * Binds each VideoListResponse row of the video list: the nested video object's title goes into
 * the title view, and its image URL is centre-cropped into the thumbnail by Glide. Glide is given
 * the application context rather than the row's view, so these loads are not tied to the
 * fragment's lifecycle.
 */
package com.belnorex.video_module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.belnorex.video_module.R;
import com.belnorex.video_module.vo.VideoListResponse;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoListResponse, BaseViewHolder> {
    public VideoAdapter(int layoutResId, @Nullable List<VideoListResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoListResponse item) {
        helper.setText(R.id.title, item.getVideoVo().getTitle());
        Glide.with(BaseApplication.getContext()).load(item.getVideoVo().getImageUrl()).centerCrop()
                .into((ImageView) helper.getView(R.id.videoImg));
    }
}
