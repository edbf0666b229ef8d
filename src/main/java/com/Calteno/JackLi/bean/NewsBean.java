/*
 * Pairs a Hyphenate chat conversation with the peer's nick, avatar, online status and account id,
 * plus an isMatch flag that the constructor leaves false. Equality and hashing use nick, accountid
 * and conversation together and ignore avatar, status and isMatch.
 */
package com.Calteno.JackLi.bean;

import com.hyphenate.chat.EMConversation;

import java.util.Objects;

public class NewsBean {
    public int onlineStatus;
    public String nick;
    public String avatar;
    public String accountid;
    public EMConversation conversation;
    public boolean isMatch;

    public NewsBean(EMConversation conversation, String nick, String avatar, int onlineStatus, String accountid) {
        this.onlineStatus = onlineStatus;
        this.accountid = accountid;
        this.nick = nick;
        this.avatar = avatar;
        this.conversation = conversation;
    }
    
    @Override
    public boolean equals(Object obj) {
        // 同一个对象返回true
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsBean)) {
            return false;
        }
        // nick, accountid and conversation of this bean are dereferenced below, so they must be
        // non-null; obj's fields are passed as arguments.
        NewsBean user = (NewsBean) obj;
        // 比较昵称、账号id和会话
        return this.nick.equals(user.nick) && this.accountid.equals(user.accountid) && this.conversation.equals(user.conversation);

    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal beans get equal hashes;
        // Objects.hash accepts nulls.
        return Objects.hash(nick, accountid, conversation);
    }
}
