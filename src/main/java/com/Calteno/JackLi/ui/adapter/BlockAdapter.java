package com.Calteno.JackLi.ui.adapter;

import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BlockAdapter extends BaseQuickAdapter<User.AccountDto, BaseViewHolder> {

    public BlockAdapter(List data) {
        super(R.layout.item_recycler_block, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User.AccountDto item) {
        bindBlock(helper, item);
    }

    protected void bindBlock(BaseViewHolder holder, User.AccountDto item) {
        ImageLoader2.loadAvatar(mContext,item.getHeadPic(), R.mipmap.yuan,R.mipmap.yuan,(ImageView)holder.getView(R.id.block_head), false);
        holder.setText(R.id.block_name, item.getNickName() + StringCipher.decrypt("") + item.getAge() + StringCipher.decrypt(""))
                .addOnClickListener(R.id.block_delete);
    }
}
