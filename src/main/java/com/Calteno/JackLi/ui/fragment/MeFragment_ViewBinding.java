package com.Calteno.JackLi.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonItem;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.SwitchButton;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View viewAvater;

  private View viewAlbum;

  private View viewPhotovault;

  private View viewComplete;

  private View viewPayVip;

  private View viewMycoin;

  private View viewMyfeatures;

  private View viewVerrfication;

  private View viewStory;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.mBar = Utils.findRequiredViewAsType(source, R.id.me_bar, StringCipher.decrypt(""), CommonTitle.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.me_tv_name, StringCipher.decrypt(""), TextView.class);
    target.mMember = Utils.findRequiredViewAsType(source, R.id.me_iv_member, StringCipher.decrypt(""), ImageView.class);
    target.mAvaterBg = Utils.findRequiredViewAsType(source, R.id.me_iv_avater_bg, StringCipher.decrypt(""), ImageView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.me_tv_id, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.me_iv_avater, StringCipher.decrypt(""));
    target.mAvater = Utils.castView(view, R.id.me_iv_avater, StringCipher.decrypt(""), ImageView.class);
    viewAvater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.me_switch, StringCipher.decrypt(""), SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.mi_album, StringCipher.decrypt(""));
    target.mAlbum = Utils.castView(view, R.id.mi_album, StringCipher.decrypt(""), CommonItem.class);
    viewAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_photovault, StringCipher.decrypt(""));
    target.mPhotovault = Utils.castView(view, R.id.mi_photovault, StringCipher.decrypt(""), CommonItem.class);
    viewPhotovault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_complete, StringCipher.decrypt(""));
    target.mComplete = Utils.castView(view, R.id.mi_complete, StringCipher.decrypt(""), CommonItem.class);
    viewComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_pay_vip, StringCipher.decrypt(""));
    target.mePayVip = Utils.castView(view, R.id.me_pay_vip, StringCipher.decrypt(""), ImageView.class);
    viewPayVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_mycoin, StringCipher.decrypt(""));
    viewMycoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_myfeatures, StringCipher.decrypt(""));
    viewMyfeatures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_verrfication, StringCipher.decrypt(""));
    viewVerrfication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mi_story, StringCipher.decrypt(""));
    viewStory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.mBar = null;
    target.mName = null;
    target.mMember = null;
    target.mAvaterBg = null;
    target.mId = null;
    target.mAvater = null;
    target.mSwitch = null;
    target.mAlbum = null;
    target.mPhotovault = null;
    target.mComplete = null;
    target.mePayVip = null;

    viewAvater.setOnClickListener(null);
    viewAvater = null;
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewPhotovault.setOnClickListener(null);
    viewPhotovault = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
    viewPayVip.setOnClickListener(null);
    viewPayVip = null;
    viewMycoin.setOnClickListener(null);
    viewMycoin = null;
    viewMyfeatures.setOnClickListener(null);
    viewMyfeatures = null;
    viewVerrfication.setOnClickListener(null);
    viewVerrfication = null;
    viewStory.setOnClickListener(null);
    viewStory = null;
  }
}
