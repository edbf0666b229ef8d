package com.Calteno.JackLi.common;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.request.target.ViewTarget;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app as Robolectric creates it for each test (it picks up "Test" + the manifest's application class).
 * A process runs TorApplication.onCreate once; tests create the application again and again in one JVM. This starts
 * each test's app as a new process would: Glide's view tag not yet used (else setTagId is refused), no cached
 * preferences, no event subscribers, clicks not debounced by a click of an earlier test, no signed-in account.
 */
public class TestTorApplication extends TorApplication {

    @Override
    public void onCreate() {
        try {
            reset(ViewTarget.class, "isTagUsedAtLeastOnce", false);
            reset(SPUtils.class, "SP_UTILS_MAP", null);
            reset(EventBus.class, "defaultInstance", null);
            reset(DebouncingOnClickListener.class, "enabled", true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        accountDto = null;
        super.onCreate();
    }

    private static void reset(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        if (Map.class.isAssignableFrom(field.getType())) {
            ((Map<?, ?>) field.get(null)).clear();
        } else {
            field.set(null, value);
        }
    }
}
