package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class UploadHeadActivity_ViewBinding implements Unbinder {
  private UploadHeadActivity target;

  private View viewEmailBtnAlbum;

  private View viewEmailBtnCamera;

  public UploadHeadActivity_ViewBinding(final UploadHeadActivity target, View source) {
    this.target = target;

    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.email_iv_head, StringCipher.decrypt(""), ImageView.class);
    view = Utils.findRequiredView(source, R.id.email_btn_album, StringCipher.decrypt(""));
    viewEmailBtnAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_btn_camera, StringCipher.decrypt(""));
    viewEmailBtnCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.head = null;

    viewEmailBtnAlbum.setOnClickListener(null);
    viewEmailBtnAlbum = null;
    viewEmailBtnCamera.setOnClickListener(null);
    viewEmailBtnCamera = null;
  }
}
