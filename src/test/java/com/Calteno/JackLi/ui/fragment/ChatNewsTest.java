package com.Calteno.JackLi.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteException;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.NewsBean;
import com.Calteno.JackLi.ui.ChatFlow;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.adapter.NewsAdapter;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 33: the Messages tab, its conversation list and unread counts. */
@RunWith(RobolectricTestRunner.class)
public class ChatNewsTest {

    @Before
    public void signIn() {
        HomeFlow.signedIn();
    }

    @Test
    public void aReceivedMessageStopsTheTabAtItsHiddenTable() {
        ChatFlow.receiveText("mia", "Hi there");
        assertEquals(1, EMClient.getInstance().chatManager().getUnreadMessageCount());

        // the row's name is looked up in the greendao store first; the store's table DDL is hidden (""),
        // so the store cannot be opened and the tab fails to build its list
        assertThrows(SQLiteException.class, () -> HomeFlow.host(NewsFragment.newInstance()));
    }

    @Test
    public void withoutConversationsTheTabShowsItsEmptyPage() {
        FragmentActivity host = HomeFlow.host(NewsFragment.newInstance());

        RecyclerView list = host.findViewById(R.id.news_recyclerView);
        HomeFlow.layOut(list);
        assertEquals(Collections.singletonList(host.getString(R.string.chat_news_empty)), ChatFlow.texts(list));
    }

    @Test
    public void aConversationRowCannotTakeItsHiddenColour() {
        ChatFlow.receiveText("mia", "Hi there");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<NewsBean> rows = new ArrayList<>();
        rows.add(new NewsBean(EMClient.getInstance().chatManager().getAllConversations().get("mia"), "Mia", "", 1, "42"));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new NewsAdapter(rows, host));

        // every text contains "", so the row takes the "match" colour Color.parseColor(""), which cannot be read
        assertThrows(StringIndexOutOfBoundsException.class, () -> HomeFlow.layOut(list));
    }
}
