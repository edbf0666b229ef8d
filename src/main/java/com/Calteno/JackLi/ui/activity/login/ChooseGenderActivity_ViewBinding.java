package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class ChooseGenderActivity_ViewBinding implements Unbinder {
    private ChooseGenderActivity target;

    private View chooseHeadView;
    private View chooseFemaleView;
    private View chooseManView;
    private View chooseSaveView;

    public ChooseGenderActivity_ViewBinding(final ChooseGenderActivity target, View source) {
        this.target = target;

        View view;
        target.chooseTitle = Utils.findRequiredViewAsType(source, R.id.choose_title, StringCipher.decrypt(""), CommonTitle.class);
        view = Utils.findRequiredView(source, R.id.choose_head, StringCipher.decrypt(""));
        target.chooseHead = Utils.castView(view, R.id.choose_head, StringCipher.decrypt(""), ImageView.class);
        chooseHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.chooseName = Utils.findRequiredViewAsType(source, R.id.choose_name, StringCipher.decrypt(""), TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_female, StringCipher.decrypt(""));
        target.chooseFemale = Utils.castView(view, R.id.choose_female, StringCipher.decrypt(""), ImageView.class);
        chooseFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_man, StringCipher.decrypt(""));
        target.chooseMan = Utils.castView(view, R.id.choose_man, StringCipher.decrypt(""), ImageView.class);
        chooseManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_save, StringCipher.decrypt(""));
        chooseSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseGenderActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.chooseTitle = null;
        target.chooseHead = null;
        target.chooseName = null;
        target.chooseFemale = null;
        target.chooseMan = null;

        chooseHeadView.setOnClickListener(null);
        chooseHeadView = null;
        chooseFemaleView.setOnClickListener(null);
        chooseFemaleView = null;
        chooseManView.setOnClickListener(null);
        chooseManView = null;
        chooseSaveView.setOnClickListener(null);
        chooseSaveView = null;
    }
}
