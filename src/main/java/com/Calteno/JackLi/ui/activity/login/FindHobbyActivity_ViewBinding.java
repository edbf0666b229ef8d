package com.Calteno.JackLi.ui.activity.login;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.StepView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class FindHobbyActivity_ViewBinding implements Unbinder {
  private FindHobbyActivity target;

  private View noView;
  private View yesView;

  public FindHobbyActivity_ViewBinding(final FindHobbyActivity target, View source) {
    this.target = target;

    View view;
    target.findCardView = Utils.findRequiredViewAsType(source, R.id.find_card_view, StringCipher.decrypt(""), CardStackView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.find_stepview, StringCipher.decrypt(""), StepView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.find_ll_root, StringCipher.decrypt(""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.find_no, StringCipher.decrypt(""));
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_yes, StringCipher.decrypt(""));
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindHobbyActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.findCardView = null;
    target.stepView = null;
    target.root = null;

    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
