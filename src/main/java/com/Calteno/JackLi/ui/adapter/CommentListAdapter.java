package com.Calteno.JackLi.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.Comment;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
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

        String nickName = EncodeUtils.urlDecode(comment.getNickName());
        String commentTxt = EncodeUtils.urlDecode(comment.getContent());
        String toName = EncodeUtils.urlDecode(comment.getBeNickName());

        SpannableStringBuilder ssb;
        if (StringUtils.isEmpty(toName)) {
            ssb = new SpannableStringBuilder(nickName);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.item_tv_name, ssb);
        } else {
            ssb = new SpannableStringBuilder(nickName + StringCipher.decrypt("") + toName);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), nickName.length(), nickName.length() + 2 + toName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.item_tv_name, ssb);
        }
        holder.setText(R.id.item_tv_comment_txt,commentTxt);
    }
}
