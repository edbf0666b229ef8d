package com.Calteno.JackLi.ui.fragment.me.label;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;

public class LabelContentFragment_ViewBinding implements Unbinder {
  private LabelContentFragment target;

  @UiThread
  public LabelContentFragment_ViewBinding(LabelContentFragment target, View source) {
    this.target = target;

    target.conTitle = Utils.findRequiredViewAsType(source, R.id.con_title, StringCipher.decrypt(""), TextView.class);
    target.conEtText = Utils.findRequiredViewAsType(source, R.id.con_et_text, StringCipher.decrypt(""), EditText.class);
    target.conRecyclerview = Utils.findRequiredViewAsType(source, R.id.con_recyclerview, StringCipher.decrypt(""), RecyclerView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, StringCipher.decrypt(""), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelContentFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.conTitle = null;
    target.conEtText = null;
    target.conRecyclerview = null;
    target.ivLabel = null;
  }
}
