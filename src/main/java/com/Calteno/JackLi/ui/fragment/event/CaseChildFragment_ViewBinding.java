package com.Calteno.JackLi.ui.fragment.event;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CaseChildFragment_ViewBinding implements Unbinder {
  private CaseChildFragment target;

  private View btnGetmatchContentView;

  public CaseChildFragment_ViewBinding(final CaseChildFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, StringCipher.decrypt(""), SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringCipher.decrypt(""), RecyclerView.class);
    target.mMoreCenter = Utils.findRequiredViewAsType(source, R.id.casechild_more_center, StringCipher.decrypt(""), LinearLayout.class);
    target.root_manager = Utils.findRequiredViewAsType(source, R.id.root_manager, StringCipher.decrypt(""), RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_getmatch_content, StringCipher.decrypt(""));
    target.btnGetmatchContent = Utils.castView(view, R.id.btn_getmatch_content, StringCipher.decrypt(""), Button.class);
    btnGetmatchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CaseChildFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.mMoreCenter = null;
    target.root_manager = null;
    target.btnGetmatchContent = null;

    btnGetmatchContentView.setOnClickListener(null);
    btnGetmatchContentView = null;
  }
}
