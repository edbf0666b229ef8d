// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.model.EaseDingMessageHelper (the served ease-im-kit
// 3.9.2 has no such class). The kit keeps the read acknowledgements of "ding" messages per conversation;
// the app sends no ding messages, so nothing is kept and deleting a conversation's record has nothing to drop.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMConversation;

public class EaseDingMessageHelper {

    private static EaseDingMessageHelper instance;

    private EaseDingMessageHelper() {
    }

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    public void delete(EMConversation conversation) {
    }
}
