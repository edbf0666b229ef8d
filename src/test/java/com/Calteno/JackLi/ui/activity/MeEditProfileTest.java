/*
 * Walks a member from the profile detail screen into the edit screen, checking what its rows show
 * and what it sends, and then how a CommonItem row honours its show flags. The first test signs in
 * a non-VIP account named Ann, aged 25, and opens MySelfDetailActivity. It follows the edit button
 * to the screen that click starts, then edits name, age and photo in that order. Each server call
 * shows up as a connection error.
 */
package com.Calteno.JackLi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.MeFlow;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;
import com.Calteno.JackLi.weight.CommonItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 24: my profile (from the me tab's avatar), then editing name, age and photo. */
@RunWith(RobolectricTestRunner.class)
public class MeEditProfileTest {

    @Test
    public void editedNameAgeAndPhotoAreSentToTheServer() throws Exception {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann").setAge(25), false);
        Activity detail = Robolectric.buildActivity(MySelfDetailActivity.class).setup().get();
        assertEquals("Ann", ((TextView) detail.findViewById(R.id.acc_name)).getText().toString());
        AppHost.click(detail.getWindow().getDecorView(), R.id.acc_iv_edit);
        // The edit screen is the activity the detail screen asked to start when its edit button
        // was clicked.
        Activity edit = AppHost.follow(detail);
        View screen = edit.getWindow().getDecorView();

        ((EditText) edit.findViewById(R.id.edit_name).findViewById(R.id.comm_et_value)).setText("Annie");
        // The age picker is opened and confirmed without scrolling, so it keeps its first entry
        // and the row shows element 0 of R.array.age.
        AppHost.click(screen, R.id.edit_age);
        AppHost.click(screen, R.id.select_confirm);
        assertEquals(edit.getResources().getStringArray(R.array.age)[0], MeFlow.rowValue(screen, R.id.edit_age));

        AppHost.click(screen, R.id.edit_takephoto);
        // Picking a photo sends it to the server, and that request's failure is awaited here.
        LoginFlow.pickPhoto(edit);
        assertTrue(AppHost.awaitConnectionError());

        // Toasts from the photo step are cleared so that only the save step's remain.
        ShadowToast.reset();
        // The left title button sends the edited fields. Its request fails, and the screen stays
        // open afterwards.
        AppHost.click(screen, R.id.commo_iv_left);
        assertTrue(AppHost.awaitConnectionError());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aRowDeclaredWithoutEditFieldOrValueShowsNeither() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Both show flags are set to false through attributes, as a layout would declare them. The
        // row must then mark its edit field and its value text GONE, not merely invisible.
        CommonItem row = new CommonItem(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ci_show_edit, "false").addAttribute(R.attr.ci_show_value, "false").build());
        assertEquals(View.GONE, row.findViewById(R.id.comm_et_value).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.comm_tv_value).getVisibility());
    }
}
