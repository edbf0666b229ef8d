package com.Calteno.JackLi.common;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options: the request options GlideRequestManager keeps as its defaults.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    public GlideRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }
}
