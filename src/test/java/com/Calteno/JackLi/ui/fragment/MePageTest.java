/*
 * Checks the me tab hosted on its own. Each test first sets the signed-in account and member flag
 * with MeFlow.signedIn, then hosts a new MeFragment with HomeFlow.host and reads the result from
 * the window's decor view. The account is set before the fragment is hosted, and the assertions
 * run right after hosting, so the tab shows whatever account it finds when it is built.
 */
package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.PictureResponse;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.MeFlow;
import com.Calteno.JackLi.ui.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the me tab (shown on its own, as MainActivity's hidden preference keys stop its tabs). */
@RunWith(RobolectricTestRunner.class)
public class MePageTest {

    @Test
    public void showsNameIdVipBadgeAlbumCountsAndCompleteness() {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann%20Lee").setAccountNumber("10086")
                .addCommonPic19("a.jpg").addCommonPic19("b.jpg").addCommonVideo21(PictureResponse.Photo.getDefaultInstance())
                .addPrivatePic20("c.jpg").setSignature("Hi").setEducation("College"), true);
        View me = HomeFlow.host(MeFragment.newInstance()).getWindow().getDecorView();

        assertEquals("Ann Lee", ((TextView) me.findViewById(R.id.me_tv_name)).getText().toString());
        assertEquals("10086", ((TextView) me.findViewById(R.id.me_tv_id)).getText().toString());
        // The member flag passed to signedIn is true here, so the badge shows and the VIP offer
        // row is gone.
        assertEquals(View.VISIBLE, me.findViewById(R.id.me_iv_member).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.me_pay_vip).getVisibility());
        // The album count adds common pictures and common videos: 2 + 1 = 3. Private pictures are
        // counted apart in the photo vault row.
        assertEquals("3", MeFlow.rowValue(me, R.id.mi_album));
        assertEquals("1", MeFlow.rowValue(me, R.id.mi_photovault));
        // The completeness is a whole percentage: 2 * 100 / 13 = 15.38, shown as 15.
        assertEquals("15", MeFlow.rowValue(me, R.id.mi_complete)); // 2 of 13 labels
    }

    @Test
    public void nonMemberSeesTheVipOfferWhichOpensThePayPage() {
        // Non-member (false): the offer row stays visible and its click starts PayActivity.
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann"), false);
        FragmentActivity host = HomeFlow.host(MeFragment.newInstance());

        assertEquals(View.GONE, host.findViewById(R.id.me_iv_member).getVisibility());
        AppHost.click(host.getWindow().getDecorView(), R.id.me_pay_vip);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void completeProfileDoesNotOpenTheLabels() {
        // answeredExcept with no labels named gives a profile that the tab scores at 100.
        MeFlow.signedIn(MeFlow.answeredExcept(), false);
        FragmentActivity host = HomeFlow.host(MeFragment.newInstance());

        assertEquals("100", MeFlow.rowValue(host.getWindow().getDecorView(), R.id.mi_complete));
        AppHost.click(host.getWindow().getDecorView(), R.id.mi_complete);
        // When the profile is complete, a click on the completeness row starts no activity.
        assertNull(HomeFlow.nextStarted(host));
    }
}
