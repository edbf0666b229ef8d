package com.Calteno.JackLi.ui.activity.me;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.AppHost;
import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.HomeFlow;
import com.Calteno.JackLi.ui.adapter.BlockAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlockActivityTest {

    @Test
    public void unblockingAUserAsksTheServerAndEndsInItsError() throws Exception {
        HomeFlow.signedIn();
        BlockActivity screen = Robolectric.buildActivity(BlockActivity.class).setup().get();
        // the block list request ends in the error, its loading page stays
        assertTrue(AppHost.awaitConnectionError());
        ShadowToast.reset();

        // a blocked user in the list, as a page of the list would bring him; the loading page stands in
        // for the list, so the test lays it out itself
        RecyclerView list = screen.recyclerView;
        BlockAdapter adapter = (BlockAdapter) list.getAdapter();
        adapter.getData().add(User.AccountDto.newBuilder().setAccountid(41).setNickName("Mia").setAge(25).build());
        adapter.notifyDataSetChanged();
        HomeFlow.layOut(list);
        AppHost.click(list.getChildAt(0), R.id.block_delete);

        assertTrue(AppHost.awaitConnectionError());
    }
}
