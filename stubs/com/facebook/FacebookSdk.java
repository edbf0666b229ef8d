// Stand-in for the Facebook SDK's entry point (com.facebook): Facebook sign-in and analytics are a
// service that can't be reached from here, so the SDK is not used. Initialising works (it only
// records that it happened); nothing is sent anywhere.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static boolean initialized;

    public static synchronized void sdkInitialize(Context applicationContext) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    /** Nothing initialises on its own here: sdkInitialize/fullyInitialize do it. */
    public static void setAutoInitEnabled(boolean flag) {
    }

    public static synchronized void fullyInitialize() {
        initialized = true;
    }
}
