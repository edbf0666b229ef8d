/*
 * Holds one recording's path, length and animation flag; every setter returns this, so a bean is
 * built in one chain such as new RecordBean().setPath(p).setTime(t).
 */
package com.Calteno.JackLi.weight.record.bean;

/**
 * 一条录音：文件路径、时长，播放动画是否已停
 */
public class RecordBean {
    private String type;
    private String key;
    public String path;
    public String time;
    public boolean animIsFinished = true;

    public RecordBean setType(String type) {
        this.type = type;
        return this;
    }

    public RecordBean setPath(String path) {
        this.path = path;
        return this;
    }

    public RecordBean setTime(String time) {
        this.time = time;
        return this;
    }

    public RecordBean setKey(String key) {
        this.key = key;
        return this;
    }
}
