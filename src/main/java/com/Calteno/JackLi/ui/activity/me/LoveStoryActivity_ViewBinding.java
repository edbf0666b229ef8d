package com.Calteno.JackLi.ui.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class LoveStoryActivity_ViewBinding implements Unbinder {
    private LoveStoryActivity target;

    private View loveStoryButtonView;
    private View deactiveAccountView;
    private View proceedView;

    public LoveStoryActivity_ViewBinding(final LoveStoryActivity target, View source) {
        this.target = target;

        View view;
        target.loveStory = Utils.findRequiredViewAsType(source, R.id.love_story, StringCipher.decrypt(""), CommonTitle.class);
        view = Utils.findRequiredView(source, R.id.love_story_button, StringCipher.decrypt(""));
        loveStoryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.love_story_deactive_account, StringCipher.decrypt(""));
        deactiveAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.love_story_proceed, StringCipher.decrypt(""));
        proceedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoveStoryActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.loveStory = null;

        loveStoryButtonView.setOnClickListener(null);
        loveStoryButtonView = null;
        deactiveAccountView.setOnClickListener(null);
        deactiveAccountView = null;
        proceedView.setOnClickListener(null);
        proceedView = null;
    }
}
