/*
 * Drives the album screen under Robolectric, where every server call ends in a connection error,
 * so each test waits for the page's first failed load and then adds rows to the lists itself. The
 * signed-in account lives in TorApplication.accountDto: MeFlow.signedIn sets it before the screen
 * opens, and one test replaces it in place to act as the account after a refresh. Taps go through
 * AppHost, and the tests check what the screen does on its own: select mode and its check boxes,
 * the switch to the video tab, the player launch, the deletes sent on leaving select mode, and the
 * picker's selection limit.
 */
package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.PictureResponse;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.MeFlow;
import com.Calteno.JackLi.ui.activity.VideoPlayerActivity;
import com.Calteno.JackLi.ui.activity.login.LoginFlow;
import com.Calteno.JackLi.ui.fragment.MeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 26: the album (opened from the me tab), its pictures and videos. */
@RunWith(RobolectricTestRunner.class)
public class MeAlbumTest {

    /** Puts an item in a list, as a loaded page would (the page itself fails at the server). */
    @SuppressWarnings("unchecked")
    private static RecyclerView listWith(Activity album, int listId, PictureResponse.Photo photo) {
        // The cast is unchecked because the adapter's item type is erased at run time; the test
        // relies on the list being bound to a BaseQuickAdapter of photos.
        RecyclerView list = album.findViewById(listId);
        BaseQuickAdapter<PictureResponse.Photo, ?> adapter = (BaseQuickAdapter<PictureResponse.Photo, ?>) list.getAdapter();
        // getData is the adapter's own list, so adding to it and notifying shows the row without a
        // page load.
        adapter.getData().add(photo);
        adapter.notifyDataSetChanged();
        // Lets the pending layout run so the new row is child 0 when the caller reads it.
        AppHost.idle();
        return list;
    }

    @Test
    public void picturesFailToLoadUploadAndSelectForDeleteThenAVideoPlays() throws Exception {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann"), false);
        FragmentActivity me = HomeFlow.host(MeFragment.newInstance());
        // Opens the album from the Me tab's entry; follow then builds the activity that the click
        // started.
        AppHost.click(me.getWindow().getDecorView(), R.id.mi_album);
        Activity album = AppHost.follow(me);
        assertTrue(AppHost.awaitConnectionError());

        ShadowToast.reset();
        AppHost.click(album, R.id.pic_upload);
        LoginFlow.pickPhoto(album);
        assertTrue(AppHost.awaitConnectionErrors(2)); // the failed upload still counts: the account refresh follows
        // Once both errors have arrived, the loading dialog shown for the upload is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView pictures = listWith(album, R.id.pic_recyclerview,
                PictureResponse.Photo.newBuilder().setPhotoid(5).setPicAddress("p.jpg").build());
        // Puts the picture list into select mode, so the tap below ticks the row's check box.
        AppHost.click(album, R.id.delete);
        View picture = pictures.getChildAt(0);
        MeFlow.click(picture);
        assertTrue(((CheckBox) picture.findViewById(R.id.item_cb_check)).isChecked());

        ShadowToast.reset();
        // Moves to the video tab: its underline shows and the video list starts its own load,
        // which fails too.
        AppHost.click(album, R.id.photo_tv_video);
        assertEquals(View.VISIBLE, album.findViewById(R.id.line2).getVisibility());
        assertTrue(AppHost.awaitConnectionError());
        AppHost.click(album, R.id.flv_upload);
        LoginFlow.pickPhoto(album);
        assertTrue(AppHost.awaitConnectionErrors(2)); // the video upload's error is shown, then the refresh's
        RecyclerView videos = listWith(album, R.id.flv_list,
                PictureResponse.Photo.newBuilder().setPhotoid(6).setVideoAddress("v.mp4").setTime(9).build());
        // A tap on the video row starts the player screen.
        MeFlow.click(videos.getChildAt(0));

        assertEquals(VideoPlayerActivity.class.getName(), HomeFlow.nextStarted(album).getComponent().getClassName());
    }

    /**
     * With the labels readable, the second tap on "delete" leaves select mode, which deletes the selection. A delete
     * that fails still counts as a reply, so after the last one the account is refreshed (that call fails too).
     */
    @Test
    public void leavingSelectModeDeletesTheSelectedPicturesAndVideos() throws Exception {
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann"), false);
        // Builds the album directly instead of going through the Me tab, so the first connection
        // error comes from the picture list's load.
        FragmentActivity album = Robolectric.buildActivity(MePhotoActivity.class).setup().get();
        assertTrue(AppHost.awaitConnectionError());
        RecyclerView pictures = listWith(album, R.id.pic_recyclerview,
                PictureResponse.Photo.newBuilder().setPhotoid(5).setPicAddress("p.jpg").build());
        AppHost.click(album, R.id.delete);
        // Ticks the one picture so there is a selection to delete.
        MeFlow.click(pictures.getChildAt(0));

        ShadowToast.reset();
        ((BaseFragment) album.getSupportFragmentManager().getFragments().get(0)).onVisibilityChanged(false);

        assertTrue(AppHost.awaitConnectionErrors(2));

        // The fragment manager lists the picture fragment first and the video fragment second, and
        // the calls below pick them by that index.
        AppHost.click(album, R.id.photo_tv_video);
        assertTrue(AppHost.awaitConnectionError());
        RecyclerView videos = listWith(album, R.id.flv_list,
                PictureResponse.Photo.newBuilder().setPhotoid(6).setVideoAddress("v.mp4").setTime(9).build());
        // Select mode is entered again, now on the video tab, and the one video is ticked before
        // leaving it.
        AppHost.click(album, R.id.delete);
        MeFlow.click(videos.getChildAt(0));
        ((BaseFragment) album.getSupportFragmentManager().getFragments().get(1)).onVisibilityChanged(false);

        assertTrue(AppHost.awaitConnectionErrors(2));
    }

    /** Uploads and deletes refresh the account's counts; the picker then allows the room left. */
    @Test
    public void thePickerAllowsTheRoomTheAccountHasNow() throws Exception {
        // Three pictures at sign-in, so the refreshed account set below holds two fewer.
        MeFlow.signedIn(User.AccountDto.newBuilder().setNickName("Ann")
                .addCommonPic19("a.jpg").addCommonPic19("b.jpg").addCommonPic19("c.jpg"), false);
        FragmentActivity album = Robolectric.buildActivity(MePhotoActivity.class).setup().get();
        assertTrue(AppHost.awaitConnectionError());
        // as the account refresh after deleting two pictures leaves it
        TorApplication.accountDto = TorApplication.accountDto.toBuilder().clearCommonPic19().addCommonPic19("a.jpg").build();

        // The picker is started for a result, and its intent carries the selection limit the
        // screen works out from the current account.
        AppHost.click(album, R.id.pic_upload);

        Intent picker = shadowOf(album).getNextStartedActivityForResult().intent;
        // 19 is expected with one picture on the account, so the limit follows the refreshed
        // account and not the three pictures the screen opened with.
        assertEquals(19, picker.getIntExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, 0));
    }
}
