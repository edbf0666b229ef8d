package com.Calteno.JackLi;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Starts the app as a device would (see README): launcher activity, permissions allowed, main looper run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);
        Activity shown = AppHost.follow(splash);
        if (shown == null) {
            shown = splash;
        }
        File png = AppHost.screenshot(shown, new File("target/screens"));
        System.out.println("Showing: " + shown.getClass().getName() + " (" + png + ")");
    }
}
