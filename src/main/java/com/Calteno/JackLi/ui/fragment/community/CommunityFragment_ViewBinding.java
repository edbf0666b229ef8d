package com.Calteno.JackLi.ui.fragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  private View noticeView;
  private View hotView;
  private View newView;
  private View filterView;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commu_iv_notice, StringCipher.decrypt(""));
    target.commuIvNotice = Utils.castView(view, R.id.commu_iv_notice, StringCipher.decrypt(""), ImageView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commuTvNoticeNum = Utils.findRequiredViewAsType(source, R.id.commu_tv_notice_num, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.commu_iv_hot, StringCipher.decrypt(""));
    target.commuIvHot = Utils.castView(view, R.id.commu_iv_hot, StringCipher.decrypt(""), TextView.class);
    hotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commu_iv_new, StringCipher.decrypt(""));
    target.commuIvNew = Utils.castView(view, R.id.commu_iv_new, StringCipher.decrypt(""), TextView.class);
    newView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commu_iv_filter, StringCipher.decrypt(""));
    target.commuIvFilter = Utils.castView(view, R.id.commu_iv_filter, StringCipher.decrypt(""), ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, StringCipher.decrypt(""), ViewPager.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, StringCipher.decrypt(""));
    target.line2 = Utils.findRequiredView(source, R.id.line2, StringCipher.decrypt(""));
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.commuIvNotice = null;
    target.commuTvNoticeNum = null;
    target.commuIvHot = null;
    target.commuIvNew = null;
    target.commuIvFilter = null;
    target.viewPager = null;
    target.line1 = null;
    target.line2 = null;

    noticeView.setOnClickListener(null);
    noticeView = null;
    hotView.setOnClickListener(null);
    hotView = null;
    newView.setOnClickListener(null);
    newView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
