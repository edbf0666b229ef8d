// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider (the served
// ease-im-kit 3.9.2 has no such type): the chat screen asks it for extra row types and their presenters.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {

    /** Number of custom row types. */
    int getCustomChatRowTypeCount();

    /** Custom row type of the message, or 0 for a standard row. */
    int getCustomChatRowType(EMMessage message);

    /** Presenter for the message's custom row, or null for a standard row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
