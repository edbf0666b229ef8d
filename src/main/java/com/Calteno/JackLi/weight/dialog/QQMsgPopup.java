package com.Calteno.JackLi.weight.dialog;

import android.content.Context;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.lxj.xpopup.core.PositionPopupView;

public class QQMsgPopup extends PositionPopupView {
  String data;

  public QQMsgPopup(Context context) {
    super(context);
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    TextView dialog_msg_txt = findViewById(R.id.dialog_msg_txt);
    dialog_msg_txt.setText(data);
  }

  public void setOnclickListener(OnClickListener onClickListener){
    findViewById(R.id.roo).setOnClickListener(onClickListener);
  }
  public void setContent(String content){
    data = content;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_qq_msg;
  }
}
