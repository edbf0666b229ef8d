/*
 * Autoplay for a video list: the owner forwards its RecyclerView scroll callbacks to
 * onScrollStateChanged and onScrolled. When scrolling stops, the first child whose playId view
 * lies fully on screen is started and remembered in playing. During a scroll, once that player is
 * detached or has no visible part, every video is released.
 */
package com.Calteno.JackLi.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表滑动自动播放：停下时播放第一个完整露出的视频，正在播放的视频滑出屏幕后释放
 */
public class VideoScrollHelper {
    private final RecyclerView recyclerView;
    private final int playId;
    private StandardGSYVideoPlayer playing;

    public VideoScrollHelper(RecyclerView recyclerView, int playId) {
        this.recyclerView = recyclerView;
        this.playId = playId;
    }

    public void onScrollStateChanged(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playFirstShown();
        }
    }

    public void onScrolled() {
        // getLocalVisibleRect is false only when no part of the view shows, so a partly visible
        // player keeps playing.
        if (playing != null && (!playing.isAttachedToWindow() || !playing.getLocalVisibleRect(new Rect()))) {
            GSYVideoManager.releaseAllVideos();
            playing = null;
        }
    }

    private void playFirstShown() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View player = recyclerView.getChildAt(i).findViewById(playId);
            if (player instanceof StandardGSYVideoPlayer && isWhollyShown(player)) {
                StandardGSYVideoPlayer video = (StandardGSYVideoPlayer) player;
                // Skips startPlayLogic for a player that is already playing, so stopping on the
                // same video does not restart it.
                if (video.getCurrentState() != StandardGSYVideoPlayer.CURRENT_STATE_PLAYING) {
                    video.startPlayLogic();
                }
                playing = video;
                return;
            }
        }
    }

    private static boolean isWhollyShown(View view) {
        Rect rect = new Rect();
        // Comparing the visible height with the full height means a player clipped by even one
        // pixel at the top or bottom does not count.
        return view.getVisibility() == View.VISIBLE && view.getLocalVisibleRect(rect)
                && rect.height() == view.getHeight();
    }
}
