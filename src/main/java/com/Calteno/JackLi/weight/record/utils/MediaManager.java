/*
 * Plays one audio source at a time through a single MediaPlayer. play streams a URL with
 * asynchronous prepare, an optional progress HUD and the shared onStart/onComplete callback, while
 * playSound prepares a local file synchronously and reports only through the listener it is given.
 * Both begin with release, so the previous player is freed before a new one exists. stop pauses
 * and sets paused, resume restarts only what stop paused, and release clears player and flag
 * together. Failures during setup are posted through the handler, so their callbacks run later on
 * its looper.
 */
package com.Calteno.JackLi.weight.record.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.Calteno.JackLi.R;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.io.IOException;

/**
 * 语音播放：MediaPlayer 播放网络语音(play)或本地录音(playSound)
 */
public class MediaManager {
    private final Context context;
    private final SVProgressHUD progressHud;
    private final Handler handler;
    private MediaPlayer mediaPlayer;
    private MediaPlayerHelperCallBack callBack;
    private boolean paused;

    /**
     * No progress HUD, and failure callbacks are posted on the main thread.
     */
    public MediaManager(Context context) {
        this(context, null, new Handler(Looper.getMainLooper()));
    }

    public MediaManager(Context context, SVProgressHUD progressHud, Handler handler) {
        this.context = context;
        this.progressHud = progressHud;
        this.handler = handler;
    }

    public interface MediaPlayerHelperCallBack {
        void onStart();

        void onComplete();
    }

    public void setMediaPlayerHelperCallBack(MediaPlayerHelperCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 边缓冲边播放网络语音，开始和结束时回调
     */
    public void play(String url) {
        release();
        mediaPlayer = new MediaPlayer();
        // Runs once enough of the stream is buffered: hides the HUD, starts playback, then tells
        // the callback.
        mediaPlayer.setOnPreparedListener(mp -> {
            dismissProgress();
            mp.start();
            if (callBack != null) {
                callBack.onStart();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> complete());
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener and onComplete fires once.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            dismissProgress();
            complete();
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            if (progressHud != null) {
                progressHud.showWithStatus(context.getString(R.string.record_loading));
            }
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A player that failed here will never prepare, so it is freed before completion is
            // reported.
            release();
            // 回调在 play 之后才设置，放到消息队列里再通知
            handler.post(this::complete);
        }
    }

    /**
     * 播放本地录音
     */
    public void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(onCompletionListener);
        try {
            mediaPlayer.setDataSource(path);
            // prepare is synchronous, so playback has started by the time playSound returns.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            // On failure the listener receives null instead of a player, so it must not use its
            // argument unchecked.
            handler.post(() -> onCompletionListener.onCompletion(null));
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 暂停播放，resume 可继续
     */
    public void stop() {
        if (isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        }
    }

    public void resume() {
        // paused is set only by stop, so a player that finished on its own is not restarted here.
        if (mediaPlayer != null && paused) {
            mediaPlayer.start();
            paused = false;
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        paused = false;
    }

    private void complete() {
        if (callBack != null) {
            callBack.onComplete();
        }
    }

    private void dismissProgress() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }
}
