package com.Calteno.JackLi.ui.adapter;

import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.HobbyBean;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardPicAdapter extends BaseQuickAdapter<HobbyBean, BaseViewHolder> {

    public CardPicAdapter(List data) {
        super(R.layout.item_cardstack_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HobbyBean item) {
        bindCard(helper, item);
    }

    protected void bindCard(BaseViewHolder holder, HobbyBean photoBean) {
        holder.setText(R.id.item_title,photoBean.title);
        ImageLoader2.loadResourceImage(mContext,photoBean.pic,(ImageView) holder.getView(R.id.item_image));
    }
}
