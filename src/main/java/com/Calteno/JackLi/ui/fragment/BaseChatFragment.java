/*
 * Base chat screen on the Hyphenate IM client. onViewCreated binds the views, then setUpView reads
 * the partner from the arguments, takes a row provider from the ChatListener and fills the list.
 * The list is a copy of the client's conversation: refreshMessages rereads it on resume, after
 * each send, and on the UI thread when a message for this chat arrives or any message is recalled.
 * IM messages are heard only between onResume and onPause. setChatListener must be called before
 * the view is created, or the custom rows and onChatStart are skipped.
 */
package com.Calteno.JackLi.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Souvenir;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天界面基类: the title bar, the messages of one conversation, the input bar with send, and the
 * extend panel that holds the gift button. Messages go out through the IM client; the ChatListener
 * adds their attributes, may hold one back, hears what was sent, long clicks and taps on an
 * avatar, and gives the rows of its own message types.
 */
public abstract class BaseChatFragment extends Fragment implements EMMessageListener {

    protected EaseTitleBar titleBar;
    protected ListView listView;
    protected EditText inputEdit;
    protected View giftButton;
    protected View extendPanel;

    // 会话id（对方的IM账号）、对方昵称和头像
    protected String toChatUsername;
    protected String nickName;
    protected String headPic;
    protected boolean isMatch;
    protected boolean isMatchSuccess;

    /**
     * Optional: every use checks for null, so without a listener messages go out unchanged and
     * taps do nothing.
     */
    private ChatListener chatListener;
    /**
     * Set once in setUpView; when null, every message uses the built-in text rows.
     */
    private EaseCustomChatRowProvider chatRowProvider;
    private MessageAdapter messageAdapter;
    /**
     * Shared with the adapter and refilled by refreshMessages rather than edited message by
     * message.
     */
    private final List<EMMessage> messages = new ArrayList<>();

