package com.Calteno.JackLi.ui.fragment.email;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class EmailStep1Fragment_ViewBinding implements Unbinder {
  private EmailStep1Fragment target;

  private View femaleView;

  private View manView;

  public EmailStep1Fragment_ViewBinding(final EmailStep1Fragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.email_female,
        StringCipher.decrypt(""));
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_man,
        StringCipher.decrypt(""));
    manView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    EmailStep1Fragment target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    femaleView.setOnClickListener(null);
    femaleView = null;
    manView.setOnClickListener(null);
    manView = null;
  }
}
