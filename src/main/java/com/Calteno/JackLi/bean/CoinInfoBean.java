/*
 * Pairs a protobuf coin record with an int image resource id. Both are kept in private fields, set
 * by the constructor and read or replaced through getters and setters.
 */
package com.Calteno.JackLi.bean;

import com.Calteno.JackLi.protobuff.GoldResponse;

public class CoinInfoBean {

    private GoldResponse.Coin coin;
    private int imgResId;

    public CoinInfoBean(GoldResponse.Coin coin, int imgResId) {
        this.coin = coin;
        this.imgResId = imgResId;
    }

    public GoldResponse.Coin getCoin() {
        return coin;
    }

    public void setCoin(GoldResponse.Coin coin) {
        this.coin = coin;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }
}
