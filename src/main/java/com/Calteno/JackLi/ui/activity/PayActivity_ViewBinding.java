package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.CustomVideoView;
import com.youth.banner.Banner;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View viewPayBtnBuy;

  private View viewPayItem1;

  private View viewPayItem2;

  private View viewPayItem3;

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, StringCipher.decrypt(""), CommonTitle.class);
    target.payBanner = Utils.findRequiredViewAsType(source, R.id.pay_banner, StringCipher.decrypt(""), Banner.class);
    target.payTimeNum1 = Utils.findRequiredViewAsType(source, R.id.pay_time_num1, StringCipher.decrypt(""), TextView.class);
    target.payTimeData1 = Utils.findRequiredViewAsType(source, R.id.pay_time_data1, StringCipher.decrypt(""), TextView.class);
    target.payPrice1 = Utils.findRequiredViewAsType(source, R.id.pay_price1, StringCipher.decrypt(""), TextView.class);
    target.payOff1 = Utils.findRequiredViewAsType(source, R.id.pay_off1, StringCipher.decrypt(""), TextView.class);
    target.payTimeData2 = Utils.findRequiredViewAsType(source, R.id.pay_time_data2, StringCipher.decrypt(""), TextView.class);
    target.payOff2 = Utils.findRequiredViewAsType(source, R.id.pay_off2, StringCipher.decrypt(""), TextView.class);
    target.payTimeNum3 = Utils.findRequiredViewAsType(source, R.id.pay_time_num3, StringCipher.decrypt(""), TextView.class);
    target.payTimeData3 = Utils.findRequiredViewAsType(source, R.id.pay_time_data3, StringCipher.decrypt(""), TextView.class);
    target.payPrice3 = Utils.findRequiredViewAsType(source, R.id.pay_price3, StringCipher.decrypt(""), TextView.class);
    target.payOff3 = Utils.findRequiredViewAsType(source, R.id.pay_off3, StringCipher.decrypt(""), TextView.class);
    target.payLlRoot = Utils.findRequiredViewAsType(source, R.id.pay_ll_root, StringCipher.decrypt(""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_buy, StringCipher.decrypt(""));
    target.payBtnBuy = Utils.castView(view, R.id.pay_btn_buy, StringCipher.decrypt(""), Button.class);
    viewPayBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, StringCipher.decrypt(""), CustomVideoView.class);
    target.pop1 = Utils.findRequiredViewAsType(source, R.id.pop1, StringCipher.decrypt(""), TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, StringCipher.decrypt(""));
    view = Utils.findRequiredView(source, R.id.pay_item1, StringCipher.decrypt(""));
    target.payItem1 = Utils.castView(view, R.id.pay_item1, StringCipher.decrypt(""), RelativeLayout.class);
    viewPayItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pop2 = Utils.findRequiredViewAsType(source, R.id.pop2, StringCipher.decrypt(""), TextView.class);
    target.payTimeNum2 = Utils.findRequiredViewAsType(source, R.id.pay_time_num2, StringCipher.decrypt(""), TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, StringCipher.decrypt(""));
    target.payPrice2 = Utils.findRequiredViewAsType(source, R.id.pay_price2, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_item2, StringCipher.decrypt(""));
    target.payItem2 = Utils.castView(view, R.id.pay_item2, StringCipher.decrypt(""), RelativeLayout.class);
    viewPayItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pop3 = Utils.findRequiredViewAsType(source, R.id.pop3, StringCipher.decrypt(""), TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, StringCipher.decrypt(""));
    view = Utils.findRequiredView(source, R.id.pay_item3, StringCipher.decrypt(""));
    target.payItem3 = Utils.castView(view, R.id.pay_item3, StringCipher.decrypt(""), RelativeLayout.class);
    viewPayItem3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.payTitle = null;
    target.payBanner = null;
    target.payTimeNum1 = null;
    target.payTimeData1 = null;
    target.payPrice1 = null;
    target.payOff1 = null;
    target.payTimeData2 = null;
    target.payOff2 = null;
    target.payTimeNum3 = null;
    target.payTimeData3 = null;
    target.payPrice3 = null;
    target.payOff3 = null;
    target.payLlRoot = null;
    target.payBtnBuy = null;
    target.videoPlayer = null;
    target.pop1 = null;
    target.line1 = null;
    target.payItem1 = null;
    target.pop2 = null;
    target.payTimeNum2 = null;
    target.line2 = null;
    target.payPrice2 = null;
    target.payItem2 = null;
    target.pop3 = null;
    target.line3 = null;
    target.payItem3 = null;

    viewPayBtnBuy.setOnClickListener(null);
    viewPayBtnBuy = null;
    viewPayItem1.setOnClickListener(null);
    viewPayItem1 = null;
    viewPayItem2.setOnClickListener(null);
    viewPayItem2 = null;
    viewPayItem3.setOnClickListener(null);
    viewPayItem3 = null;
  }
}
