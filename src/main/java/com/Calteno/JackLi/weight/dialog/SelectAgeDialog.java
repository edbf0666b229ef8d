package com.Calteno.JackLi.weight.dialog;

import android.content.Context;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.aigestudio.wheelpicker.WheelPicker;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;
import java.util.List;

public class SelectAgeDialog extends BottomPopupView {

    private String mTitle, mSelectItem = StringCipher.decrypt("RVc=");
    private OnAgePickListener mListener;

    public SelectAgeDialog(Context context, String mTitle, String mSelectItem) {
        super(context);
        this.mTitle = mTitle;
        this.mSelectItem = mSelectItem;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView selectTitle = findViewById(R.id.select_title);
        WheelPicker dataPicker = findViewById(R.id.select_data);
        TextView selectCancel = findViewById(R.id.select_cancel);
        TextView selectConfirm = findViewById(R.id.select_confirm);

        selectTitle.setText(mTitle);
        List<String> data = Arrays.asList(getContext().getResources().getStringArray(R.array.age));
        dataPicker.setData(data);
        dataPicker.setSelectedItemPosition(data.indexOf(mSelectItem));

        selectCancel.setOnClickListener(v -> dismiss());
        selectConfirm.setOnClickListener(v -> {
            mListener.onPick(data.get(dataPicker.getCurrentItemPosition()));
        });
    }
    public void setOnPickListener(OnAgePickListener onPickListener) {
        mListener = onPickListener;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_age;
    }
    public interface OnAgePickListener {
        void onPick(String selectValue);
    }
}
