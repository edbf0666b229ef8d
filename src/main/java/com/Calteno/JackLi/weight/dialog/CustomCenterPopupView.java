package com.Calteno.JackLi.weight.dialog;

import android.content.Context;

import com.Calteno.JackLi.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomCenterPopupView extends CenterPopupView {

    public CustomCenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_notify;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.notify_sure).setOnClickListener(v -> {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });

        findViewById(R.id.notify_clode).setOnClickListener(v -> {
            dismiss();
        });

    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }



    public interface OnConfirmListener {
        void onConfirm();
    }

}
