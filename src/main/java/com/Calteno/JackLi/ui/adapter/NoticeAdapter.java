package com.Calteno.JackLi.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.Notify;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter {
    public NoticeAdapter(List data) {
        super(R.layout.item_recycler_notify, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertNotify(helper, (Notify.NotifyDto) item);
    }

    protected void convertNotify(BaseViewHolder baseViewHolder, Notify.NotifyDto dto) {
        String nickName = EncodeUtils.urlDecode(dto.getNickName());
        SpannableStringBuilder ssb = new SpannableStringBuilder(nickName + "  " + dto.getPublishTime());
        ssb.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(23.0F)), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String action = StringCipher.decrypt(dto.getNotifyType() == 1 ? "" : "");
        baseViewHolder
                .setText(R.id.tv_name_time, ssb)
                .setText(R.id.tv_comment, action)
                .setText(R.id.tv_comment_content, EncodeUtils.urlDecode(dto.getContent().trim()))
                .setGone(R.id.tv_comment_content, dto.getNotifyType() == 2)
                .setGone(R.id.iv_praise, dto.getNotifyType() == 1);

        if (StringUtils.isEmpty(dto.getPhotoUrl()))
            ImageLoader2.loadRoundedImage(mContext, "", R.mipmap.notice_yuyin, R.mipmap.notice_yuyin, 15, (ImageView) baseViewHolder.getView(R.id.iv_right));
        else
            ImageLoader2.loadRoundedImage(mContext, dto.getPhotoUrl(), R.mipmap.picc, R.mipmap.picc, 15, (ImageView) baseViewHolder.getView(R.id.iv_right));
    }

}
