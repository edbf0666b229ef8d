package com.Calteno.JackLi.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.ValueHolder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A signed-in non-VIP session and what the pay screens show it. */
public final class PayFlow {
    private PayFlow() {
    }

    /** What a start leaves: the process marked started (as the splash does) and a signed-in account of sex 1. */
    public static User.AccountDto signedIn() {
        ValueHolder.getInstance().setValue(0);
        TorApplication.accountDto = User.AccountDto.newBuilder().setAccountid(7).setSex(1).build();
        ShadowToast.reset();
        return TorApplication.accountDto;
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppHost.idle();
    }

    /** ToastUtils shows its text in a view of its own, so the text is read from that view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Waits (bounded) until count server calls on their IO thread ended in the connection-error toast. */
    public static boolean awaitConnectionErrors(int count) throws InterruptedException {
        String expected = RuntimeEnvironment.getApplication().getString(R.string.error_conn);
        for (int i = 0; i < 100; i++) {
            if (ShadowToast.shownToastCount() >= count && expected.equals(latestToast())) {
                return true;
            }
            Thread.sleep(50);
            AppHost.idle();
        }
        return false;
    }

    /** The activity the app asked the system to start last (from an activity or the application). */
    public static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
