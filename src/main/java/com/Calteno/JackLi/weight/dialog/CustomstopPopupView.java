package com.Calteno.JackLi.weight.dialog;

import android.content.Context;

import com.Calteno.JackLi.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomstopPopupView extends CenterPopupView {
    private OnStopListener listener;

    public CustomstopPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_yes).setOnClickListener(v -> listener.onClick(true));
        findViewById(R.id.tv_no).setOnClickListener(v -> listener.onClick(false));
    }
    public void setStopClickListener(OnStopListener listener) {
        this.listener = listener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stop;
    }

    public interface OnStopListener {
        void onClick(boolean confirmed);
    }
}
