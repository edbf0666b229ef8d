package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class SuggesActivity_ViewBinding implements Unbinder {
  private SuggesActivity target;

  private View saveView;

  public SuggesActivity_ViewBinding(final SuggesActivity target, View source) {
    this.target = target;

    View view;
    target.suggesTitle = Utils.findRequiredViewAsType(source, R.id.sugges_title, StringCipher.decrypt(""), CommonTitle.class);
    target.suggesContent = Utils.findRequiredViewAsType(source, R.id.sugges_content, StringCipher.decrypt(""), EditText.class);
    view = Utils.findRequiredView(source, R.id.sugges_save, StringCipher.decrypt(""));
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggesActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.suggesTitle = null;
    target.suggesContent = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
