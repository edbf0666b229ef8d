package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class FeatureActivity_ViewBinding implements Unbinder {
  private FeatureActivity target;

  private View buyView;

  public FeatureActivity_ViewBinding(FeatureActivity target, View view) {
    this.target = target;

    target.featureTitle = Utils.findRequiredViewAsType(view, R.id.feature_title, StringCipher.decrypt(""), CommonTitle.class);
    target.featureIvBlur = Utils.findRequiredViewAsType(view, R.id.feature_iv_blur, StringCipher.decrypt(""), ImageView.class);
    target.featureIvBoost = Utils.findRequiredViewAsType(view, R.id.feature_iv_boost, StringCipher.decrypt(""), ImageView.class);
    target.featureIvLike = Utils.findRequiredViewAsType(view, R.id.feature_iv_like, StringCipher.decrypt(""), ImageView.class);
    target.featureIvFilter = Utils.findRequiredViewAsType(view, R.id.feature_iv_filter, StringCipher.decrypt(""), ImageView.class);
    target.featureIvMod = Utils.findRequiredViewAsType(view, R.id.feature_iv_mod, StringCipher.decrypt(""), ImageView.class);
    View view2 = Utils.findRequiredView(view, R.id.feature_btn_buy, StringCipher.decrypt(""));
    buyView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeatureActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.featureTitle = null;
    target.featureIvBlur = null;
    target.featureIvBoost = null;
    target.featureIvLike = null;
    target.featureIvFilter = null;
    target.featureIvMod = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
