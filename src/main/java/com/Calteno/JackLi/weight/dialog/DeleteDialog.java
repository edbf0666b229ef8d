/*
 * A DialogFragment that inflates dialog_fragment_delete, binds its views with ButterKnife and, on
 * confirm, passes the trimmed text of delete_password to the OnConfirmListener; cancel dismisses
 * it. The window is made transparent, full screen and centred, and neither back presses nor
 * outside touches close it.
 */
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Calteno.JackLi.R;

// Asks for the password before the account is deleted
public class DeleteDialog extends DialogFragment {


  private View view;
  private Unbinder bind;
  @BindView(R.id.cancel)
  TextView cancel;
  @BindView(R.id.confirm)
  TextView confirm;
  @BindView(R.id.delete_password)
  EditText deletePassword;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflated view is kept in a field and reused if the fragment's view is created again, but
    // it is bound anew each time, matching the unbind in onDestroyView.
    if (view == null) {
      view = inflater.inflate(R.layout.dialog_fragment_delete, null);
    }
    bind = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    WindowManager.LayoutParams attributes = window.getAttributes();
    attributes.gravity = Gravity.CENTER;
    window.setAttributes(attributes);
    // Not cancelable, so only the cancel button or the caller can close it.
    getDialog().setCancelable(false);
    getDialog().setCanceledOnTouchOutside(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    bind.unbind();
  }

  // confirm hands the typed password to the caller, which checks it and dismisses the dialog
  @OnClick({R.id.cancel, R.id.confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        dismiss();
        break;
      case R.id.confirm:
        if (onConfirmListener != null) {
          // The trimmed text may be empty; the listener gets it unchecked, and the dialog stays
          // open.
          onConfirmListener.onConfirm(deletePassword.getText().toString().trim());
        }
        break;
    }
  }
  private OnConfirmListener onConfirmListener;
  public interface OnConfirmListener {
    void onConfirm(String password);
  }

  public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
    this.onConfirmListener = onConfirmListener;
  }
}
