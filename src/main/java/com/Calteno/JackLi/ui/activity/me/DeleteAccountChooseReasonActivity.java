package com.Calteno.JackLi.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.ui.adapter.DeleteAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;

public class DeleteAccountChooseReasonActivity extends BaseActivity {
    @BindView(R.id.delete_title)
    CommonTitle deleteTitle;
    @BindView(R.id.delete_rv)
    RecyclerView deleteRv;
    @BindView(R.id.delete_next)
    Button deleteNext;
    private String selectedReasons = "";
    @Override
    protected void initData(Bundle savedInstanceState) {
        deleteTitle.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(v -> onBackClicked(v));
        deleteRv.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<String> list = ArrayUtils.toArrayList(getResources().getStringArray(R.array.delete_account));
        DeleteAdapter adapter = new DeleteAdapter(list);
        deleteRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_select) {
                    view.setSelected(!view.isSelected());
                    String item = (position+1)+StringCipher.decrypt("");
                    if (selectedReasons.contains(item)) {
                        selectedReasons = selectedReasons.replace(item,"");
                    } else {
                        selectedReasons += item;
                    }
                }
            }
        });
    }
    private void onBackClicked(View v) {
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_deleteaccount;
    }

    @OnClick(R.id.delete_next)
    public void onViewClicked() {
        if (selectedReasons.length() > 0) {
            Intent intent = new Intent(DeleteAccountChooseReasonActivity.this, LoveStoryActivity.class);
            intent.putExtra(StringCipher.decrypt(""),selectedReasons.substring(0, selectedReasons.length() - 1));
            ActivityUtils.startActivity(intent);
        } else {
            ToastUtils.showShort(StringCipher.decrypt(""));
        }
    }
}
