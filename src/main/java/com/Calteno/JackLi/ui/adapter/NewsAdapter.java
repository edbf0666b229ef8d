package com.Calteno.JackLi.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.NewsBean;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.List;

public class NewsAdapter extends BaseItemDraggableAdapter {

    private Activity activity;

    public NewsAdapter(List<NewsBean> data, Activity activity) {
        super(R.layout.item_news, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertNews(helper, (NewsBean) item);
    }

    protected void convertNews(BaseViewHolder viewHolder, NewsBean news) {
        ImageView ivHead = viewHolder.getView(R.id.news_head);
        ImageView news_icon = viewHolder.getView(R.id.news_icon);
        TextView tv = viewHolder.getView(R.id.news_msg);
        TextView news_msg_number = viewHolder.getView(R.id.news_msg_number);

        viewHolder.getView(R.id.news_online).setVisibility(news.onlineStatus == 1 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.setText(R.id.news_name, EncodeUtils.urlDecode(news.nick));
        EMMessage lastMessage = news.conversation.getLastMessage();
        try {
            if (lastMessage.getStringAttribute(StringCipher.decrypt(""), "").equals(StringCipher.decrypt(""))) {
                if (lastMessage.direct() == EMMessage.Direct.SEND) {
                    tv.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(news.conversation.getLastMessage(), (mContext))),
                            TextView.BufferType.SPANNABLE);
                } else {
                    String message = ((EMTextMessageBody) lastMessage.getBody()).getMessage();
                    tv.setText(message.replace(StringCipher.decrypt(""), StringCipher.decrypt("")));
                }
            } else {
                tv.setText(EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(news.conversation.getLastMessage(), (mContext))),
                        TextView.BufferType.SPANNABLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.setText(R.id.news_time, DateUtils.getTimestampString(new Date(news.conversation.getLastMessage().getMsgTime())));
        ImageLoader2.loadAvatar(mContext, news.avatar, R.mipmap.yuan, R.mipmap.yuan, ivHead, false);
        if (tv.getText().toString().contains(StringCipher.decrypt(""))) {
            news_icon.setVisibility(View.VISIBLE);
            news_msg_number.setVisibility(View.GONE);
            tv.setTextColor(Color.parseColor(StringCipher.decrypt("")));
            news.isMatch = true;
        } else {
            news.isMatch = false;
            news_icon.setVisibility(View.GONE);
            if (news.conversation.getUnreadMsgCount() > 0) {
                news_msg_number.setVisibility(View.VISIBLE);
                news_msg_number.setText(news.conversation.getUnreadMsgCount() + "");
            } else {
                news_msg_number.setVisibility(View.GONE);
            }
            tv.setTextColor(Color.parseColor(StringCipher.decrypt("")));
        }
    }


}
