package com.Calteno.JackLi.ui.fragment.me.label;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class LabelCompleteFragment_ViewBinding implements Unbinder {
  private LabelCompleteFragment target;

  private View completeBtnView;

  @UiThread
  public LabelCompleteFragment_ViewBinding(final LabelCompleteFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.complete_btn, StringCipher.decrypt(""));
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelCompleteFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
