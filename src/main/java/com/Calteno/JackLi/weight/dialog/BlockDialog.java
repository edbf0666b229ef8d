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

/**
 * 屏蔽和举报
 */
public class BlockDialog extends Dialog implements View.OnClickListener {

    private TextView dialog_select_cancle_txt;//取消按钮
    private TextView dialog_select_camera_txt;//照相按钮
    private TextView dialog_select_pic_txt;//相册按钮
    private ItemClickListener listener;
    private Activity activity;

    public BlockDialog(Activity activity) {
        super(activity, R.style.blockDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_block);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        WindowManager.LayoutParams wl = w.getAttributes();
        wl.width = DisplayMetricsHelper.getInstance().getWidth(getContext());
        wl.gravity = Gravity.BOTTOM;
        w.setAttributes(wl);
        initView();
    }

    private void initView() {
        dialog_select_camera_txt = findViewById(R.id.tv_camera);
        dialog_select_pic_txt = findViewById(R.id.tv_album);
        dialog_select_cancle_txt = findViewById(R.id.tv_cencle);
        dialog_select_camera_txt.setOnClickListener(this);
        dialog_select_pic_txt.setOnClickListener(this);
        dialog_select_cancle_txt.setOnClickListener(this);
    }

    public void setOnItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                listener.onReportClick();//举报
                break;
            case R.id.tv_album:
                listener.onBlockClick();//屏蔽
                break;
            case R.id.tv_cencle:
                dismiss();
                break;
        }
    }

    public interface ItemClickListener {

        public void onBlockClick();

        public void onReportClick();
    }

}
