package com.Calteno.JackLi.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogInTest {

    private static Activity loginScreen() throws Exception {
        Activity regis = LoginFlow.regisOrLogin();
        LoginFlow.click(regis, R.id.login_tv_loginin);
        Activity entrance = AppHost.follow(regis);
        assertEquals(EntranceActivity.class, entrance.getClass());
        assertEquals(View.GONE, entrance.findViewById(R.id.en_stepview).getVisibility());
        return entrance;
    }

    @Test
    public void logInWithEmailAndPasswordEndsAtTheServer() throws Exception {
        Activity entrance = loginScreen();
        ((EditText) entrance.findViewById(R.id.name)).setText("anna@example.com");
        ((EditText) entrance.findViewById(R.id.pwd)).setText("secret1");
        LoginFlow.click(entrance, R.id.bt_login);

        assertEquals(LoginFlow.awaitConnectionError(), LoginFlow.toastText());
        // the loading dialog stays: the request's observer has no error branch that closes it
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(entrance.isFinishing());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeTheServer() throws Exception {
        Activity entrance = loginScreen();
        ((EditText) entrance.findViewById(R.id.name)).setText("anna@example.com");
        ((EditText) entrance.findViewById(R.id.pwd)).setText("");
        LoginFlow.click(entrance, R.id.bt_login);

        // the refusal toast's text is hidden; no loading dialog, no request
        assertNull(ShadowDialog.getLatestDialog());
        Thread.sleep(300);
        AppHost.idle();
        assertNotNull(LoginFlow.toastText());
        assertNotEquals(entrance.getString(R.string.error_conn), LoginFlow.toastText());
    }
}
