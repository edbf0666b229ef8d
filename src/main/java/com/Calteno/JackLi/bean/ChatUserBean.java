package com.Calteno.JackLi.bean;

/**
 * A chat partner, stored by greendao (ChatUserBeanDao) when a chat is opened: the conversation id
 * (chatId), the partner's nick and avatar, and the account id the chat was opened with. id is a
 * boxed Long so it can be null before a row is saved.
 */
public class ChatUserBean {

    public Long id;
    public String chatId;
    public String nick;
    public String avater;
    public String accountid;

    public ChatUserBean(Long id, String chatId, String nick, String avater, String accountid) {
        this.id = id;
        this.chatId = chatId;
        this.nick = nick;
        this.avater = avater;
        this.accountid = accountid;
    }

    public ChatUserBean(String chatId, String nick, String avater, String accountid) {
        this.chatId = chatId;
        this.nick = nick;
        this.avater = avater;
        this.accountid = accountid;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChatId() {
        return this.chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvater() {
        return this.avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getAccountid() {
        return this.accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
    }

}
