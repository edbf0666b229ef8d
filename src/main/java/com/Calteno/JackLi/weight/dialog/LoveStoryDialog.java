package com.Calteno.JackLi.weight.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Calteno.JackLi.R;

public class LoveStoryDialog extends DialogFragment {


  private View view;
  private Unbinder bind;
  @BindView(R.id.cancel)
  TextView cancel;
  @BindView(R.id.confirm)
  TextView confirm;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (view == null) {
      view = inflater.inflate(R.layout.dialog_fragment_love_story, null);
    }
    bind = ButterKnife.bind(this, view);
    initData();
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.BOTTOM;
    window.setAttributes(attributes);
    //点击back键和外界不能取消dialog
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }

  private void initData() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    bind.unbind();
  }

  @OnClick({R.id.cancel, R.id.confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        dismiss();
        break;
      case R.id.confirm:
        if (onConfirmListener != null){
          onConfirmListener.onConfirm();
        }
        dismiss();
        break;
    }
  }
  private OnConfirmListener onConfirmListener;
  public interface OnConfirmListener{
    void onConfirm();
  }

  public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
    this.onConfirmListener = onConfirmListener;
  }
}
