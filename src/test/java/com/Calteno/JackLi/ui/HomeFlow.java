package com.Calteno.JackLi.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.ValueHolder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The state a signed-in session leaves, and the user's gestures on the home and match screens. */
public final class HomeFlow {
    public static final int MY_ID = 7;

    private HomeFlow() {
    }

    /** What a successful start leaves: the process marked started (as the splash does) and the signed-in account. */
    public static User.AccountDto signedIn() {
        ValueHolder.getInstance().setValue(0);
        TorApplication.accountDto = User.AccountDto.newBuilder().setAccountid(MY_ID).setSex(1).build();
        ShadowToast.reset();
        return TorApplication.accountDto;
    }

    /** A tab's fragment shown on its own: MainActivity stops before its tabs are laid out (see MainActivityTest). */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.idle();
        return host;
    }

    /**
     * Lets the main looper's delayed posts and animation frames run for ms milliseconds, one task at a time, so that
     * the screen can be seen as it is at the end (idleFor lets the frames it runs move the clock past it).
     */
    public static void advance(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + ms;
        for (int i = 0; i < 10000 && looper.getNextScheduledTaskTime().toMillis() != 0
                && looper.getNextScheduledTaskTime().toMillis() <= end; i++) {
            looper.runOneTask();
        }
    }

    /**
     * Measures and lays out a view at a phone's size. The home tab's card stack is off screen while the loading
     * page stands in for it (the list request ends in the error), so a test that deals it cards lays it out itself.
     */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** Drags the view horizontally by a fraction of its width and lets go, as a finger does. */
    public static void drag(View view, float fraction) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        float dx = view.getWidth() * fraction;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
        advance(1000);
    }

    /** The activity the app asked the system to start last (from an activity or the application context). */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
