package com.Calteno.JackLi.bean;

import okhttp3.MultipartBody;

/**
 * One video of an upload: its file path (replaced by the compressed file's), its length, and the
 * form part made from the file.
 */
public class VideoBean {

    public String url;
    public MultipartBody.Part part;
    public int duration;

    public VideoBean(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    public void setPart(MultipartBody.Part part) {
        this.part = part;
    }
}
