/*
 * Checks how the shop adapter binds a coin pack's count, price, label and extra text. One test
 * lays out a two-pack list by hand and reads each row's texts and visibilities. The first pack
 * sets a description and an offset, the second sets neither, so the test shows that the label
 * depends on the description being present.
 */
package com.Calteno.JackLi.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.CoinInfoBean;
import com.Calteno.JackLi.protobuff.GoldResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** How a coin pack of the shop is shown. */
@RunWith(RobolectricTestRunner.class)
public class CoinInfoAdapterTest {

    /**
     * Reads the text of one child of a row, found by id, as a plain String.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void aPackShowsItsLabelOnlyWithADescription() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        // Each CoinInfoBean pairs a proto Coin with an icon resource, and the list order fixes the
        // row positions: the "Hot" pack is row 0 and the plain pack is row 1.
        list.setAdapter(new CoinInfoAdapter(R.layout.item_coin_info, Arrays.asList(
                new CoinInfoBean(GoldResponse.Coin.newBuilder().setCount(100).setCopy("$0.99")
                        .setDescription("Hot").setOffset("+10%").build(), R.mipmap.coin_ic1),
                new CoinInfoBean(GoldResponse.Coin.newBuilder().setCount(500).setCopy("$3.99").build(),
                        R.mipmap.coin_ic2))));
        host.setContentView(list);
        // Measuring and laying out with exact 480 by 1600 bounds runs layout synchronously, so
        // both rows exist before findViewByPosition is called.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        View hot = list.getLayoutManager().findViewByPosition(0);
        assertEquals("100", text(hot, R.id.tv_coin_count));
        assertEquals("$0.99", text(hot, R.id.tv_coin_price));
        // A pack with a description gets its label shown with that text, while the offset "+10%"
        // goes to the tv_coin_des view.
        assertEquals(View.VISIBLE, hot.findViewById(R.id.tv_label).getVisibility());
        assertEquals("Hot", text(hot, R.id.tv_label));
        assertEquals("+10%", text(hot, R.id.tv_coin_des));

        View plain = list.getLayoutManager().findViewByPosition(1);
        assertEquals("500", text(plain, R.id.tv_coin_count));
        // The second pack never set a description, and an unset proto string reads as empty, so
        // its label is GONE and its tv_coin_des text is "".
        assertEquals(View.GONE, plain.findViewById(R.id.tv_label).getVisibility());
        assertEquals("", text(plain, R.id.tv_coin_des));
    }
}
