package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.StepView;

public class EntranceActivity_ViewBinding implements Unbinder {
  private EntranceActivity target;

  private View closeView;

  public EntranceActivity_ViewBinding(final EntranceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.en_iv_close, StringCipher.decrypt(""));
    target.enIvClose = Utils.castView(view, R.id.en_iv_close, StringCipher.decrypt(""), ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.en_tv_title, StringCipher.decrypt(""), TextView.class);
    target.stepview = Utils.findRequiredViewAsType(source, R.id.en_stepview, StringCipher.decrypt(""), StepView.class);
  }

  @Override
  public void unbind() {
    EntranceActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.enIvClose = null;
    target.mTvTitle = null;
    target.stepview = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
