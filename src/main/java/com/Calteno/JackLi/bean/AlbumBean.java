/*
 * Holds one album entry: an isPhoto flag, a protobuf photo record and a path string, all public
 * and set together by the constructor.
 */
package com.Calteno.JackLi.bean;

import com.Calteno.JackLi.protobuff.PictureResponse;

public class AlbumBean {
    public boolean isPhoto;
    public PictureResponse.Photo photo;
    public String photoPath;

    public AlbumBean(boolean isPhoto, PictureResponse.Photo photo, String photoPath) {
        this.isPhoto = isPhoto;
        this.photo = photo;
        this.photoPath = photoPath;
    }
}
