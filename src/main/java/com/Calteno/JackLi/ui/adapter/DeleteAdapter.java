package com.Calteno.JackLi.ui.adapter;

import com.Calteno.JackLi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeleteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeleteAdapter( List data) {
        super(R.layout.item_recycler_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item){
        bindDelete(helper, item);
    }

    protected void bindDelete(BaseViewHolder holder, String name){
        holder.setText(R.id.delete_txt,name)
                .addOnClickListener(R.id.delete_select);
    }
}
