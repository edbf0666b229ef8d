package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class ChatPayActivity_ViewBinding implements Unbinder {
  private ChatPayActivity target;

  private View btnEnterView;

  public ChatPayActivity_ViewBinding(final ChatPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, StringCipher.decrypt(""), CommonTitle.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, StringCipher.decrypt(""), AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, StringCipher.decrypt(""));
    target.btnEnter = Utils.castView(view, R.id.btn_enter, StringCipher.decrypt(""), Button.class);
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatPayActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.titleBar = null;
    target.checkbox = null;
    target.btnEnter = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
