package com.Calteno.JackLi.ui.adapter;

import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotGridItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> imageUrls = mData;

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindImage(helper, item);
    }

    protected void bindImage(BaseViewHolder helper, String item) {
        if (imageUrls.size() == 1) {
            ImageLoader2.loadResizedImage(mContext, item, R.mipmap.picc, (ImageView) helper.getView(R.id.iv_img), 1, 475);
        } else if (imageUrls.size() == 2) {
            ImageLoader2.loadResizedImage(mContext, item, R.mipmap.picc, (ImageView) helper.getView(R.id.iv_img), 266, 266);
        } else {
            ImageLoader2.loadResizedImage(mContext, item, R.mipmap.picc, (ImageView) helper.getView(R.id.iv_img), 175, 175);

        }
    }

    protected HotGridItemAdapter() {
        super(0);
    }
}
