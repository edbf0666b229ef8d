package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.MeFlow;
import com.Calteno.JackLi.ui.activity.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 28: the "hide me" switch of the me tab, for members only. */
@RunWith(RobolectricTestRunner.class)
public class MeHideTest {

    @Test
    public void nonMemberFlippingHideMeIsSentToThePayPage() {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann"), false);
        FragmentActivity host = HomeFlow.host(MeFragment.newInstance());

        AppHost.click(host.getWindow().getDecorView(), R.id.me_switch);

        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }

    /**
     * A member passes the gate, but the account id is read from the same hidden preference key ("")
     * that holds the VIP flag, so the request is never built.
     */
    @Test
    public void memberFlippingHideMeReadsTheAccountIdFromTheVipFlagsKey() {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann"), true);
        FragmentActivity host = HomeFlow.host(MeFragment.newInstance());
        View hideMe = host.findViewById(R.id.me_switch);

        assertThrows(ClassCastException.class, hideMe::performClick);
    }
}
