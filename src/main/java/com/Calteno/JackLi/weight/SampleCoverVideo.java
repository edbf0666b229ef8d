/*
 * Video player that can show a cover image before playback. Each loadCoverImage call builds a new
 * centre-cropped ImageView, has ImageLoader2 load url into it with res passed for both
 * image-resource arguments, and sets it as the player's thumbnail view.
 */
package com.Calteno.JackLi.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器：未播放时显示网络封面图
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 加载封面，res 为加载中和失败时的占位图
     */
    public void loadCoverImage(String url, int res) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.loadImage(getContext(), url, res, res, cover);
        setThumbImageView(cover);
    }
}
