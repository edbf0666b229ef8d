package com.Calteno.JackLi.ui.fragment.email;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class EmailStep7Fragment_ViewBinding implements Unbinder {
    private EmailStep7Fragment target;

    private View albumView;

    private View cameraView;

    public EmailStep7Fragment_ViewBinding(final EmailStep7Fragment target, View source) {
        this.target = target;

        View view;
        target.head = Utils.findRequiredViewAsType(source, R.id.email_iv_head, StringCipher.decrypt(""), ImageView.class);
        view = Utils.findRequiredView(source, R.id.email_btn_album,
                StringCipher.decrypt(""));
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.email_btn_camera, StringCipher.decrypt(""));
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EmailStep7Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringCipher.decrypt(""));
        }
        this.target = null;

        target.head = null;

        albumView.setOnClickListener(null);
        albumView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
    }
}
