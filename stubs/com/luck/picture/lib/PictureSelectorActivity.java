/*
 * Stand-in for PictureSelector v2's picking screen (gallery and camera), which is not served here; this machine has
 * neither a camera nor a media gallery, so nothing can be picked: the pick ends at once as cancelled
 * (RESULT_CANCELED). A picked list comes back in the result intent under PictureConfig.EXTRA_RESULT_SELECTION,
 * read by PictureSelector.obtainMultipleResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.os.Bundle;

public class PictureSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
