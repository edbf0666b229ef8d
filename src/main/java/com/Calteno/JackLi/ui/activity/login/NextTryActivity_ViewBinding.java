/*
 * Binds NextTryActivity's views after its layout is inflated. The constructor stores the title and
 * the two text views in the activity's fields, and wires the buy view to onViewClicked through a
 * debouncing listener. unbind clears those fields and the listener. It works once: a second call
 * finds target null and throws IllegalStateException.
 */
package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class NextTryActivity_ViewBinding implements Unbinder {
  private NextTryActivity target;

  private View buyView;

  public NextTryActivity_ViewBinding(NextTryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so layout
    // changes fail at bind time.
    target.tryTitle = Utils.findRequiredViewAsType(source, R.id.try_title,   StringCipher.decrypt(""), CommonTitle.class);
    target.tryTxt2 = Utils.findRequiredViewAsType(source, R.id.next_msg2,  StringCipher.decrypt(""), TextView.class);
    target.tryTxt1 = Utils.findRequiredViewAsType(source, R.id.next_msg1, StringCipher.decrypt(""), TextView.class);
    buyView = Utils.findRequiredView(source, R.id.try_buy,StringCipher.decrypt(""));
    // Debouncing drops rapid repeat clicks, so a double tap launches the purchase flow only once.
    buyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NextTryActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.tryTitle = null;
    target.tryTxt2 = null;
    target.tryTxt1 = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
