package com.Calteno.JackLi.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomConfirmPopupView extends CenterPopupView {
    private String content;

    public CustomConfirmPopupView(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cinfirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.confirm_title).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.confirm_content)).setText(content);

        findViewById(R.id.confirm_cancel).setOnClickListener(v -> {
            dismiss();
        });

        confirm = findViewById(R.id.confirm_ok);
    }

    private View confirm;

    public void setConfirmClickListener(OnClickListener l) {
        if (confirm != null) {
            confirm.setOnClickListener(l);
        }
    }
}
