package com.Calteno.JackLi.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.yuyakaido.android.cardstackview.CardStackView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewBack;

  private View viewSelect;

  private View viewIknow;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.cardStackView = Utils.findRequiredViewAsType(source,R.id.home_card_stack_view, StringCipher.decrypt(""), CardStackView.class);

    target.root_manager = Utils.findRequiredViewAsType(source, R.id.root_manager,StringCipher.decrypt(""), RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.main_iv_back, StringCipher.decrypt(""));
    target.ivBack = Utils.castView(view, R.id.main_iv_back, StringCipher.decrypt(""), ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });


    target.ivBackTip = Utils.findRequiredViewAsType(source, R.id.home_iv_backtip, StringCipher.decrypt(""), RelativeLayout.class);
    target.mLlfc = Utils.findRequiredViewAsType(source,R.id.home_ll_fc,StringCipher.decrypt(""), LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.main_iv_select, StringCipher.decrypt(""));
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.home_tv_iknow, StringCipher.decrypt(""));
    viewIknow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;
    target.cardStackView = null;
    target.root_manager = null;
    target.ivBack = null;
    target.ivBackTip = null;
    target.mLlfc = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewIknow.setOnClickListener(null);
    viewIknow = null;
  }
}
