// Stand-in for Hyphenate IM SDK com.hyphenate.chat.EMGroupManager: the IM cloud can't be reached here.
// The app has no group chats, so there are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public synchronized void loadAllGroups() {
    }
}
