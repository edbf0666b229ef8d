/*
 * Centre popup with two buttons: disagree closes it, while agree only calls the listener and
 * leaves the popup open for the caller to dismiss.
 */
package com.Calteno.JackLi.weight;

import android.content.Context;

import com.Calteno.JackLi.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 用户协议
 */
public class PactDialog extends CenterPopupView {
    private OnConfirmListener listener;

    public PactDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is read at click time, so it may be set before or after creation; with none
        // set, agree does nothing.
        findViewById(R.id.pact_disagree).setOnClickListener(v -> dismiss());
        findViewById(R.id.pact_agree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pact;
    }
}
