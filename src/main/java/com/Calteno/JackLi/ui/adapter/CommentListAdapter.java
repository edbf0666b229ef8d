package com.Calteno.JackLi.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.Comment;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.m;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<Comment.CommentDto, BaseViewHolder> {

    public CommentListAdapter(List data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment.CommentDto item) {
        bindComment(helper, item);
    }

    protected void bindComment(BaseViewHolder holder, Comment.CommentDto comment) {

        String nickName = d_2.b(comment.getNickName());
        String commentTxt = d_2.b(comment.getContent());
        String toName = d_2.b(comment.getBeNickName());

        SpannableStringBuilder ssb;
        if (m.a(toName)) {
            ssb = new SpannableStringBuilder(nickName);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), 33);

            holder.setText(R.id.item_tv_name, ssb);
        } else {
            ssb = new SpannableStringBuilder(nickName + StringCipher.decrypt("") + toName);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), 33);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), nickName.length(), nickName.length() + 2 + toName.length(), 33);

            holder.setText(R.id.item_tv_name, ssb);
        }
        holder.setText(R.id.item_tv_comment_txt,commentTxt);
    }
}
