package com.Calteno.JackLi.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.weight.CircleImageView;

public class LoadingDialog extends Dialog {

  private Context context;
  private boolean isHome = false;
  private AnimationDrawable animationDrawable;

  public LoadingDialog(Context context) {
    super(context,R.style.loading_dialog);
    this.context = context;
  }
  public LoadingDialog(Context context,boolean isHome) {
    super(context,R.style.loading_dialog);
    this.context = context;
    this.isHome = isHome;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.loading_layout);
    setCanceledOnTouchOutside(false);
    CircleImageView dialogImg = findViewById(R.id.dialog_img);
    ImageView dialogImg_home = findViewById(R.id.dialog_img_home);
    if (isHome){
      dialogImg_home.setVisibility(View.VISIBLE);
      dialogImg_home.setImageResource(R.drawable.dialog_loading_home);
      animationDrawable = (AnimationDrawable) dialogImg_home.getDrawable();
    }else {
      dialogImg.setVisibility(View.VISIBLE);
      dialogImg.setImageResource(R.drawable.dialog_loading_all);
      animationDrawable = (AnimationDrawable) dialogImg.getDrawable();
    }
    animationDrawable.setOneShot(false);
    animationDrawable.start();
  }
}
