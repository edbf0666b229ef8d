/*
 * Pairs a protobuf account record with an int height, both public fields set by the constructor.
 */
package com.Calteno.JackLi.bean;

import com.Calteno.JackLi.protobuff.User;

public class CaseBean {

    public User.AccountDto dto;
    public int height;

    public CaseBean(User.AccountDto dto, int height) {
        this.dto = dto;
        this.height = height;
    }
}
