/*
 * Records the microphone to an AAC file in MPEG-4 form under mPath through one shared instance.
 * getInstance sets the key and permission listener, start opens a new file and reports whether
 * recording began, and stop ends it. The caller stores the length with setTime and reads the file
 * with getAbsolutePath.
 */
package com.Calteno.JackLi.weight.record.utils;

import android.media.MediaRecorder;
import android.os.Environment;

import com.Calteno.JackLi.weight.record.interfaces.RecordPermissionListener;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * 录音：MediaRecorder 把麦克风录进 mPath 目录下的新文件
 */
public class RecorderManager {
    // 录音文件所在目录
    public static String mPath = new File(Utils.getApp().getFilesDir(), Environment.DIRECTORY_MUSIC).getAbsolutePath();

    private static RecorderManager instance;

    public File mRecorderFile;
    private MediaRecorder mediaRecorder;
    private RecordPermissionListener permissionListener;
    private String key;
    private String time;

    private RecorderManager() {
    }

    /**
     * Each call overwrites key and listener on the single instance, so only the latest caller
     * hears the permission result.
     */
    public static RecorderManager getInstance(String key, RecordPermissionListener listener) {
        if (instance == null) {
            instance = new RecorderManager();
        }
        instance.key = key;
        instance.permissionListener = listener;
        return instance;
    }

    /**
     * 开始录音；麦克风不可用时告知 noRecordRight
     */
    public void start() throws IOException {
        File dir = new File(mPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the key plus the current millisecond, e.g. key "a" at 12345 gives file
        // "a12345".
        mRecorderFile = new File(dir, key + System.currentTimeMillis());
        // A new recording has no length until the caller sets one.
        time = null;
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(mRecorderFile.getAbsolutePath());
        // An IOException from prepare leaves start before either listener method is called.
        mediaRecorder.prepare();
        try {
            mediaRecorder.start();
        } catch (RuntimeException e) {
            // 没有录音权限或麦克风被占用
            mediaRecorder.release();
            mediaRecorder = null;
            mRecorderFile.delete();
            if (permissionListener != null) {
                permissionListener.noRecordRight();
            }
            return;
        }
        if (permissionListener != null) {
            permissionListener.hasRecordRight();
        }
    }

    /**
     * 结束录音
     */
    public void stop() {
        // Without a running recorder, as after a failed start, there is nothing to stop.
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就松开，文件里没有声音
            mRecorderFile.delete();
        }
        // Released whether or not stop succeeded, so the next start builds a new recorder.
        mediaRecorder.release();
        mediaRecorder = null;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    /**
     * Requires an earlier start; before one, mRecorderFile is null.
     */
    public String getAbsolutePath() {
        return mRecorderFile.getAbsolutePath();
    }

    public String getKey() {
        return key;
    }
}
