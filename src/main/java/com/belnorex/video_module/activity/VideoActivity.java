/*
 * Shows one video in the JzvdStd player from the layout, taking its address from the "url" intent
 * extra that launch sets. The lifecycle callbacks hand off to Jzvd's static helpers: pause
 * releases every player, resume continues playback, and back lets Jzvd consume the press first.
 */
package com.belnorex.video_module.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.belnorex.video_module.R;

public class VideoActivity extends BaseActivity {
    public JzvdStd videoPlayer;

    /**
     * Starts the activity from any Context. The extra key "url" must match the key onCreate reads,
     * or the player gets a null address.
     */
    public static void launch(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url", videoUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongneng_video);
        videoPlayer = findViewById(R.id.gongnengVideo);
        String videoUrl = getIntent().getStringExtra("url");
        videoPlayer.setUp(videoUrl, "");
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Because players are released on every pause, playback does not continue while another
        // screen is in front.
        Jzvd.releaseAllVideos();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.backPress();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }
}
