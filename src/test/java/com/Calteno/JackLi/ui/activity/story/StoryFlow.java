package com.Calteno.JackLi.ui.activity.story;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.fragment.community.CommunityFragment;
import com.Calteno.JackLi.ui.fragment.community.HotFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

/** The community tab, stories as the server would send them, and the rows a list shows. */
final class StoryFlow {
    private StoryFlow() {
    }

    /** The community tab on its own (MainActivity's hidden preference keys stop its tabs, see home's report). */
    static FragmentActivity communityTab() {
        HomeFlow.signedIn();
        return HomeFlow.host(CommunityFragment.newInstance());
    }

    /** The list of the hot (index 0) or new (1) page. */
    static RecyclerView storyList(FragmentActivity host, int index) {
        CommunityFragment community = (CommunityFragment) host.getSupportFragmentManager().getFragments().get(0);
        int found = 0;
        for (Fragment child : community.getChildFragmentManager().getFragments()) {
            if (child instanceof HotFragment && found++ == index) {
                return child.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no story page " + index);
    }

    /** A voice story of someone else, no comments, as the list request returns it. */
    static Story.StoryDto voiceStory(int id, int likes) {
        return Story.StoryDto.newBuilder().setStoryid(id).setStoryType(1).setAccountNumber("1001")
                .setNickName("Mia").setPublishTime("2 h").setDuration("12").addPhotoUrl("voice/1.mp4")
                .setContent("Hello").setPraiseCount(likes).setCommentCount(0).build();
    }

    /** Puts the stories in the list's adapter as a server answer would, lays the list out, returns row 0. */
    @SuppressWarnings("unchecked")
    static View show(RecyclerView list, Story.StoryDto... stories) {
        BaseQuickAdapter<Story.StoryDto, ?> adapter = (BaseQuickAdapter<Story.StoryDto, ?>) list.getAdapter();
        for (Story.StoryDto story : stories) {
            adapter.getData().add(story);
        }
        adapter.notifyDataSetChanged();
        HomeFlow.layOut(list);
        return list.getLayoutManager().findViewByPosition(0);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
