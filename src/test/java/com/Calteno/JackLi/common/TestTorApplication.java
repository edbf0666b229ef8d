package com.Calteno.JackLi.common;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The app as Robolectric creates it for each test (it picks up "Test" + the manifest's application class).
 * A process runs TorApplication.onCreate once; tests create the application again and again in one JVM, and
 * Glide refuses ViewTarget.setTagId once a view request was made. This lets each test's app set it again.
 */
public class TestTorApplication extends TorApplication {

    @Override
    public void onCreate() {
        try {
            Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
            used.setAccessible(true);
            used.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
