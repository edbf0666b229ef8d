/*
 * Checks how the two match-list adapters bind a row and where a tap on it leads for a signed-in
 * user without VIP. Setup builds a Robolectric activity whose content is a single RecyclerView.
 * row() installs an adapter, lets the scheduler run and returns the laid-out view at a position.
 * started() reads the next activity the host was asked to start, so each test taps part of a row
 * and compares that activity's class name.
 */
package com.Calteno.JackLi.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.CaseBean;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The match lists' rows as a non-VIP sees them: who opens a profile and who leads to pay. */
@RunWith(RobolectricTestRunner.class)
public class CaseAdaptersTest {

    private FragmentActivity host;
    private RecyclerView list;

    @Before
    public void showAList() {
        // Runs before the host is built, so each test starts from the same signed-in state the
        // adapters read.
        HomeFlow.signedIn();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(list);
    }

    /**
     * Swapping the adapter here replaces whatever list the test showed before, so a second call
     * shows only the new cases.
     */
    private View row(RecyclerView.Adapter<?> adapter, int position) {
        list.setAdapter(adapter);
        // Gives the pending layout time to run; until it does, findViewByPosition has no child to
        // return for the position.
        HomeFlow.advance(100);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static List<CaseBean> cases(User.AccountDto... accounts) {
        List<CaseBean> cases = new ArrayList<>();
        for (User.AccountDto account : accounts) {
            cases.add(new CaseBean(account, 300));
        }
        return cases;
    }

    private static User.AccountDto account(int id, int isMatch) {
        // The nickname is URL-encoded, so id 61 gives "Eva%2061", which the row shows decoded as
        // "Eva 61".
        return User.AccountDto.newBuilder().setAccountid(id).setNickName("Eva%20" + id).setAge(28).setIsMatch(isMatch).build();
    }

    private String started() {
        return HomeFlow.nextStarted(host).getComponent().getClassName();
    }

    @Test
    public void aVisitorLeadsANonVipToPayAndAMatchOpensTheProfile() {
        // An account with isMatch 0 makes a visitor row, and tapping its picture sends the non-VIP
        // to the pay screen.
        View visitor = row(new CaseOtherAdapter(cases(account(61, 0)), 2), 0);
        assertEquals("Eva 61", ((TextView) visitor.findViewById(R.id.other_name)).getText().toString());
        visitor.findViewById(R.id.other_pic).performClick();
        assertEquals(PayActivity.class.getName(), started());

        // The same tap on an account with isMatch 1 opens the profile instead of the pay screen.
        View matched = row(new CaseOtherAdapter(cases(account(62, 1)), 4), 0);
        matched.findViewById(R.id.other_pic).performClick();
        assertEquals(AccountDetailActivity.class.getName(), started());
    }

    @Test
    public void inAllOnlyTheOnesILikedLeadANonVipToPayAndTheIconOpensTheChat() {
        // Row 0 is account 71 with isMatch 2 and row 1 is account 72 with isMatch 1, so only the
        // first row's head should lead to pay.
        CaseAllAdapter adapter = new CaseAllAdapter(cases(account(71, 2), account(72, 1)), host);
        row(adapter, 0).findViewById(R.id.all_head).performClick();
        assertEquals(PayActivity.class.getName(), started());

        // Row 1 is fetched from the layout manager rather than through row(), which would set a
        // fresh adapter and lay the list out again.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.all_head).performClick();
        assertEquals(AccountDetailActivity.class.getName(), started());

        // The icon on the same isMatch 1 row opens the chat screen, not the profile.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.all_icon).performClick();
        assertEquals(ChitChatActivity.class.getName(), started());
    }
}
