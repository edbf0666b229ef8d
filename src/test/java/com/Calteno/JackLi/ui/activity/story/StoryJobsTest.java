/*
 * Walks through the story and community screens one task at a time, and each test ends at a server
 * call that fails with a connection error. The community tests start from the tab StoryFlow builds
 * and add story rows to its lists with StoryFlow.show, because the lists never load from the
 * server. The screen tests build the activity through open, which signs in and passes one int
 * extra. Each test then checks what the screen shows once the error arrives: loading dialogs
 * close, a like is not applied, and lists keep their empty or loading pages.
 */
package com.Calteno.JackLi.ui.activity.story;

import static com.Calteno.JackLi.AppHost.awaitConnectionError;
import static com.Calteno.JackLi.ui.fragment.community.StoryFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.CreateStoryActivity;
import com.Calteno.JackLi.ui.activity.MoreStoriesActivity;
import com.Calteno.JackLi.ui.activity.NoticeActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;
import com.Calteno.JackLi.ui.fragment.community.StoryFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16-22: stories and community, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {

    /**
     * Signs in first, then puts the int under the key StringCipher.decrypt returns, which is the
     * same key the detail test reads back for the story id.
     */
    private static <T extends Activity> T open(Class<T> screen, int extra) {
        HomeFlow.signedIn();
        Intent intent = new Intent().putExtra(StringCipher.decrypt(""), extra);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // 16
    @Test
    public void browseHotThenNewAndTheSexFilterSendsANonVipToPay() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        View decor = host.getWindow().getDecorView();
        assertTrue(awaitConnectionError()); // the hot list

        ShadowToast.reset();
        // The new tab moves the pager to page 1 and swaps the underlines.
        AppHost.click(decor, R.id.commu_iv_new);
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, host.findViewById(R.id.line2).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.line1).getVisibility());
        assertTrue(awaitConnectionError()); // the new list

        AppHost.click(decor, R.id.commu_iv_filter);
        // Picks the second option in the filter dialog, which stays selected until confirm is
        // tapped.
        AppHost.click(decor, R.id.item_iv_select2);
        assertTrue(decor.findViewById(R.id.item_iv_select2).isSelected());
        AppHost.click(decor, R.id.bt_confirm);
        // With HomeFlow's account, confirming the filter starts the pay screen.
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }

    // 17
    @Test
    public void likingAStoryEndsAtTheServerAndTheHeartStaysOff() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        assertTrue(awaitConnectionError());
        // Places story 11 with 5 likes in the first list and returns its row.
        View row = StoryFlow.show(StoryFlow.storyList(host, 0), StoryFlow.voiceStory(11, 5));

        ShadowToast.reset();
        AppHost.click(row, R.id.iv_like);
        assertTrue(awaitConnectionError());
        // Because the like fails, the heart stays off and the count stays at 5.
        assertFalse(row.findViewById(R.id.iv_like).isSelected());
        assertEquals("5", text(row, R.id.iv_like_nume));
    }

    // 18
    @Test
    public void aTappedStoryOpensItsDetailWhichEndsAtTheServer() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        assertTrue(awaitConnectionError());
        ShadowToast.reset();
        StoryFlow.show(StoryFlow.storyList(host, 0), StoryFlow.voiceStory(11, 5)).performClick();

        // The tap starts the detail screen with the story id as its extra.
        Activity detail = AppHost.follow(host);
        assertEquals(StoryDetailActivity.class, detail.getClass());
        assertEquals(11, detail.getIntent().getIntExtra(StringCipher.decrypt(""), -1));
        assertTrue(awaitConnectionError()); // the story and its comments
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Going back finishes the detail with RESULT_OK, so the screen that started it gets a
        // result.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    // 19
    @Test
    public void anEmptyCommentIsRefusedBeforeTheServer() throws Exception {
        // Opens the detail for story 11 directly, and its load fails first.
        StoryDetailActivity detail = open(StoryDetailActivity.class, 11);
        assertTrue(awaitConnectionError());

        // Counts the toasts before the tap, so exactly one new toast is expected from the refusal.
        int toasts = ShadowToast.shownToastCount();
        AppHost.click(detail.getWindow().getDecorView(), R.id.iv_send_comment);
        // Gives the refusal toast time to be shown before it is counted.
        Thread.sleep(300);
        assertNotEquals(detail.getString(R.string.error_conn), AppHost.toastText()); // the refusal, its text hidden
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    // 20
    @Test
    public void postingAPhotoStoryUploadsThePhotoAndEndsAtTheServer() throws Exception {
        CreateStoryActivity create = open(CreateStoryActivity.class, 3);
        // Adds a photo, after which the file grid shows and the add button hides.
        AppHost.click(create.getWindow().getDecorView(), R.id.add_story);
        LoginFlow.pickPhoto(create);
        assertEquals(View.VISIBLE, create.findViewById(R.id.create_files).getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.add_story).getVisibility());

        // Posting uploads the photo, the upload fails, and the screen stays open.
        AppHost.click(create.getWindow().getDecorView(), R.id.createstory_iv_right);
        assertTrue(awaitConnectionError());
        assertFalse(create.isFinishing());
    }

    // 21
    @Test
    public void myStoriesEndAtTheServer() throws Exception {
        MoreStoriesActivity mine = open(MoreStoriesActivity.class, 3);
        assertTrue(awaitConnectionError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Lays the list out so that its empty view is attached and can be found.
        HomeFlow.layOut(list);
        assertNotNull(list.findViewById(R.id.empty_iv)); // the list shows its empty page
    }

    // 22
    @Test
    public void theNoticeListEndsAtTheServer() throws Exception {
        NoticeActivity notices = open(NoticeActivity.class, 0);
        assertTrue(awaitConnectionError());
        // The notice list still shows its loading page after the error.
        assertNotNull(notices.findViewById(R.id.status_layout_manager_pb_status_loading)); // still the loading page
    }
}
