/*
 * Checks the smaller behaviours the story tasks depend on, one per test, with a HomeFlow sign-in
 * before each. The story form's tests reach its file grid through grid and tile, which lay the
 * list out and read the adapter's own list. The community and my-stories tests add rows from
 * StoryFlow fixtures, and the voice tests register a playable clip with ShadowMediaPlayer before
 * tapping. Server calls fail throughout, so the tests check what remains on screen: typed text,
 * counts, selections, indicator dots and loading dialogs. The recorder and the grid adapter are
 * also tested on their own, outside any screen.
 */
package com.Calteno.JackLi.ui.activity.story;

import static com.Calteno.JackLi.AppHost.awaitConnectionError;
import static com.Calteno.JackLi.ui.fragment.community.StoryFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.CreateStoryBean;
import com.Calteno.JackLi.bean.PraiseAndCommentEvent;
import com.Calteno.JackLi.bean.event.CommuNoticeBean;
import com.Calteno.JackLi.protobuff.Comment;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.activity.CreateStoryActivity;
import com.Calteno.JackLi.ui.activity.MoreStoriesActivity;
import com.Calteno.JackLi.ui.adapter.HotGridItemAdapter;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;
import com.Calteno.JackLi.ui.fragment.community.StoryFlow;
import com.Calteno.JackLi.weight.record.interfaces.RecordPermissionListener;
import com.Calteno.JackLi.weight.record.utils.MediaManager;
import com.Calteno.JackLi.weight.record.utils.RecorderManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** The rules the story jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StoryRulesTest {

    @Before
    public void signIn() {
        HomeFlow.signedIn();
    }

    private static <T extends Activity> T open(Class<T> screen, int extra) {
        Intent intent = new Intent().putExtra(StringCipher.decrypt(""), extra);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void postingWithNothingAddedIsRefused() {
        // Nothing has been recorded, typed or picked, so posting is refused with a toast and the
        // form stays open.
        Activity create = open(CreateStoryActivity.class, 1);
        AppHost.click(create.getWindow().getDecorView(), R.id.createstory_iv_right);
        assertEquals(create.getString(R.string.tip_update), AppHost.toastText());
        assertFalse(create.isFinishing());
    }

    @Test
    public void theStoryTextStopsAt500Characters() {
        Activity create = open(CreateStoryActivity.class, 3);
        EditText edit = create.findViewById(R.id.create_story_edit);
        // Builds 520 copies of 'a' by replacing the NUL chars of a new char array, and the field
        // keeps only 500 of them.
        edit.setText(new String(new char[520]).replace('\0', 'a'));
        assertEquals(500, edit.length());
        // The counter shows the characters left: 500 allowed minus 500 typed gives 0.
        assertEquals("0", text(create.getWindow().getDecorView(), R.id.text_number));
    }

    /**
     * Lays the grid out first so its rows exist, then returns the adapter's own list, which the
     * tests both read and change.
     */
    @SuppressWarnings("unchecked")
    private static List<CreateStoryBean> grid(Activity create) {
        RecyclerView files = create.findViewById(R.id.create_files);
        HomeFlow.layOut(files);
        return ((BaseQuickAdapter<CreateStoryBean, ?>) files.getAdapter()).getData();
    }

    private static View tile(Activity create, int position) {
        // Called only so the grid is laid out, because findViewByPosition returns null for a
        // position that has no view.
        grid(create);
        return ((RecyclerView) create.findViewById(R.id.create_files)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aPhotoLeftUncompressedIsUploadedTooAndTheFailedUploadClosesTheLoading() throws Exception {
        Activity create = open(CreateStoryActivity.class, 3);
        AppHost.click(create.getWindow().getDecorView(), R.id.add_story);
        LoginFlow.pickPhoto(create);
        grid(create).get(0).localMedia.setCompressed(false); // a GIF is picked as it is

        // Posting still uploads this photo, and when that upload fails the loading dialog closes.
        AppHost.click(create.getWindow().getDecorView(), R.id.createstory_iv_right);
        assertTrue(awaitConnectionError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletingFromAFullGridBringsTheAddTileBackAfterAnEarlierDeletion() throws Exception {
        Activity create = open(CreateStoryActivity.class, 3);
        AppHost.click(create.getWindow().getDecorView(), R.id.add_story);
        LoginFlow.pickPhoto(create);
        // Picks one photo and deletes it, so the later deletion from the full grid follows an
        // earlier one.
        AppHost.click(tile(create, 0), R.id.delete);
        for (int i = 0; i < 9; i++) { // the add tile is always the last one
            // Taps the last tile, which is the add tile, then picks one more photo.
            tile(create, grid(create).size() - 1).performClick();
            LoginFlow.pickPhoto(create);
        }
        // Nine picks leave nine entries, and the last one is flagged to hide the add tile.
        assertEquals(9, grid(create).size());
        assertTrue(grid(create).get(8).isHideAdd); // nine photos, no add tile

        AppHost.click(tile(create, 0), R.id.delete);
        // Deleting one of the nine photos keeps nine entries: eight photos, with the add tile back
        // in the last place.
        assertEquals(9, grid(create).size());
        assertFalse(grid(create).get(8).isHideAdd);
    }

    @Test
    public void aVideoStoryWhoseCoverUploadFailsClosesTheLoading() throws Exception {
        Activity create = open(CreateStoryActivity.class, 2);
        AppHost.click(create.getWindow().getDecorView(), R.id.add_story);
        LoginFlow.pickPhoto(create); // the picker's answer; the cover is taken from it

        // Posting uploads the cover first, and the failed upload closes the loading dialog.
        AppHost.click(create.getWindow().getDecorView(), R.id.createstory_iv_right);
        assertTrue(awaitConnectionError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void holdingRecordAndDenyingTheMicrophoneClosesTheScreen() {
        Activity create = open(CreateStoryActivity.class, 1);
        View record = create.findViewById(R.id.btn_record);
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Moves the clock one second while the press is still down, so the press counts as a long
        // press and recording asks for the microphone.
        HomeFlow.advance(1000); // a long press

        // Denying the permission request finishes the form.
        AppHost.answerPermissions(create, false);
        assertTrue(create.isFinishing());
    }

    @Test
    public void aRecordingGoesToTheRecordingsFolderOnceTheMicrophoneWorks() throws Exception {
        // A one-element array, so the anonymous listener can set the flag while the variable stays
        // effectively final.
        boolean[] usable = new boolean[1];
        RecorderManager recorder = RecorderManager.getInstance("", new RecordPermissionListener() {
            @Override
            public void hasRecordRight() {
                usable[0] = true;
            }

            @Override
            public void noRecordRight() {
            }
        });
        // Starting and stopping the recorder is expected to call hasRecordRight, which sets the
        // flag.
        recorder.start();
        recorder.stop();
        assertTrue(usable[0]);
        // Both paths are wrapped in File, so the recording's parent folder must match
        // RecorderManager.mPath as a File path.
        assertEquals(new File(RecorderManager.mPath), new File(recorder.getAbsolutePath()).getParentFile());
    }

    @Test
    public void aVoiceStoryRowShowsItsLengthAndLikesAndHidesAHundredLikes() {
        RecyclerView list = StoryFlow.storyList(StoryFlow.communityTab(), 0);
        // Two rows, story 11 with 5 likes and story 12 with 120 likes, and the first row is
        // returned.
        View row = StoryFlow.show(list, StoryFlow.voiceStory(11, 5), StoryFlow.voiceStory(12, 120));
        assertEquals("Mia", text(row, R.id.iv_name));
        assertEquals("5", text(row, R.id.iv_like_nume));
        assertEquals("12", text(row, R.id.tv_voice_time));
        assertFalse(row.findViewById(R.id.iv_like).isSelected());
        // The fixture has no comments, so the first comment line and the divider are hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_comment1).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.view_line).getVisibility());
        // 99 likes and more show a hidden text instead of the number
        assertEquals(StringCipher.decrypt(""), text(list.getLayoutManager().findViewByPosition(1), R.id.iv_like_nume));
    }

    @Test
    public void aVoiceThatCannotBePlayedStopsItsAnimation() {
        RecyclerView list = StoryFlow.storyList(StoryFlow.communityTab(), 0);
        View row = StoryFlow.show(list, StoryFlow.voiceStory(11, 5));
        // No media info is registered for this clip, so playback fails and the speaker view must
        // not be left with an AnimationDrawable background.
        AppHost.click(row, R.id.ll_voice);
        assertNotSame(AnimationDrawable.class, row.findViewById(R.id.voice_start).getBackground().getClass());
    }

    @Test
    public void aNoticeLightsTheCommunityBadge() {
        FragmentActivity host = StoryFlow.communityTab();
        assertEquals(View.GONE, host.findViewById(R.id.commu_tv_notice_num).getVisibility());
        // Posts the event on the default bus, then idles so the tab's subscriber runs before the
        // badge is read.
        EventBus.getDefault().post(new CommuNoticeBean());
        AppHost.idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.commu_tv_notice_num).getVisibility());
        assertEquals("1", text(host.getWindow().getDecorView(), R.id.commu_tv_notice_num));
    }

    @Test
    public void myStoryCanBeDeletedFromItsMoreMenuWhichEndsAtTheServer() throws Exception {
        Activity stories = open(MoreStoriesActivity.class, 3);
        assertTrue(awaitConnectionError());
        RecyclerView list = stories.findViewById(R.id.recyclerView);
        View row = StoryFlow.show(list, StoryFlow.voiceStory(11, 5));
        // Opened with 3, the list holds the signed-in user's own stories, so the more button is
        // shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_more).getVisibility());

        AppHost.click(row, R.id.iv_more);
        ShadowToast.reset();
        // The delete entry is in the menu the more button opened, so it is clicked from the window
        // root.
        AppHost.click(stories.getWindow().getDecorView(), R.id.story_more_delete);
        assertTrue(awaitConnectionError());
        assertEquals(1, list.getAdapter().getItemCount()); // the story stays
    }

    @Test
    public void someoneElsesStoriesHaveNoMoreMenu() {
        // Opened with 1, the list belongs to someone else, so its rows hide the more button.
        Activity stories = open(MoreStoriesActivity.class, 1);
        View row = StoryFlow.show(stories.findViewById(R.id.recyclerView), StoryFlow.voiceStory(11, 5));
        assertEquals(View.GONE, row.findViewById(R.id.iv_more).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCommentAddedInTheDetailShowsOnceInMyStories() {
        Activity stories = open(MoreStoriesActivity.class, 3);
        RecyclerView list = stories.findViewById(R.id.recyclerView);
        Comment.CommentDto old = Comment.CommentDto.newBuilder().setCommentid(1).setContent("Nice").build();
        Comment.CommentDto added = Comment.CommentDto.newBuilder().setCommentid(2).setContent("Thanks").build();
        // The tap starts the detail for a result, and the test supplies that result below.
        StoryFlow.show(list, StoryFlow.voiceStory(11, 5)).performClick();
        // the story had one comment (a row showing comments can't be bound here: its colour is hidden)
        List<Story.StoryDto> data = ((BaseQuickAdapter<Story.StoryDto, ?>) list.getAdapter()).getData();
        // Replaces item 0 with a copy that holds one comment, in the same list the result handler
        // updates.
        data.set(0, data.get(0).toBuilder().setCommentCount(1).addCommentList(old).build());

        // the detail screen returns its comments, the new one with the old one
        Intent detail = shadowOf(stories).getNextStartedActivityForResult().intent;
        // Only the comment list is checked, and this test reads none of the event's other
        // arguments.
        PraiseAndCommentEvent event = new PraiseAndCommentEvent(5, 2, 2, Arrays.asList(added, old), true);
        shadowOf(stories).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra(StringCipher.decrypt(""), event));
        // After the result, the new comment and the old one each appear once, in the order the
        // detail sent them.
        assertEquals(Arrays.asList(added, old), data.get(0).getCommentListList());
    }

    @Test
    public void aCommentOnAStoryThatDidNotLoadStaysTyped() throws Exception {
        Activity detail = open(StoryDetailActivity.class, 11);
        // The story's load fails before the comment is typed.
        assertTrue(awaitConnectionError());
        EditText input = detail.findViewById(R.id.et_input_comment);
        input.setText("Lovely");

        AppHost.click(detail.getWindow().getDecorView(), R.id.iv_send_comment);
        // Sending on a story that never loaded leaves the typed text in place.
        assertEquals("Lovely", input.getText().toString());
    }

    /** The voice stories' clip plays as a reachable sound a minute long. */
    private static void voiceCanPlay() {
        // Registers the full URL that ImageLoader2 builds for the fixture clip, with a 60000 ms
        // length and no preparation delay, so the shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ImageLoader2.getFullUrl("voice/1.mp4")),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @Test
    public void tappingAnotherVoiceStopsTheOneThatPlays() {
        voiceCanPlay();
        RecyclerView list = StoryFlow.storyList(StoryFlow.communityTab(), 0);
        View row = StoryFlow.show(list, StoryFlow.voiceStory(11, 5), StoryFlow.voiceStory(12, 5));
        AppHost.click(row, R.id.ll_voice);
        // Reads the player that the row stores as the tag of its speaker view.
        MediaManager first = (MediaManager) row.findViewById(R.id.voice_start).getTag();
        assertTrue(first.isPlaying());

        // Tapping the second row's voice stops the first player.
        AppHost.click(list.getLayoutManager().findViewByPosition(1), R.id.ll_voice);
        assertFalse(first.isPlaying());
    }

    @Test
    public void tappingAPlayingVoiceOfMyStoriesAgainStopsTheFirstPlayer() {
        voiceCanPlay();
        Activity stories = open(MoreStoriesActivity.class, 3);
        View row = StoryFlow.show(stories.findViewById(R.id.recyclerView), StoryFlow.voiceStory(11, 5));
        AppHost.click(row, R.id.ll_voice);
        MediaManager first = (MediaManager) row.findViewById(R.id.voice_start).getTag();
        assertTrue(first.isPlaying());

        // A second tap on the same playing row stops its player.
        AppHost.click(row, R.id.ll_voice);
        assertFalse(first.isPlaying());
    }

    private static Story.StoryDto photoStory(int id) {
        // Copies a voice fixture, sets story type 3 and replaces its photos with three, so each
        // row's pager has pages 0 to 2.
        return StoryFlow.voiceStory(id, 5).toBuilder().setStoryType(3).clearPhotoUrl()
                .addPhotoUrl("photo/1.jpg").addPhotoUrl("photo/2.jpg").addPhotoUrl("photo/3.jpg").build();
    }

    private static int litDots(View row) {
        // Counts the indicator dots whose image was made from gray_radius, and the test expects
        // one such dot per row after a swipe.
        LinearLayout dots = row.findViewById(R.id.story_circleIndicator);
        int lit = 0;
        for (int i = 0; i < dots.getChildCount(); i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            lit += shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.gray_radius ? 1 : 0;
        }
        return lit;
    }

    @Test
    public void swipingPhotosInOneStoryThenAnotherLightsOneDotInEach() {
        RecyclerView list = StoryFlow.storyList(StoryFlow.communityTab(), 0);
        // Two photo rows, each with its own pager and dots.
        View first = StoryFlow.show(list, photoStory(11), photoStory(12));
        View second = list.getLayoutManager().findViewByPosition(1);
        ((ViewPager) first.findViewById(R.id.story_viewpager)).setCurrentItem(2, false);
        ((ViewPager) second.findViewById(R.id.story_viewpager)).setCurrentItem(1, false);
        // Page 2 in the first row and page 1 in the second each leave exactly one dot lit, so a
        // swipe in one row does not change the other row's dots.
        assertEquals(1, litDots(first));
        assertEquals(1, litDots(second));
    }

    @Test
    public void aGridPhotoIsBoundFromTheAdaptersList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The instance initializer sets the adapter's mContext, because the adapter is bound
        // directly and no RecyclerView is there to supply one.
        HotGridItemAdapter grid = new HotGridItemAdapter() {
            {
                mContext = host;
            }
        };
        grid.getData().add("photo/1.jpg");
        grid.getData().add("photo/2.jpg"); // one photo alone would need the hidden window service's name
        ImageView photo = new ImageView(host);
        photo.setId(R.id.iv_img);
        // Binds position 0 through a holder that wraps the single ImageView, which carries the id
        // the adapter fills.
        grid.onBindViewHolder(new BaseViewHolder(photo), 0);
        assertNotNull(photo.getDrawable()); // the placeholder while the photo loads
    }
}
