package com.Calteno.JackLi.ui.adapter;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.HobbyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NextDayAdapter extends BaseQuickAdapter {
    public NextDayAdapter(List data) {
        super(R.layout.item_next_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertHobby(helper, (HobbyBean) item);
    }

    protected void convertHobby(BaseViewHolder baseViewHolder, HobbyBean hobby) {
        baseViewHolder.setImageResource(R.id.item_next_pic,hobby.pic);
    }
}
