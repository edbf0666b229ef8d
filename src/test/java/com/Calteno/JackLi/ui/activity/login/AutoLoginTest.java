package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void savedAccountEndsTheSplashInTheCrashHandler() throws Exception {
        // saved as a log-in saves it: every field under the same hidden key, the last one a boolean
        AccountPrefs.saveAccountInfo(User.AccountDto.newBuilder()
                .setAccountid(7).setAccountNumber("anna@example.com").setPassword("secret1").build());
        Activity splash = AppHost.launch();
        shadowOf(splash).clearNextStartedActivities();

        // the app's handler would restart the splash and end the process; record what reaches it
        Thread.UncaughtExceptionHandler appHandler = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> crash = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            AppHost.answerPermissions(splash, true);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }

        assertTrue(appHandler instanceof TorApplication);
        assertTrue(crash.get().getCause() instanceof ClassCastException);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
