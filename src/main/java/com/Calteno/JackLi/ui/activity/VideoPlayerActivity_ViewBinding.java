package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.SampleCoverVideo;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View view) {
        this.target = target;
        target.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, StringCipher.decrypt(""), SampleCoverVideo.class);
        target.title_back_v = Utils.findRequiredViewAsType(view, R.id.title_back_v, StringCipher.decrypt(""), ImageView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.videoPlayer = null;
        target.title_back_v = null;
    }
}
