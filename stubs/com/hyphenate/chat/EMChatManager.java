// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMChatManager: the IM cloud can't be reached here, so
// conversations and messages are kept in memory. Messages from the other side come in through the
// test-facing receive(), which calls the registered EMMessageListeners on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        message.setFrom(client.getCurrentUser());
        if (message.getType() != EMMessage.Type.CMD) {
            conversationFor(message.conversationId()).add(message);
        }
    }

    /**
     * Test-facing: a message arrives from the cloud. Command messages go to onCmdMessageReceived and are
     * not stored; others join the sender's conversation as unread and go to onMessageReceived.
     */
    public void receive(EMMessage message) {
        List<EMMessage> messages = Collections.singletonList(message);
        if (message.getType() == EMMessage.Type.CMD) {
            for (EMMessageListener listener : messageListeners) {
                listener.onCmdMessageReceived(messages);
            }
            return;
        }
        conversationFor(message.conversationId()).add(message);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(messages);
        }
    }

    private EMConversation conversationFor(String conversationId) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(conversationId);
            if (conversation == null) {
                conversation = new EMConversation(conversationId);
                conversations.put(conversationId, conversation);
            }
            return conversation;
        }
    }

    public int getUnreadMessageCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public void loadAllConversations() {
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new HashMap<>(conversations);
        }
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        synchronized (conversations) {
            return conversations.remove(username) != null;
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    void clear() {
        synchronized (conversations) {
            conversations.clear();
        }
    }

    void reset() {
        messageListeners.clear();
        clear();
    }
}
