package com.Calteno.JackLi.weight.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  private View view7f0900c5;

  private View view7f09011a;

  public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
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
    target.deletePassword = Utils.findRequiredViewAsType(source, R.id.delete_password, StringCipher.decrypt(""), EditText.class);
  }

  @Override
  public void unbind() {
    DeleteDialog target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.cancel = null;
    target.confirm = null;
    target.deletePassword = null;

    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
