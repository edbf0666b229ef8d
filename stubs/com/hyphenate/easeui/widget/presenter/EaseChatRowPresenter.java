// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter (the served
// ease-im-kit 3.9.2 has no such type): a presenter makes the view of one chat row for its message.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRowPresenter {

    public abstract View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter);
}
