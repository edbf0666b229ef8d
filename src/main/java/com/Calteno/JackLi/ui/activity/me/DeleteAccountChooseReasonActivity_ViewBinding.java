package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class DeleteAccountChooseReasonActivity_ViewBinding implements Unbinder {
  private DeleteAccountChooseReasonActivity target;

  private View nextButton;

  public DeleteAccountChooseReasonActivity_ViewBinding(final DeleteAccountChooseReasonActivity target,
      View source) {
    this.target = target;

    View view;
    target.deleteTitle = Utils.findRequiredViewAsType(source, R.id.delete_title, StringCipher.decrypt(""), CommonTitle.class);
    target.deleteRv = Utils.findRequiredViewAsType(source, R.id.delete_rv, StringCipher.decrypt(""), RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.delete_next, StringCipher.decrypt(""));
    target.deleteNext = Utils.castView(view, R.id.delete_next, StringCipher.decrypt(""), Button.class);
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteAccountChooseReasonActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.deleteTitle = null;
    target.deleteRv = null;
    target.deleteNext = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
