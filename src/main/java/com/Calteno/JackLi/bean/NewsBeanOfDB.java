/*
 * Flat form of a chat list entry that stores the conversation as a String id instead of a
 * conversation object. It also holds a Long id, online status, nick, avatar and account id. The
 * full constructor sets every field at once, while the no-arg constructor and the per-field
 * setters allow an empty instance to be filled one field at a time.
 */
package com.Calteno.JackLi.bean;

public class NewsBeanOfDB {

    /**
     * Boxed Long, so null is a valid value and getId can return null when no id has been set.
     */
    public Long id;
    public int onlineStatus;
    public String nick;
    public String avatar;
    public String accountid;
    public String conversationId;

    public NewsBeanOfDB(Long id, int onlineStatus, String nick, String avatar, String accountid, String conversationId) {
        this.id = id;
        this.onlineStatus = onlineStatus;
        this.nick = nick;
        this.avatar = avatar;
        this.accountid = accountid;
        this.conversationId = conversationId;
    }

    /**
     * Leaves id and the strings null and onlineStatus 0 until the setters run.
     */
    public NewsBeanOfDB() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getOnlineStatus() {
        return this.onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAccountid() {
        return this.accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

}
