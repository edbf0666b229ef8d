package com.Calteno.JackLi.ui.activity.story;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoryDetailActivity_ViewBinding implements Unbinder {
  private StoryDetailActivity target;

  private View sendCommentView;

  public StoryDetailActivity_ViewBinding(final StoryDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, StringCipher.decrypt(""), CommonTitle.class);
    target.etInputComment = Utils.findRequiredViewAsType(source, R.id.et_input_comment, StringCipher.decrypt(""), EditText.class);
    View view = Utils.findRequiredView(source, R.id.iv_send_comment, StringCipher.decrypt(""));
    target.ivSendComment = Utils.castView(view, R.id.iv_send_comment, StringCipher.decrypt(""), ImageView.class);
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringCipher.decrypt(""), RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, StringCipher.decrypt(""), SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoryDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    target.title = null;
    target.etInputComment = null;
    target.ivSendComment = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
