package com.Calteno.JackLi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** The host's part of a start: launches the manifest's launcher, answers the system's permission dialog. */
public final class AppHost {
    private AppHost() {
    }

    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    /** Answers the last permission request of the activity as a user who allows (true) or denies (false). */
    public static void answerPermissions(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with the given id under root, then runs the main looper. */
    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Clicks the activity's view with the given id, then runs the main looper. */
    public static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /**
     * The text of the latest toast (after running the main looper), null if none: blankj's ToastUtils puts it in
     * its own view's android.R.id.message, not in Toast.setText.
     */
    public static String toastText() {
        idle();
        return textOf(ShadowToast.getLatestToast());
    }

    private static String textOf(Toast toast) {
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        if (message != null) {
            return message.getText().toString();
        }
        return toast == ShadowToast.getLatestToast() ? ShadowToast.getTextOfLatestToast() : null;
    }

    /** Waits (bounded) for a server call on its IO thread to end in the connection-error toast; see below. */
    public static boolean awaitConnectionError() throws InterruptedException {
        return awaitConnectionErrors(1);
    }

    /**
     * Waits (bounded) until at least count toasts shown so far carry the connection-error text R.string.error_conn
     * (whether shown last or followed by another toast); true if they did. Then forgets the toasts shown so far.
     */
    public static boolean awaitConnectionErrors(int count) throws InterruptedException {
        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_conn);
        for (int i = 0; i < 100; i++) {
            idle();
            int shown = 0;
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                if (expected.equals(textOf(toast))) {
                    shown++;
                }
            }
            if (shown >= count) {
                ShadowToast.reset();
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next;
        do { // the system's own screens (the permission dialog) have no component in this app
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null) {
                return null;
            }
        } while (next.getComponent() == null);
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static File screenshot(Activity activity, File dir) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
