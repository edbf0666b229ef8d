/*
 * Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu:gsyVideoPlayer), which is not served here.
 * Keeps the chosen scaling of the video picture; the stand-in player draws no video.
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int showType = 0;

    private GSYVideoType() {
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
