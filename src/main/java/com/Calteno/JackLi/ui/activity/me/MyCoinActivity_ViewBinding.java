package com.Calteno.JackLi.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class MyCoinActivity_ViewBinding implements Unbinder {
  private MyCoinActivity target;

  public MyCoinActivity_ViewBinding(MyCoinActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, StringCipher.decrypt(""), CommonTitle.class);
    target.rvCoin = Utils.findRequiredViewAsType(source, R.id.rv_coin, StringCipher.decrypt(""), RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.titleBar = null;
    target.rvCoin = null;
  }
}
