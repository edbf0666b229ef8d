package com.Calteno.JackLi.ui.activity.incident;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.AccelerateStateView;
import com.Calteno.JackLi.weight.CommonTitle;

public class AccelerateActivity_ViewBinding implements Unbinder {
    private AccelerateActivity target;

    private View acceleBtnBuyView;

    public AccelerateActivity_ViewBinding(final AccelerateActivity target, View source) {
        this.target = target;

        View view;
        target.acceleTitle = Utils.findRequiredViewAsType(source, R.id.accele_title, StringCipher.decrypt(""), CommonTitle.class);
        target.accAsv = Utils.findRequiredViewAsType(source, R.id.acc_asv, StringCipher.decrypt(""), AccelerateStateView.class);
        target.accHead = Utils.findRequiredViewAsType(source, R.id.acc_head, StringCipher.decrypt(""), ImageView.class);
        target.accHeadMask = Utils.findRequiredViewAsType(source, R.id.acc_head_mask, StringCipher.decrypt(""), ImageView.class);
        target.accRocket = Utils.findRequiredViewAsType(source, R.id.acc_rocket, StringCipher.decrypt(""), ImageView.class);
        view = Utils.findRequiredView(source, R.id.accele_btn_buy, StringCipher.decrypt(""));
        target.acceleBtnBuy = Utils.castView(view, R.id.accele_btn_buy, StringCipher.decrypt(""), Button.class);
        acceleBtnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AccelerateActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.acceleTitle = null;
        target.accAsv = null;
        target.accHead = null;
        target.accHeadMask = null;
        target.accRocket = null;
        target.acceleBtnBuy = null;

        acceleBtnBuyView.setOnClickListener(null);
        acceleBtnBuyView = null;
    }
}
