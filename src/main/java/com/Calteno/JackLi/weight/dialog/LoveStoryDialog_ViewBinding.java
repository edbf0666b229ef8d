package com.Calteno.JackLi.weight.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class LoveStoryDialog_ViewBinding implements Unbinder {
  private LoveStoryDialog target;

  private View view7f0900c5;

  private View view7f09011a;

  public LoveStoryDialog_ViewBinding(LoveStoryDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, StringCipher.decrypt(""));
    target.cancel = Utils.castView(view, R.id.cancel, StringCipher.decrypt(""), TextView.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, StringCipher.decrypt(""));
    target.confirm = Utils.castView(view, R.id.confirm, StringCipher.decrypt(""), TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoveStoryDialog target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.cancel = null;
    target.confirm = null;

    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
