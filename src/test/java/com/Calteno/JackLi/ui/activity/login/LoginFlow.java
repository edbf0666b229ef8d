package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.Calteno.JackLi.AppHost;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Reaches the sign-in screens as a user does and waits for what the server access layer shows. */
public final class LoginFlow {
    private LoginFlow() {
    }

    /** Fresh install: splash, permissions allowed, then the register-or-log-in screen. */
    public static Activity regisOrLogin() throws Exception {
        Activity splash = AppHost.launch();
        AppHost.answerPermissions(splash, true);
        Activity next = AppHost.follow(splash);
        assertEquals(RegisOrLoginActivity.class, next.getClass());
        // the splash's permission request stays recorded; only what this screen starts counts
        shadowOf(next).clearNextStartedActivities();
        return next;
    }

    /** Answers the picture picker the activity opened last as a user who picks one compressed photo. */
    public static void pickPhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Intent result = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        AppHost.idle();
    }

    /**
     * The activity that {@code from} started last, built as the system would, must fail: StepView's line colours are
     * hidden strings ({@code Color.parseColor("")}), so any screen that holds a StepView can't be inflated.
     */
    public static void assertStepScreenCannotOpen(Activity from, Class<? extends Activity> expected) {
        try {
            AppHost.follow(from);
            throw new AssertionError(expected.getSimpleName() + " opened");
        } catch (RuntimeException e) {
            Throwable cause = e;
            while (cause.getCause() != null && !(cause instanceof StringIndexOutOfBoundsException)) {
                cause = cause.getCause();
            }
            if (!(cause instanceof StringIndexOutOfBoundsException)) {
                throw e;
            }
            boolean fromStepView = false;
            for (StackTraceElement frame : cause.getStackTrace()) {
                fromStepView |= frame.getClassName().equals(com.Calteno.JackLi.weight.StepView.class.getName());
            }
            if (!fromStepView) {
                throw e;
            }
        }
    }
}
