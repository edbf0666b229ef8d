package com.Calteno.JackLi.ui.fragment.community;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.ui.HomeFlow;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** The community tab, stories as the server would send them, and toasts. */
public final class StoryFlow {
    private StoryFlow() {
    }

    /** The community tab on its own (MainActivity's hidden preference keys stop its tabs, see home's report). */
    public static FragmentActivity communityTab() {
        HomeFlow.signedIn();
        return HomeFlow.host(CommunityFragment.newInstance());
    }

    /**
     * The list of the hot (index 0) or new (1) page. While the loading page stands in for it (the list request
     * ends in the error) it is off screen, so a test that deals it stories lays it out itself (see show).
     */
    public static RecyclerView storyList(FragmentActivity host, int index) {
        CommunityFragment community = (CommunityFragment) host.getSupportFragmentManager().getFragments().get(0);
        int found = 0;
        for (Fragment child : community.getChildFragmentManager().getFragments()) {
            if (child instanceof HotFragment && found++ == index) {
                return ((HotFragment) child).recyclerView;
            }
        }
        throw new AssertionError("no story page " + index);
    }

    /** A voice story of someone else, no comments, as the list request returns it. */
    public static Story.StoryDto voiceStory(int id, int likes) {
        return Story.StoryDto.newBuilder().setStoryid(id).setStoryType(1).setAccountNumber("1001")
                .setNickName("Mia").setPublishTime("2 h").setDuration("12").addPhotoUrl("voice/1.mp4")
                .setContent("Hello").setPraiseCount(likes).setCommentCount(0).build();
    }

    /** Puts the stories in the list's adapter as a server answer would, lays the list out, returns row 0. */
    @SuppressWarnings("unchecked")
    public static View show(RecyclerView list, Story.StoryDto... stories) {
        BaseQuickAdapter<Story.StoryDto, ?> adapter = (BaseQuickAdapter<Story.StoryDto, ?>) list.getAdapter();
        for (Story.StoryDto story : stories) {
            adapter.getData().add(story);
        }
        adapter.notifyDataSetChanged();
        HomeFlow.layOut(list);
        return list.getLayoutManager().findViewByPosition(0);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
