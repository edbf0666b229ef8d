package com.Calteno.JackLi.ui.fragment.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class PictureFragment_ViewBinding implements Unbinder {
  private PictureFragment target;

  private View uploadView;

  public PictureFragment_ViewBinding(final PictureFragment target, View source) {
    this.target = target;

    View view;
    target.picRecyclerview = Utils.findRequiredViewAsType(source, R.id.pic_recyclerview, StringCipher.decrypt(""), RecyclerView.class);
    target.rootManager = Utils.findRequiredViewAsType(source, R.id.root_manager, StringCipher.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pic_upload, StringCipher.decrypt(""));
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PictureFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.picRecyclerview = null;
    target.rootManager = null;

    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
