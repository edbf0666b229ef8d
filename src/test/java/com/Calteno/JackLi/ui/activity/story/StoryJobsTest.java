package com.Calteno.JackLi.ui.activity.story;

import static com.Calteno.JackLi.ui.activity.story.StoryFlow.text;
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
import com.Calteno.JackLi.bean.event.CommuNoticeBean;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.CreateStoryActivity;
import com.Calteno.JackLi.ui.activity.MoreStoriesActivity;
import com.Calteno.JackLi.ui.activity.NoticeActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16-22: stories and community, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {

    private static Intent withExtra(int value) {
        HomeFlow.signedIn();
        return new Intent().putExtra(StringCipher.decrypt(""), value);
    }

    // 16
    @Test
    public void browseHotThenNewAndTheSexFilterSendsANonVipToPay() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        assertTrue(HomeFlow.awaitConnectionError()); // the hot list

        ShadowToast.reset();
        HomeFlow.click(host.getWindow().getDecorView(), R.id.commu_iv_new);
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, host.findViewById(R.id.line2).getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.line1).getVisibility());
        assertTrue(HomeFlow.awaitConnectionError()); // the new list

        View decor = host.getWindow().getDecorView();
        HomeFlow.click(decor, R.id.commu_iv_filter);
        HomeFlow.click(decor, R.id.item_iv_select2);
        assertTrue(decor.findViewById(R.id.item_iv_select2).isSelected());
        HomeFlow.click(decor, R.id.bt_confirm);
        assertEquals(PayActivity.class.getName(), HomeFlow.nextStarted(host).getComponent().getClassName());
    }

    // 17
    @Test
    public void likingAStoryEndsAtTheServerAndTheHeartStaysOff() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        assertTrue(HomeFlow.awaitConnectionError());
        View row = StoryFlow.show(StoryFlow.storyList(host, 0), StoryFlow.voiceStory(11, 5));

        ShadowToast.reset();
        HomeFlow.click(row, R.id.iv_like);
        assertTrue(HomeFlow.awaitConnectionError());
        assertFalse(row.findViewById(R.id.iv_like).isSelected());
        assertEquals("5", text(row, R.id.iv_like_nume));
    }

    // 18
    @Test
    public void aTappedStoryOpensItsDetailWhichEndsAtTheServer() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        assertTrue(HomeFlow.awaitConnectionError());
        RecyclerView list = StoryFlow.storyList(host, 0);
        StoryFlow.show(list, StoryFlow.voiceStory(11, 5)).performClick();

        Activity detail = AppHost.follow(host);
        assertEquals(StoryDetailActivity.class, detail.getClass());
        assertEquals(11, detail.getIntent().getIntExtra(StringCipher.decrypt(""), -1));
        ShadowToast.reset();
        assertTrue(HomeFlow.awaitConnectionError());

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    // 19
    @Test
    public void anEmptyCommentIsRefusedBeforeTheServer() throws Exception {
        Activity detail = Robolectric.buildActivity(StoryDetailActivity.class, withExtra(11))
                .setup().get();
        assertTrue(HomeFlow.awaitConnectionError()); // the story and its comments

        int toasts = ShadowToast.shownToastCount();
        HomeFlow.click(detail.getWindow().getDecorView(), R.id.iv_send_comment);
        Thread.sleep(200);
        AppHost.idle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // the refusal, its text hidden
        assertNotEquals(detail.getString(R.string.error_conn), ShadowToast.getTextOfLatestToast());
    }

    // 20
    @Test
    public void postingAPhotoStoryUploadsThePhotoAndEndsAtTheServer() throws Exception {
        Activity create = Robolectric.buildActivity(CreateStoryActivity.class, withExtra(3))
                .setup().get();
        HomeFlow.click(create.getWindow().getDecorView(), R.id.add_story);
        LoginFlow.pickPhoto(create);
        RecyclerView photos = create.findViewById(R.id.create_files);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, create.findViewById(R.id.add_story).getVisibility());

        HomeFlow.click(create.getWindow().getDecorView(), R.id.createstory_iv_right);
        assertTrue(HomeFlow.awaitConnectionError());
        assertFalse(create.isFinishing());
    }

    // 21
    @Test
    public void myStoriesEndAtTheServer() throws Exception {
        Activity mine = Robolectric.buildActivity(MoreStoriesActivity.class, withExtra(3))
                .setup().get();
        assertTrue(HomeFlow.awaitConnectionError());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        HomeFlow.layOut(list);
        assertNotNull(list.findViewById(R.id.empty_iv)); // the list shows its empty page
    }

    // 22
    @Test
    public void aNoticeLightsTheBadgeAndTheNoticeListEndsAtTheServer() throws Exception {
        FragmentActivity host = StoryFlow.communityTab();
        assertEquals(View.GONE, host.findViewById(R.id.commu_tv_notice_num).getVisibility());
        EventBus.getDefault().post(new CommuNoticeBean());
        AppHost.idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.commu_tv_notice_num).getVisibility());
        assertEquals("1", text(host.getWindow().getDecorView(), R.id.commu_tv_notice_num));

        ShadowToast.reset();
        Activity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        assertTrue(HomeFlow.awaitConnectionError());
        assertEquals(0, ((RecyclerView) notices.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