    /**
     * @param roaming whether older messages are fetched from the IM server; the IM client keeps
     *                its messages itself, so the list shows what it holds either way
     */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        // Inflates without attaching, as a fragment's view must; the views are looked up later in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_base_chat, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must come first: setUpView uses titleBar and listView.
        initView(view);
        setUpView();
    }

    private void initView(View view) {
        titleBar = view.findViewById(R.id.chat_title_bar);
        listView = view.findViewById(R.id.chat_message_list);
        inputEdit = view.findViewById(R.id.chat_input);
        giftButton = view.findViewById(R.id.chat_gift);
        extendPanel = view.findViewById(R.id.chat_extend_panel);

        view.findViewById(R.id.chat_send).setOnClickListener(v -> sendTextMessage(inputEdit.getText().toString()));
        view.findViewById(R.id.chat_more).setOnClickListener(v ->
                extendPanel.setVisibility(extendPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * 读取参数，显示标题和消息列表
     */
    protected void setUpView() {
        Bundle args = getArguments();
        // The fragment needs its arguments bundle; the partner's IM id, nick, avatar and match
        // flag are read under keys kept as StringCipher strings.
        toChatUsername = args.getString(StringCipher.decrypt(""));
        nickName = args.getString(StringCipher.decrypt(""));
        headPic = args.getString(StringCipher.decrypt(""));
        isMatch = args.getBoolean(StringCipher.decrypt(""));

        titleBar.setTitle(nickName);
        if (chatListener != null) {
            // The provider is taken before the adapter exists, so the adapter sees it from the
            // first row.
            chatRowProvider = chatListener.createChatRowProvider();
        }
        messageAdapter = new MessageAdapter();
        listView.setAdapter(messageAdapter);
        // This first refresh needs messageAdapter, which is why the adapter is made just before
        // it.
        refreshMessages();

        if (chatListener != null) {
            chatListener.onChatStart();
        }
    }

    public void setChatListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and removing in onPause means nothing refreshes while the screen is
        // hidden; the refresh on resume picks up what arrived meanwhile.
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * 重新读取会话的消息，并标为已读
     */
    protected void refreshMessages() {
        // A chat with no messages yet has no conversation entry, so the list is simply emptied.
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get(toChatUsername);
        messages.clear();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            conversation.markAllMessagesAsRead();
        }
        messageAdapter.notifyDataSetChanged();
        // Jumps to the newest message after every refresh, so the user's scroll position is not
        // kept.
        listView.setSelection(messages.size() - 1);
    }

    private void sendTextMessage(String content) {
        // isEmpty stops only null and "", so text made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        // The input is cleared even when the listener intercepted the message.
        inputEdit.setText("");
    }

    /**
     * 发送礼物消息：礼物名为文字，礼物图片地址为扩展属性
     */
    public void sendGift(Souvenir.GiftDto gift) {
        // The gift name is the body, so the built-in text row can still show it; the picture
        // address travels as an attribute.
        EMMessage message = EMMessage.createTxtSendMessage(gift.getName(), toChatUsername);
        message.setAttribute(StringCipher.decrypt(""), gift.getAddress());
        sendMessage(message);
    }

    protected void sendMessage(EMMessage message) {
        if (chatListener != null) {
            // Attributes are added before the intercept check, so the listener judges the finished
            // message; an intercepted message is neither sent, refreshed into the list nor
            // reported to onMessageSent.
            chatListener.setMessageAttributes(message);
            if (chatListener.onMessageIntercept(message)) {
                return;
            }
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
        if (chatListener != null) {
            chatListener.onMessageSent(message);
        }
    }

    /**
     * 返回：先收起扩展面板，再关闭页面
     */
    public void onBackPressed() {
        if (extendPanel.getVisibility() == View.VISIBLE) {
            extendPanel.setVisibility(View.GONE);
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> received) {
        for (EMMessage message : received) {
            // One match is enough, since the refresh rereads the whole conversation; messages for
            // other chats are ignored.
            if (TextUtils.equals(message.conversationId(), toChatUsername)) {
                // This callback is not assumed to run on the UI thread, so the list is touched
                // only through runOnUiThread.
                refreshOnUiThread();
                return;
            }
        }
    }

    /**
     * 透传消息（访问、点赞等）由IMHelper全局处理，聊天页不显示
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> received) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> recalled) {
        // Recalls refresh without checking which conversation they belong to.
        refreshOnUiThread();
    }

    private void refreshOnUiThread() {
        Activity activity = getActivity();
        // A detached fragment has no activity, and the refresh is then skipped.
        if (activity != null) {
            activity.runOnUiThread(this::refreshMessages);
        }
    }

    /**
     * Adapter over messages: custom rows come from chatRowProvider's presenters, every other
     * message gets a sent or received text row, and each row's long click goes to the listener.
     */
    private class MessageAdapter extends BaseAdapter {

        private static final int TYPE_SENT = 0;
        private static final int TYPE_RECEIVED = 1;

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // The two recyclable types, sent and received, ensure a recycled row already has the
            // layout for its direction.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            // A positive custom type takes precedence over direction.
            if (chatRowProvider != null && chatRowProvider.getCustomChatRowType(message) > 0) {
                // 自定义行每次由presenter新建，不复用
                return IGNORE_ITEM_VIEW_TYPE;
            }
            return message.direct() == EMMessage.Direct.SEND ? TYPE_SENT : TYPE_RECEIVED;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            View row = null;
            if (chatRowProvider != null && chatRowProvider.getCustomChatRowType(message) > 0) {
                EaseChatRowPresenter presenter = chatRowProvider.getCustomChatRow(message, position, this);
                if (presenter != null) {
                    row = presenter.createChatRow(parent.getContext(), message, position, this);
                }
            }
            // Falls back to a text row when the provider returns no presenter.
            if (row == null) {
                row = getTextRow(message, convertView, parent);
            }
            // The listener is set again on each bind because rows are recycled; with no
            // ChatListener it returns false, leaving the long click unhandled.
            row.setOnLongClickListener(v -> chatListener != null && chatListener.onViewLongClick(position, v));
            return row;
        }

        private View getTextRow(EMMessage message, View convertView, ViewGroup parent) {
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            View row = convertView;
            // A new row is inflated only when there is nothing to recycle; convertView has the
            // same view type, so sent and received layouts never mix.
            if (row == null) {
                row = LayoutInflater.from(parent.getContext())
                        .inflate(sent ? R.layout.chat_row_sent : R.layout.chat_row_received, parent, false);
            }
            TextView text = row.findViewById(R.id.chat_row_text);
            text.setText(EaseSmileUtils.getSmiledText(parent.getContext(),
                    EaseCommonUtils.getMessageDigest(message, parent.getContext())), TextView.BufferType.SPANNABLE);

            ImageView avatar = row.findViewById(R.id.chat_row_avatar);
            User.AccountDto me = TorApplication.accountDto;
            // Own rows show the logged-in account's avatar (none while accountDto is null);
            // received rows show the partner's headPic from the arguments.
            String avatarUrl = sent ? (me != null ? me.getHeadPic() : null) : headPic;
            ImageLoader2.loadAvatar(parent.getContext(), avatarUrl, R.mipmap.yuan, R.mipmap.yuan, avatar, false);
            // For received rows the conversation id names the partner, as in a one-to-one chat.
            String userName = sent ? EMClient.getInstance().getCurrentUser() : message.conversationId();
            avatar.setOnClickListener(v -> {
                if (chatListener != null) {
                    chatListener.onUserAction(userName);
                }
            });
            return row;
        }
    }

    /**
     * Hooks the screen calls; on each send setMessageAttributes, onMessageIntercept and
     * onMessageSent run in that order.
     */
    public interface ChatListener {
        void onChatStart();

        void onPeerTyping(String userName);

        /** Adds the sender's attributes to a message before it is sent. */
        void setMessageAttributes(EMMessage message);

        /** True keeps the message from being sent. */
        boolean onMessageIntercept(EMMessage message);

        void onMessageSent(EMMessage message);

        /** True when the long click on a row was handled. */
        boolean onViewLongClick(int position, View view);

        /**
         * Called once from setUpView; returning null leaves every message as a text row.
         */
        EaseCustomChatRowProvider createChatRowProvider();

        /** A tap on the avatar of the given IM user. */
        void onUserAction(String userName);
    }
}
