/*
 * Stand-in for PictureSelector v2's ImageCompleteCallback, which is not served here: loading progress of a preview
 * picture.
 */
package com.luck.picture.lib.listener;

public interface ImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
