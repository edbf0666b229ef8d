/*
 * Connects HomeMatchActivity to its layout. The constructor finds the picture, two text views, the
 * input field, the send button and the close button inside the given source view, and stores them
 * on the activity. It sends clicks on the two texts, send and close to the activity's single
 * onViewClicked handler through debouncing listeners. The four clickable views are also kept in
 * fields so that unbind can detach their listeners and clear the activity's references. Unbind
 * must come after construction and may run only once.
 */
package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class HomeMatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. Unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private HomeMatchActivity target;

  private View matchTxt1View;

  private View matchTxt2View;

  private View matchSendView;

  /**
   * The close view is stored only here and has no field on the activity, since it is bound only
   * for its click handler; unbind still needs it to remove that listener.
   */
  private View matchCloseView;

  public HomeMatchActivity_ViewBinding(final HomeMatchActivity target, View source) {
    this.target = target;

    View view;
    target.matchPic = Utils.findRequiredViewAsType(source, R.id.match_pic, StringCipher.decrypt(""), ImageView.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // View so it can be remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.match_txt1, StringCipher.decrypt(""));
    target.matchTxt1 = Utils.castView(view, R.id.match_txt1, StringCipher.decrypt(""), TextView.class);
    matchTxt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_txt2, StringCipher.decrypt(""));
    target.matchTxt2 = Utils.castView(view, R.id.match_txt2, StringCipher.decrypt(""), TextView.class);
    matchTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.matchEtInput = Utils.findRequiredViewAsType(source, R.id.match_et_input, StringCipher.decrypt(""), EditText.class);
    view = Utils.findRequiredView(source, R.id.match_send, StringCipher.decrypt(""));
    target.matchSend = Utils.castView(view, R.id.match_send, StringCipher.decrypt(""), ImageView.class);
    matchSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_close, StringCipher.decrypt(""));
    matchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMatchActivity target = this.target;
    if (target == null) {
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // fields that were already cleared.
      throw new IllegalStateException(StringCipher.decrypt(""));
    }
    this.target = null;

    target.matchPic = null;
    target.matchTxt1 = null;
    target.matchTxt2 = null;
    target.matchEtInput = null;
    target.matchSend = null;

    // Each listener is removed before its reference is dropped, so taps after unbind no longer
    // reach onViewClicked on the detached activity.
    matchTxt1View.setOnClickListener(null);
    matchTxt1View = null;
    matchTxt2View.setOnClickListener(null);
    matchTxt2View = null;
    matchSendView.setOnClickListener(null);
    matchSendView = null;
    matchCloseView.setOnClickListener(null);
    matchCloseView = null;
  }
}
