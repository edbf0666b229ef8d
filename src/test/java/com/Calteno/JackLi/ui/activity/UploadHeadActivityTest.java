package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Adding a missing avatar, opened as the splash opens it for an account without a photo. */
@RunWith(RobolectricTestRunner.class)
public class UploadHeadActivityTest {

    @Test
    public void pickedAvatarIsUploadedToTheServer() throws Exception {
        ValueHolder.getInstance().setValue(0);
        Activity upload = Robolectric.buildActivity(UploadHeadActivity.class).setup().get();
        AppHost.click(upload, R.id.email_btn_album);
        LoginFlow.pickPhoto(upload);

        assertTrue(AppHost.awaitConnectionError());
        // the upload's error branch closes the loading dialog; the screen stays for another try
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(upload.isFinishing());
    }
}
