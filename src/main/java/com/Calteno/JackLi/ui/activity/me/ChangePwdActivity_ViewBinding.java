package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View saveButton;

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.changeTitle = Utils.findRequiredViewAsType(source, R.id.change_title, StringCipher.decrypt(""), CommonTitle.class);
    target.changeId = Utils.findRequiredViewAsType(source, R.id.change_id, StringCipher.decrypt(""), TextView.class);
    target.changePwd = Utils.findRequiredViewAsType(source, R.id.change_pwd, StringCipher.decrypt(""), TextView.class);
    target.changePwdNew = Utils.findRequiredViewAsType(source, R.id.change_pwd_new, StringCipher.decrypt(""), EditText.class);
    target.changePwdNewAgain = Utils.findRequiredViewAsType(source, R.id.change_pwd_new_again, StringCipher.decrypt(""), EditText.class);
    view = Utils.findRequiredView(source, R.id.change_save, StringCipher.decrypt(""));
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.changeTitle = null;
    target.changeId = null;
    target.changePwd = null;
    target.changePwdNew = null;
    target.changePwdNewAgain = null;

    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
