package com.Calteno.JackLi.ui.activity.me;

import android.widget.TextView;
import android.widget.Toast;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the settings screens show in toasts, and waiting for their server calls to end. */
final class SettingsFlow {
    private SettingsFlow() {
    }

    /** The latest toast's text: ToastUtils puts it in its own view's message. */
    static String toast() {
        AppHost.idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** Waits (bounded) for the server call on its IO thread to end in the connection-error toast. */
    static boolean awaitConnectionError() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (text(R.string.error_conn).equals(toast())) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
