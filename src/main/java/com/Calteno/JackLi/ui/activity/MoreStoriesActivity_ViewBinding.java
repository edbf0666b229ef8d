package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreStoriesActivity_ViewBinding implements Unbinder {
    private MoreStoriesActivity target;

    public MoreStoriesActivity_ViewBinding(MoreStoriesActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringCipher.decrypt(""), RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, StringCipher.decrypt(""), SmartRefreshLayout.class);
        target.rootManager = Utils.findRequiredViewAsType(source, R.id.root_manager, StringCipher.decrypt(""), RelativeLayout.class);
        target.moreStoryTitle = Utils.findRequiredViewAsType(source, R.id.more_story_title, StringCipher.decrypt(""), CommonTitle.class);
    }

    @Override
    public void unbind() {
        MoreStoriesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringCipher.decrypt(""));
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.rootManager = null;
        target.moreStoryTitle = null;
    }
}
