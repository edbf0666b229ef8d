package com.Calteno.JackLi.ui.fragment.community;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotFragment_ViewBinding implements Unbinder {
  private HotFragment target;

  public HotFragment_ViewBinding(HotFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringCipher.decrypt(""), RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, StringCipher.decrypt(""), SmartRefreshLayout.class);
    target.rootManager = Utils.findRequiredViewAsType(source, R.id.root_manager, StringCipher.decrypt(""), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rootManager = null;
  }
}
