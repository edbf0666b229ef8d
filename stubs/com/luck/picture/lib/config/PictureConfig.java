/*
 * Stand-in for PictureSelector v2's PictureConfig, which is not served here: request code, selection modes and the
 * intent extras the stand-in picker and previews use.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_VIDEO_PATH = "video_path";
    public static final String EXTRA_CHOOSE_MODE = "chooseMode";
    public static final String EXTRA_CAMERA = "camera";
    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    public static final String EXTRA_MIN_SELECT_NUM = "minSelectNum";
    public static final String EXTRA_SELECTION_MODE = "selectionMode";
    public static final String EXTRA_ENABLE_CROP = "enableCrop";
    public static final String EXTRA_COMPRESS = "isCompress";

    private PictureConfig() {
    }
}
