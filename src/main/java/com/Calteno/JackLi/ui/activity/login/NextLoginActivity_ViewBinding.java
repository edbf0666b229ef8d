/*
 * Binds NextLoginActivity's five view fields by id and sends clicks on next_finish and next_btn to
 * onViewClicked through debouncing listeners. Both clickable views are kept in fields so that
 * unbind can remove their listeners after it clears the activity's fields.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class NextLoginActivity_ViewBinding implements Unbinder {
  private NextLoginActivity target;

  private View viewNextFinish;

  private View viewNextBtn;

  public NextLoginActivity_ViewBinding(final NextLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once as a View, then cast into the activity field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.next_finish, StringCipher.decrypt(""));
    target.nextFinish = Utils.castView(view, R.id.next_finish, StringCipher.decrypt(""), ImageView.class);
    viewNextFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nextPic = Utils.findRequiredViewAsType(source, R.id.next_pic, StringCipher.decrypt(""), ImageView.class);
    target.nextHead = Utils.findRequiredViewAsType(source, R.id.next_head, StringCipher.decrypt(""), ImageView.class);
    target.nextTxtContent = Utils.findRequiredViewAsType(source, R.id.next_txt_content, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, StringCipher.decrypt(""));
    target.nextBtn = Utils.castView(view, R.id.next_btn, StringCipher.decrypt(""), Button.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NextLoginActivity target = this.target;
    // target is nulled before the views are cleared, so any later call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.nextFinish = null;
    target.nextPic = null;
    target.nextHead = null;
    target.nextTxtContent = null;
    target.nextBtn = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the activity.
    viewNextFinish.setOnClickListener(null);
    viewNextFinish = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
