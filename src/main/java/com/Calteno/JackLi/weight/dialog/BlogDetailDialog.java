package com.Calteno.JackLi.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.tools.DisplayMetricsHelper;

public class BlogDetailDialog extends Dialog implements View.OnClickListener {

    private TextView tv_faked, tv_photo, tv_harrassment, tv_rmfm, tv_underage, tv_cencle;
    private ItemClickListener listener;
    private Activity activity;

    public BlogDetailDialog(Activity context) {
        super(context, R.style.blockDialog);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_block_detail);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        WindowManager.LayoutParams wl = w.getAttributes();
        wl.width = DisplayMetricsHelper.getInstance().getWidth(getContext());
        wl.gravity = Gravity.BOTTOM;
        w.setAttributes(wl);
        initView();
    }

    private void initView() {
        tv_faked = findViewById(R.id.tv_faked);
        tv_photo = findViewById(R.id.tv_photo);
        tv_harrassment = findViewById(R.id.tv_harrassment);
        tv_rmfm = findViewById(R.id.tv_rmfm);
        tv_underage = findViewById(R.id.tv_underage);
        tv_cencle = findViewById(R.id.tv_cencle);
        tv_faked.setOnClickListener(this);
        tv_photo.setOnClickListener(this);
        tv_harrassment.setOnClickListener(this);
        tv_rmfm.setOnClickListener(this);
        tv_underage.setOnClickListener(this);
        tv_cencle.setOnClickListener(this);
    }

    public void setOnItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_faked:
                listener.onFakedClick();
                break;
            case R.id.tv_photo:
                listener.onphotoClick();
                break;
            case R.id.tv_harrassment:
                listener.onharrassmentClick();
                break;
            case R.id.tv_rmfm:
                listener.onrmfmClick();
                break;
            case R.id.tv_underage:
                listener.onunderageClick();
                break;
            case R.id.tv_cencle:
                dismiss();
                break;
        }
    }

    public interface ItemClickListener {

        public void onFakedClick();

        public void onphotoClick();

        public void onharrassmentClick();

        public void onrmfmClick();

        public void onunderageClick();
    }

}
