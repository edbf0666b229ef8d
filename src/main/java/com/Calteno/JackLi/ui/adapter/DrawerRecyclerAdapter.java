package com.Calteno.JackLi.ui.adapter;

import com.Calteno.JackLi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DrawerRecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DrawerRecyclerAdapter(List data) {
        super(R.layout.item_drawer,data);
    }


    @Override
    protected void convert( BaseViewHolder helper, String listBean) {
        bindItemText(helper, listBean);
    }

    protected void bindItemText(BaseViewHolder helper, String listBean) {
        helper.setText(R.id.item_content_txt, listBean);
    }
}
