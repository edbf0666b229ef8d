package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CircleImageView;
import com.Calteno.JackLi.weight.CommonTitle;

public class MeVerrficationActivity_ViewBinding implements Unbinder {
    private MeVerrficationActivity target;

    private View headView;
    private View confirmView;
    private View headPhotoView;

    public MeVerrficationActivity_ViewBinding(final MeVerrficationActivity target, View source) {
        this.target = target;

        View view;
        target.verrfiAction = Utils.findRequiredViewAsType(source, R.id.verrfi_action, StringCipher.decrypt(""), CommonTitle.class);
        target.verrfiCertStep = Utils.findRequiredViewAsType(source, R.id.verrfi_cert_step, StringCipher.decrypt(""), ImageView.class);
        view = Utils.findRequiredView(source, R.id.verrfi_head, StringCipher.decrypt(""));
        target.verrfiHead = Utils.castView(view, R.id.verrfi_head, StringCipher.decrypt(""), CircleImageView.class);
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.verrfi_confirm, StringCipher.decrypt(""));
        target.verrfi_confirm = Utils.castView(view, R.id.verrfi_confirm, StringCipher.decrypt(""), Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.verrfi_head_photo, StringCipher.decrypt(""));
        target.verrfiHeadPhoto = Utils.castView(view, R.id.verrfi_head_photo, StringCipher.decrypt(""), ImageView.class);
        headPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {
        MeVerrficationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringCipher.decrypt(""));
        }
        this.target = null;

        target.verrfiAction = null;
        target.verrfiCertStep = null;
        target.verrfiHead = null;
        target.verrfi_confirm = null;
        target.verrfiHeadPhoto = null;

        headView.setOnClickListener(null);
        headView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        headPhotoView.setOnClickListener(null);
        headPhotoView = null;

    }
}
