package com.Calteno.JackLi.bean;

/**
 * A visit to a profile, stored by greendao (VisitorBeanDao): the visitor's account id, nick and
 * avatar, and the account visited (beAccountId). id is a boxed Long so it can be null before a
 * row is saved.
 */
public class VisitorBean {

    public Long id;
    public String accountid;
    public String nick;
    public String avatar;
    public String beAccountId;

    public VisitorBean(Long id, String accountid, String nick, String avatar, String beAccountId) {
        this.id = id;
        this.accountid = accountid;
        this.nick = nick;
        this.avatar = avatar;
        this.beAccountId = beAccountId;
    }

    public VisitorBean(String accountid, String nick, String avatar, String beAccountId) {
        this.accountid = accountid;
        this.nick = nick;
        this.avatar = avatar;
        this.beAccountId = beAccountId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountid() {
        return this.accountid;
    }

    public void setAccountid(String accountid) {
        this.accountid = accountid;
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

    public String getBeAccountId() {
        return this.beAccountId;
    }

    public void setBeAccountId(String beAccountId) {
        this.beAccountId = beAccountId;
    }

}
