package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.PullScaleView;
import com.youth.banner.view.BannerViewPager;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  private View accBlackView;

  private View accIvSendmsgView;

  private View accIvSendlikeView;

  private View llBackView;

  private View ivBackView;

  public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
    this.target = target;

    View view;
    target.accViewpager = Utils.findRequiredViewAsType(source, R.id.acc_viewpager, StringCipher.decrypt(""), BannerViewPager.class);
    target.accName = Utils.findRequiredViewAsType(source, R.id.acc_name, StringCipher.decrypt(""), TextView.class);
    target.accAge = Utils.findRequiredViewAsType(source, R.id.acc_age, StringCipher.decrypt(""), TextView.class);
    target.accIvVerification = Utils.findRequiredViewAsType(source, R.id.acc_iv_verification, StringCipher.decrypt(""), ImageView.class);
    target.accIvVideo = Utils.findRequiredViewAsType(source, R.id.acc_iv_video, StringCipher.decrypt(""), ImageView.class);
    target.accIvVip = Utils.findRequiredViewAsType(source, R.id.acc_iv_vip, StringCipher.decrypt(""), ImageView.class);
    target.accTvIntroduction = Utils.findRequiredViewAsType(source, R.id.acc_tv_introduction, StringCipher.decrypt(""), TextView.class);
    target.accTvIntroductionLine = Utils.findRequiredView(source, R.id.acc_tv_introduction_line, StringCipher.decrypt(""));
    target.accTvIntroductionContent = Utils.findRequiredViewAsType(source, R.id.acc_tv_introduction_content, StringCipher.decrypt(""), TextView.class);
    target.accTvLabel = Utils.findRequiredViewAsType(source, R.id.acc_tv_label, StringCipher.decrypt(""), TextView.class);
    target.accTvLabelLine = Utils.findRequiredView(source, R.id.acc_tv_label_line, StringCipher.decrypt(""));
    target.rvLab = Utils.findRequiredViewAsType(source, R.id.rv_lab, StringCipher.decrypt(""), RecyclerView.class);
    target.accTvLocal = Utils.findRequiredViewAsType(source, R.id.acc_tv_local, StringCipher.decrypt(""), TextView.class);
    target.accTvLocalLine = Utils.findRequiredView(source, R.id.acc_tv_local_line, StringCipher.decrypt(""));
    target.accTvLocalContent = Utils.findRequiredViewAsType(source, R.id.acc_tv_local_content, StringCipher.decrypt(""), TextView.class);
    target.accTvPhoto = Utils.findRequiredViewAsType(source, R.id.acc_tv_photo, StringCipher.decrypt(""), TextView.class);
    target.accTvPhotoLine = Utils.findRequiredView(source, R.id.acc_tv_photo_line, StringCipher.decrypt(""));
    target.accPhotoRecycelrview = Utils.findRequiredViewAsType(source, R.id.acc_photo_recycelrview, StringCipher.decrypt(""), RecyclerView.class);
    target.accScaleview = Utils.findRequiredViewAsType(source, R.id.acc_scaleview, StringCipher.decrypt(""), PullScaleView.class);
    view = Utils.findRequiredView(source, R.id.acc_black, StringCipher.decrypt(""));
    target.accBlack = Utils.castView(view, R.id.acc_black, StringCipher.decrypt(""), ImageView.class);
    accBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acc_iv_sendmsg, StringCipher.decrypt(""));
    target.accIvSendmsg = Utils.castView(view, R.id.acc_iv_sendmsg, StringCipher.decrypt(""), ImageView.class);
    accIvSendmsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.acc_iv_sendlike, StringCipher.decrypt(""));
    target.accIvSendlike = Utils.castView(view, R.id.acc_iv_sendlike, StringCipher.decrypt(""), ImageView.class);
    accIvSendlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accCircleIndicator = Utils.findRequiredViewAsType(source, R.id.acc_circleIndicator, StringCipher.decrypt(""), LinearLayout.class);
    target.accscrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, StringCipher.decrypt(""), ScrollView.class);
    target.rvStories = Utils.findRequiredViewAsType(source, R.id.rv_stories, StringCipher.decrypt(""), RecyclerView.class);
    target.accTvStories = Utils.findRequiredViewAsType(source, R.id.acc_tv_stories, StringCipher.decrypt(""), TextView.class);
    target.accTvStoriesLine = Utils.findRequiredView(source, R.id.acc_tv_stories_line, StringCipher.decrypt(""));
    target.accTvStoriesRela = Utils.findRequiredViewAsType(source, R.id.acc_tv_stories_rela, StringCipher.decrypt(""), RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, StringCipher.decrypt(""));
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, StringCipher.decrypt(""));
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.accViewpager = null;
    target.accName = null;
    target.accAge = null;
    target.accIvVerification = null;
    target.accIvVideo = null;
    target.accIvVip = null;
    target.accTvIntroduction = null;
    target.accTvIntroductionLine = null;
    target.accTvIntroductionContent = null;
    target.accTvLabel = null;
    target.accTvLabelLine = null;
    target.rvLab = null;
    target.accTvLocal = null;
    target.accTvLocalLine = null;
    target.accTvLocalContent = null;
    target.accTvPhoto = null;
    target.accTvPhotoLine = null;
    target.accPhotoRecycelrview = null;
    target.accScaleview = null;
    target.accBlack = null;
    target.accIvSendmsg = null;
    target.accIvSendlike = null;
    target.accCircleIndicator = null;
    target.accscrollView = null;
    target.rvStories = null;
    target.accTvStories = null;
    target.accTvStoriesLine = null;
    target.accTvStoriesRela = null;

    accBlackView.setOnClickListener(null);
    accBlackView = null;
    accIvSendmsgView.setOnClickListener(null);
    accIvSendmsgView = null;
    accIvSendlikeView.setOnClickListener(null);
    accIvSendlikeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
