/*
 * Drives the launch screen through its permission prompt on a fresh install: when permissions are
 * allowed it hands off to the register-or-log-in screen and finishes, and when they are denied it
 * finishes without starting anything.
 */
package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.ui.activity.login.RegisOrLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void freshInstallWithPermissionsAllowedShowsRegisterOrLogin() throws Exception {
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);
        Activity next = AppHost.follow(splash);
        // AppHost.follow builds whatever the splash started last, so the class check pins down the
        // hand-off target, not merely that some screen was started.
        assertEquals(RegisOrLoginActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionsFinishTheSplash() throws Exception {
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, false);
        assertTrue(splash.isFinishing());
        // Follow gives null here, meaning the denied path starts no further screen at all.
        assertEquals(null, AppHost.follow(splash));
    }
}
