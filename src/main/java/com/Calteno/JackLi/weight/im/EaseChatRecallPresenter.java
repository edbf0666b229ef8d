/*
 * Row for recalled messages: every call inflates chat_row_recall unchanged, so the row shows
 * nothing from the message itself.
 */
package com.Calteno.JackLi.weight.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.Calteno.JackLi.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 撤回消息的行：居中的一行灰字，说明消息已撤回
 */
public class EaseChatRecallPresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // No parent is given, so root layout_ attributes are dropped.
        return LayoutInflater.from(context).inflate(R.layout.chat_row_recall, null);
    }
}
