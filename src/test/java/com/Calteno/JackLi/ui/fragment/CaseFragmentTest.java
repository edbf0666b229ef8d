package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.VisitorBean;
import com.Calteno.JackLi.tools.DatabaseManager;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.activity.incident.AccelerateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaseFragmentTest {

    private CaseFragment cases;
    private FragmentActivity host;

    @Before
    public void openMatchesTab() throws Exception {
        HomeFlow.signedIn();
        cases = CaseFragment.newInstance();
        host = HomeFlow.host(cases);
    }

    private void clickTab(int index) {
        ((ViewGroup) host.findViewById(R.id.case_top)).getChildAt(index).performClick();
        HomeFlow.advance(100);
    }

    private View tabPage(int type) {
        for (Fragment child : cases.getChildFragmentManager().getFragments()) {
            if (child.getArguments().getInt(StringCipher.decrypt("")) == type) {
                return child.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void eachTabShowsItsListAndTheServerListsEndInTheError() throws Exception {
        // the first tab loads at once
        assertTrue(HomeFlow.awaitConnectionError());
        assertEquals(View.VISIBLE, host.findViewById(R.id.line1).getVisibility());

        ShadowToast.reset();
        clickTab(1);
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, host.findViewById(R.id.line2).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.line1).getVisibility());
        assertTrue(HomeFlow.awaitConnectionError());
    }

    @Test
    public void visitorsComeFromTheLocalDatabaseAndANonVipTapLeadsToPay() throws Exception {
        // what the chat layer stores when a "visit" command arrives for the signed-in account
        DatabaseManager.getInstance().saveVisitor(new VisitorBean("51", "Zoe", "head/51.jpg", "" + HomeFlow.MY_ID));
        DatabaseManager.getInstance().saveVisitor(new VisitorBean("52", "Ida", "head/52.jpg", "99"));

        clickTab(2);
        RecyclerView visitors = tabPage(2).findViewById(R.id.recyclerView);
        assertEquals(1, visitors.getAdapter().getItemCount());
        View row = visitors.getLayoutManager().findViewByPosition(0);
        assertEquals("Zoe", ((TextView) row.findViewById(R.id.other_name)).getText().toString());

        HomeFlow.nextStarted(host);
        row.findViewById(R.id.other_pic).performClick();
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());

        // a non-VIP also sees the VIP button under the list
        assertTrue(tabPage(2).findViewById(R.id.btn_getmatch_content).isShown());
        HomeFlow.click(tabPage(2), R.id.btn_getmatch_content);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void theBoostIconOpensBoost() {
        HomeFlow.click(host.findViewById(R.id.case_title), R.id.commo_iv_right);
        assertEquals(AccelerateActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }
}
