/*
 * Connects NextDayLoginActivity's annotated fields to views found by id, and sends clicks on
 * next_btn and next_finish to onViewClicked through debouncing listeners. unbind clears those
 * fields and both listeners so that the views no longer point back to the activity.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class NextDayLoginActivity_ViewBinding implements Unbinder {
  private NextDayLoginActivity target;

  private View viewNextBtn;

  private View viewNextFinish;

  public NextDayLoginActivity_ViewBinding(final NextDayLoginActivity target, View source) {
    this.target = target;

    View view;
    target.nextRv = Utils.findRequiredViewAsType(source, R.id.next_rv, StringCipher.decrypt(""), RecyclerView.class);
    target.nextTvTitle = Utils.findRequiredViewAsType(source, R.id.next_tv_title, StringCipher.decrypt(""), TextView.class);
    target.nextTvContent = Utils.findRequiredViewAsType(source, R.id.next_tv_content, StringCipher.decrypt(""), TextView.class);
    // The button is looked up once as a plain View so the same reference can be cast into the
    // field and also kept in viewNextBtn for unbind.
    view = Utils.findRequiredView(source, R.id.next_btn, StringCipher.decrypt(""));
    target.nextBtn = Utils.castView(view, R.id.next_btn, StringCipher.decrypt(""), Button.class);
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // next_finish has no field in the activity; the view is kept only so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.next_finish, StringCipher.decrypt(""));
    viewNextFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NextDayLoginActivity target = this.target;
    // target is cleared before anything else, so a second call to unbind throws instead of
    // clearing the views twice.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.nextRv = null;
    target.nextTvTitle = null;
    target.nextTvContent = null;
    target.nextBtn = null;

    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewNextFinish.setOnClickListener(null);
    viewNextFinish = null;
  }
}
