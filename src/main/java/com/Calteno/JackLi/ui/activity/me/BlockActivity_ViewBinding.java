package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlockActivity_ViewBinding implements Unbinder {
  private BlockActivity target;

  public BlockActivity_ViewBinding(BlockActivity target, View source) {
    this.target = target;

    target.blockTitle = Utils.findRequiredViewAsType(source, R.id.block_title, StringCipher.decrypt(""), CommonTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringCipher.decrypt(""), RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, StringCipher.decrypt(""), SmartRefreshLayout.class);
    target.root_manager = Utils.findRequiredViewAsType(source, R.id.root_manager, StringCipher.decrypt(""), RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BlockActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.blockTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.root_manager = null;
  }
}
