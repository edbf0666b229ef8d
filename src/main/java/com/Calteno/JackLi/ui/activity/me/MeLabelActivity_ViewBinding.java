package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class MeLabelActivity_ViewBinding implements Unbinder {
    private MeLabelActivity target;

    private View labelIvBackView;
    private View labelIvSkipView;
    private View conNextView;

    public MeLabelActivity_ViewBinding(final MeLabelActivity target, View source) {
        this.target = target;

        View view;
        target.labelTitle = Utils.findRequiredViewAsType(source, R.id.label_title, StringCipher.decrypt(""), CommonTitle.class);
        target.labelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, StringCipher.decrypt(""), FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.label_iv_back, StringCipher.decrypt(""));
        target.labelIvBack = Utils.castView(view, R.id.label_iv_back, StringCipher.decrypt(""), ImageView.class);
        labelIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.label_iv_skip, StringCipher.decrypt(""));
        target.labelIvSkip = Utils.castView(view, R.id.label_iv_skip, StringCipher.decrypt(""), ImageView.class);
        labelIvSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.con_next, StringCipher.decrypt(""));
        target.conNext = Utils.castView(view, R.id.con_next, StringCipher.decrypt(""), Button.class);
        conNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.label_rl, StringCipher.decrypt(""), RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MeLabelActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.labelTitle = null;
        target.labelContainer = null;
        target.labelIvBack = null;
        target.labelIvSkip = null;
        target.conNext = null;
        target.bottomBar = null;

        labelIvBackView.setOnClickListener(null);
        labelIvBackView = null;
        labelIvSkipView.setOnClickListener(null);
        labelIvSkipView = null;
        conNextView.setOnClickListener(null);
        conNextView = null;
    }
}
