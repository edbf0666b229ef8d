/*
 * Drives the matches tab fragment hosted through HomeFlow for a signed-in user. Tapping a child of
 * the case_top bar moves the ViewPager to that page and moves the underline indicator. Each
 * server-backed page is expected to end in the connection error that AppHost waits for. The third
 * tab is expected to throw SQLiteException, and the title bar's right icon starts the boost
 * screen.
 */
package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.incident.AccelerateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaseFragmentTest {

    private FragmentActivity host;

    @Before
    public void openMatchesTab() {
        HomeFlow.signedIn();
        host = HomeFlow.host(CaseFragment.newInstance());
    }

    /**
     * Taps the tab at the given index of the case_top bar, then advances time so the page change
     * and the load it starts can run.
     */
    private void clickTab(int index) {
        ((ViewGroup) host.findViewById(R.id.case_top)).getChildAt(index).performClick();
        HomeFlow.advance(100);
    }

    @Test
    public void eachTabShowsItsListAndTheServerListsEndInTheError() throws Exception {
        // the first tab loads at once
        assertTrue(AppHost.awaitConnectionError());
        // line1 is the indicator under the first tab, visible while page 0 shows.
        assertEquals(View.VISIBLE, host.findViewById(R.id.line1).getVisibility());

        ShadowToast.reset();
        clickTab(1);
        // After tapping tab 1, the pager is on page 1, line2 shows and line1 is only INVISIBLE, so
        // it keeps its space in the bar.
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, host.findViewById(R.id.line2).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.line1).getVisibility());
        assertTrue(AppHost.awaitConnectionError());
    }

    /** The visitors come from the local database, whose tables are made with the given (hidden) SQL. */
    @Test
    public void theVisitorsTabStopsAtTheLocalDatabasesHiddenSql() {
        // The exception comes out of clickTab itself, so it is raised during the tap or the 100 ms
        // advance that follows, not later.
        assertThrows(SQLiteException.class, () -> clickTab(2));
    }

    @Test
    public void theBoostIconOpensBoost() {
        // AppHost.click finds commo_iv_right inside the case_title bar and taps it.
        AppHost.click(host.findViewById(R.id.case_title), R.id.commo_iv_right);
        assertEquals(AccelerateActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }
}
