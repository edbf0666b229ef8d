package com.Calteno.JackLi.ui.adapter;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.Souvenir;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<Souvenir.GiftDto, BaseViewHolder> {

    public GiftAdapter(int layoutResId, List<Souvenir.GiftDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Souvenir.GiftDto listBean) {
        bindGift(helper, listBean);
    }

    protected void bindGift(BaseViewHolder helper, Souvenir.GiftDto listBean) {
        ImageLoader2.loadImage(mContext, listBean.getAddress(), R.mipmap.message_giftload, R.mipmap.message_giftload, helper.getView(R.id.imv_gift_pic));
        helper.setText(R.id.tv_gift_name, listBean.getName()).setText(R.id.tv_gift_price, listBean.getPrice());
    }
}
