/*
 * Turns a video into a still image: getFirstFrame reads a frame with MediaMetadataRetriever, and
 * saveBitmap writes it out as a JPEG. A null frame makes saveBitmap write nothing, so a caller can
 * chain the two without a check.
 */
package com.Calteno.JackLi.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 视频封面：取视频第一帧，保存为图片文件
 */
public class BitmapUtil {

    /**
     * 视频第一帧；读不出时为 null
     */
    public static Bitmap getFirstFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs in finally, so the retriever is freed whether or not a frame was read.
            // It is declared to throw IOException, hence the inner catch.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 存为 JPEG 文件
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality is 90 of 100. Try-with-resources closes the stream even when compress fails,
            // and an IOException is only printed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
