package com.Calteno.JackLi.ui.fragment.email;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class EmailStep6Fragment_ViewBinding implements Unbinder {
  private EmailStep6Fragment target;

  private View notView;

  private View allowView;

  public EmailStep6Fragment_ViewBinding(final EmailStep6Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.email_tv_not,
        StringCipher.decrypt(""));
    notView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_tv_alow,
        StringCipher.decrypt(""));
    allowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    EmailStep6Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    notView.setOnClickListener(null);
    notView = null;
    allowView.setOnClickListener(null);
    allowView = null;
  }
}
