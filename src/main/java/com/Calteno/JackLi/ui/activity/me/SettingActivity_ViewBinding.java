package com.Calteno.JackLi.ui.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View pwdView;

  private View blockView;

  private View suggesView;

  private View termsView;

  private View outView;

  private View deleteAccView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.setTitle = Utils.findRequiredViewAsType(source, R.id.set_title, StringCipher.decrypt(""), CommonTitle.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.set_switch, StringCipher.decrypt(""), SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.set_pwd, StringCipher.decrypt(""));
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_block, StringCipher.decrypt(""));
    blockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_sugges, StringCipher.decrypt(""));
    suggesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_terms, StringCipher.decrypt(""));
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_out, StringCipher.decrypt(""));
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_delete_acc, StringCipher.decrypt(""));
    deleteAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.setTitle = null;
    target.mSwitch = null;

    pwdView.setOnClickListener(null);
    pwdView = null;
    blockView.setOnClickListener(null);
    blockView = null;
    suggesView.setOnClickListener(null);
    suggesView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    outView.setOnClickListener(null);
    outView = null;
    deleteAccView.setOnClickListener(null);
    deleteAccView = null;
  }
}
