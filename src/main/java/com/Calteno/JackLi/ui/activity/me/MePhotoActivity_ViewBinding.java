package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class MePhotoActivity_ViewBinding implements Unbinder {
    private MePhotoActivity target;

    private View photoTvPhotoView;
    private View photoTvVideoView;
    private View deleteView;
    private View backView;

    public MePhotoActivity_ViewBinding(final MePhotoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.photo_tv_photo, StringCipher.decrypt(""));
        target.photoTvPhoto = Utils.castView(view, R.id.photo_tv_photo, StringCipher.decrypt(""), TextView.class);
        photoTvPhotoView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_tv_video, StringCipher.decrypt(""));
        target.photoTvVideo = Utils.castView(view, R.id.photo_tv_video, StringCipher.decrypt(""), TextView.class);
        photoTvVideoView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.photoVpPager = Utils.findRequiredViewAsType(source, R.id.photo_vp_pager, StringCipher.decrypt(""), ViewPager.class);
        target.line1 = Utils.findRequiredView(source, R.id.line1, StringCipher.decrypt(""));
        target.line2 = Utils.findRequiredView(source, R.id.line2, StringCipher.decrypt(""));

        view = Utils.findRequiredView(source, R.id.delete, StringCipher.decrypt(""));
        target.delete = Utils.castView(view, R.id.delete, StringCipher.decrypt(""), TextView.class);
        deleteView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });


        view = Utils.findRequiredView(source, R.id.photo_back, StringCipher.decrypt(""));
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MePhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringCipher.decrypt(""));
        }
        this.target = null;

        target.photoTvPhoto = null;
        target.photoTvVideo = null;
        target.photoVpPager = null;
        target.line1 = null;
        target.line2 = null;
        target.delete = null;

        photoTvPhotoView.setOnClickListener(null);
        photoTvPhotoView = null;
        photoTvVideoView.setOnClickListener(null);
        photoTvVideoView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;

    }
}
