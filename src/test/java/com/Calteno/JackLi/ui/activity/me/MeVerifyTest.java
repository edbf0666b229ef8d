/*
 * Tests the selfie verification screen. Confirming without a selfie shows a refusal toast.
 * Confirming after a photo is picked sends it to the server, and that call fails. An account
 * already marked approved sees neither the confirm button nor the photo picker, and its head view
 * is disabled. LoginFlow.pickPhoto supplies the picked photo.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.MeFlow;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 27: verifying the profile with a selfie. */
@RunWith(RobolectricTestRunner.class)
public class MeVerifyTest {

    @Test
    public void noSelfieIsRefusedThenTheSelfieIsSent() throws Exception {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann"), false);
        Activity verify = Robolectric.buildActivity(MeVerrficationActivity.class).setup().get();

        // No photo has been picked yet, so confirming is refused with a toast before any request.
        AppHost.click(verify, R.id.verrfi_confirm);
        assertEquals(verify.getString(R.string.cert_failure), AppHost.toastText());

        AppHost.click(verify, R.id.verrfi_head_photo);
        LoginFlow.pickPhoto(verify);
        AppHost.click(verify, R.id.verrfi_confirm);
        assertTrue(AppHost.awaitConnectionError());
    }

    @Test
    public void verifiedAccountCannotSendAnotherSelfie() {
        // setIsApprove(1) marks the account approved before the screen is built.
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann").setIsApprove(1), false);
        Activity verify = Robolectric.buildActivity(MeVerrficationActivity.class).setup().get();

        assertEquals(View.GONE, verify.findViewById(R.id.verrfi_confirm).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.verrfi_head_photo).getVisibility());
        assertFalse(verify.findViewById(R.id.verrfi_head).isEnabled());
    }
}
