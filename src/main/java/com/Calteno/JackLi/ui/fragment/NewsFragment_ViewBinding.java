package com.Calteno.JackLi.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, StringCipher.decrypt(""), CommonTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_recyclerView, StringCipher.decrypt(""), RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refreshLayout, StringCipher.decrypt(""), SmartRefreshLayout.class);
    target.rootManager = Utils.findRequiredViewAsType(source, R.id.news_root, StringCipher.decrypt(""), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.newsTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootManager = null;
  }
}
