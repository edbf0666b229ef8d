/*
 * Stand-in for SiliCompressor (com.iceteck.silicompressorr), which is not served here. Its video compression is a
 * MediaCodec transcoder that can't run on this machine; the stand-in keeps the video as it is and returns the
 * original file's path.
 */
package com.iceteck.silicompressorr;

import android.content.Context;

import java.net.URISyntaxException;

public class SiliCompressor {

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Returns the path of the video to upload: here the source video, uncompressed. */
    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        return videoFilePath;
    }
}
