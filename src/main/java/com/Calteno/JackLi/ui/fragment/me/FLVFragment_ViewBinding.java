package com.Calteno.JackLi.ui.fragment.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class FLVFragment_ViewBinding implements Unbinder {
  private FLVFragment target;

  private View uploadView;

  public FLVFragment_ViewBinding(final FLVFragment target, View source) {
    this.target = target;

    View view;
    target.picRecyclerview = Utils.findRequiredViewAsType(source, R.id.flv_list, StringCipher.decrypt(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flv_upload, StringCipher.decrypt(""));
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
    FLVFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.picRecyclerview = null;

    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
