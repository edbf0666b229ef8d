package com.Calteno.JackLi.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.DrawerPopupView;

public class CommuCustomDrawerPopupView extends DrawerPopupView implements View.OnClickListener {

    private ImageView iv0;
    private ImageView iv1;
    private ImageView iv2;

    private int sex = -1;

    public CommuCustomDrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        findViewById(R.id.drawer_finish).setOnClickListener(this);
        findViewById(R.id.bt_confirm).setOnClickListener(this);

        iv0 = findViewById(R.id.item_iv_select0);
        iv1 = findViewById(R.id.item_iv_select1);
        iv2 = findViewById(R.id.item_iv_select2);
        iv0.setOnClickListener(this);
        iv1.setOnClickListener(this);
        iv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_iv_select0:
                iv0.setSelected(true);
                iv1.setSelected(false);
                iv2.setSelected(false);
                sex = -1;
                break;
            case R.id.item_iv_select1:
                iv0.setSelected(false);
                iv1.setSelected(true);
                sex = 1;
                iv2.setSelected(false);
                break;
            case R.id.item_iv_select2:
                iv0.setSelected(false);
                iv1.setSelected(false);
                sex = 0;
                iv2.setSelected(true);
                break;
            case R.id.drawer_finish:
                dismiss();
                break;
            case R.id.bt_confirm:
                if (!AccountPrefs.isExtreme()) {
                    dismiss();
                    ActivityUtils.startActivity(PayActivity.class);
                } else if (mListener != null) {
                    mListener.onConfirm(sex);
                }
                break;
        }
    }


    public interface OnDrawerSelectListener {
        void onConfirm(int sex);
    }

    private OnDrawerSelectListener mListener;

    public void setOnDrawerSelectListener(OnDrawerSelectListener listener) {
        mListener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.commu_drawer_popup;
    }

}
