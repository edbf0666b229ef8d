// Stand-in for Hyphenate IM SDK (io.hyphenate:hyphenate-chat) com.hyphenate.EMCallBack: the IM cloud
// can't be reached here and the SDK needs its Android-only native libraries, so the SDK is replaced.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
