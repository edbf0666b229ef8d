package com.Calteno.JackLi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.weight.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPlayerActivity extends BaseActivity {
    @BindView(R.id.video_player)
    SampleCoverVideo videoPlayer;
    @BindView(R.id.title_back_v)
    ImageView title_back_v;
    private GSYVideoOptionBuilder optionBuilder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoplayer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title_back_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        optionBuilder = new GSYVideoOptionBuilder();
        if (getIntent() != null) {
            String url = getIntent().getStringExtra(StringCipher.decrypt(""));
            optionBuilder.setIsTouchWiget(false)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setRotateViewAuto(false)
                    .setPlayTag(StringCipher.decrypt(""))
                    .setThumbPlay(true)
                    .build(videoPlayer);
            videoPlayer.loadCoverImage(url,R.mipmap.picc);
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.startPlayLogic();
        }
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
            GSYVideoManager.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
            GSYVideoManager.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos();
        }
    }
}
