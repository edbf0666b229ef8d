package com.Calteno.JackLi.ui.adapter;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.HobbyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LabelFolwAdapter extends BaseQuickAdapter<HobbyBean, BaseViewHolder> {
    private boolean greyText = false;

    public LabelFolwAdapter(List<HobbyBean> data, boolean greyText) {
        super(R.layout.item_label, data);
        this.greyText = greyText;
    }

    @Override
    protected void convert(BaseViewHolder helper, HobbyBean item) {
        bindHobby(helper, item);
    }

    protected void bindHobby(BaseViewHolder helper, HobbyBean item) {
        helper.setImageResource(R.id.item_label_img, item.pic);
        helper.setText(R.id.item_label_txt, item.title.trim()).setTextColor(R.id.item_label_txt, greyText?mContext.getResources().getColor(R.color.text_grey):mContext.getResources().getColor(R.color.white));
    }
}
