/*
 * Builds an invite message row from chat_row_invite: the text is the message digest from
 * EaseCommonUtils, aligned to the end for sent messages and to the start otherwise.
 */
package com.Calteno.JackLi.weight.im;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 邀请消息的行：显示邀请的文字，自己发的靠右，对方发的靠左
 */
public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // Inflated without a parent, so layout_ attributes on the root are ignored; a new row is
        // built on every call.
        LinearLayout row = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.chat_row_invite, null);
        row.setGravity(message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
        TextView text = row.findViewById(R.id.chat_row_text);
        text.setText(EaseCommonUtils.getMessageDigest(message, context));
        return row;
    }
}
