package com.Calteno.JackLi.ui.activity.login;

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

public class PaidGuideActivity_ViewBinding implements Unbinder {
  private PaidGuideActivity target;

  private View item1View;
  private View item2View;
  private View item3View;
  private View buyBtnView;

  public PaidGuideActivity_ViewBinding(final PaidGuideActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, StringCipher.decrypt(""), CustomVideoView.class);
    target.guiTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, StringCipher.decrypt(""), CommonTitle.class);
    target.pop1 = Utils.findRequiredViewAsType(source, R.id.pop1, StringCipher.decrypt(""), TextView.class);
    target.payTimeNum1 = Utils.findRequiredViewAsType(source, R.id.pay_time_num1, StringCipher.decrypt(""), TextView.class);
    target.payTimeData1 = Utils.findRequiredViewAsType(source, R.id.pay_time_data1, StringCipher.decrypt(""), TextView.class);
    target.payPrice1 = Utils.findRequiredViewAsType(source, R.id.pay_price1, StringCipher.decrypt(""), TextView.class);
    target.payOff1 = Utils.findRequiredViewAsType(source, R.id.pay_off1, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_item1, StringCipher.decrypt(""));
    target.payItem1 = Utils.castView(view, R.id.pay_item1, StringCipher.decrypt(""), RelativeLayout.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pop2 = Utils.findRequiredViewAsType(source, R.id.pop2, StringCipher.decrypt(""), TextView.class);
    target.payTimeNum2 = Utils.findRequiredViewAsType(source, R.id.pay_time_num2, StringCipher.decrypt(""), TextView.class);
    target.payTimeData2 = Utils.findRequiredViewAsType(source, R.id.pay_time_data2, StringCipher.decrypt(""), TextView.class);
    target.payPrice2 = Utils.findRequiredViewAsType(source, R.id.pay_price2, StringCipher.decrypt(""), TextView.class);
    target.payOff2 = Utils.findRequiredViewAsType(source, R.id.pay_off2, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_item2, StringCipher.decrypt(""));
    target.payItem2 = Utils.castView(view, R.id.pay_item2, StringCipher.decrypt(""), RelativeLayout.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pop3 = Utils.findRequiredViewAsType(source, R.id.pop3, StringCipher.decrypt(""), TextView.class);
    target.payTimeNum3 = Utils.findRequiredViewAsType(source, R.id.pay_time_num3, StringCipher.decrypt(""), TextView.class);
    target.payTimeData3 = Utils.findRequiredViewAsType(source, R.id.pay_time_data3, StringCipher.decrypt(""), TextView.class);
    target.payPrice3 = Utils.findRequiredViewAsType(source, R.id.pay_price3, StringCipher.decrypt(""), TextView.class);
    target.payOff3 = Utils.findRequiredViewAsType(source, R.id.pay_off3, StringCipher.decrypt(""), TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_item3, StringCipher.decrypt(""));
    target.payItem3 = Utils.castView(view, R.id.pay_item3, StringCipher.decrypt(""), RelativeLayout.class);
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payLlRoot = Utils.findRequiredViewAsType(source, R.id.pay_ll_root, StringCipher.decrypt(""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_btn_buy, StringCipher.decrypt(""));
    target.payBtnBuy = Utils.castView(view, R.id.pay_btn_buy, StringCipher.decrypt(""), Button.class);
    buyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guiNum = Utils.findRequiredViewAsType(source, R.id.gui_num, StringCipher.decrypt(""), TextView.class);
    target.guiContent = Utils.findRequiredViewAsType(source, R.id.gui_content, StringCipher.decrypt(""), TextView.class);
  }

  @Override
  public void unbind() {
    PaidGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.videoPlayer = null;
    target.guiTitle = null;
    target.pop1 = null;
    target.payTimeNum1 = null;
    target.payTimeData1 = null;
    target.payPrice1 = null;
    target.payOff1 = null;
    target.payItem1 = null;
    target.pop2 = null;
    target.payTimeNum2 = null;
    target.payTimeData2 = null;
    target.payPrice2 = null;
    target.payOff2 = null;
    target.payItem2 = null;
    target.pop3 = null;
    target.payTimeNum3 = null;
    target.payTimeData3 = null;
    target.payPrice3 = null;
    target.payOff3 = null;
    target.payItem3 = null;
    target.payLlRoot = null;
    target.payBtnBuy = null;
    target.guiNum = null;
    target.guiContent = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    buyBtnView.setOnClickListener(null);
    buyBtnView = null;
  }
}
