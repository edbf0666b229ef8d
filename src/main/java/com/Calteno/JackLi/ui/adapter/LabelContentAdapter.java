package com.Calteno.JackLi.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LabelContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private RelativeLayout selectedRoot;
    ImageView   selectedIcon;
    TextView    selectedText;

    private OnLabelSelectListener listener;

    public LabelContentAdapter(List data) {
        super(R.layout.item_label_content,data);
    }


    @Override
    protected void convert( BaseViewHolder helper, String listBean) {
        bindLabel(helper, listBean);
    }

    protected void bindLabel(BaseViewHolder helper, String listBean) {
        helper.setText(R.id.item_content_txt, listBean);

        RelativeLayout root = helper.getView(R.id.item_content_root);
        TextView  textView =  helper.getView(R.id.item_content_txt);
        ImageView icon =  helper.getView(R.id.item_content_iv);

        textView.setSelected(false);
        root.setSelected(false);
        icon.setSelected(false);
        icon.setVisibility(View.GONE);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedRoot != null&& selectedRoot != root){
                    selectedText.setSelected(false);
                    selectedRoot.setSelected(false);
                    selectedIcon.setSelected(false);
                    selectedIcon.setVisibility(View.GONE);
                }
                icon.setVisibility(View.VISIBLE);
                textView.setSelected(true);
                root.setSelected(true);
                icon.setSelected(true);
                selectedIcon = icon;
                selectedText = textView;
                selectedRoot = root;
                listener.onLabelSelected(listBean);
            }
        });

    }

    public void setOnLabelSelectListener(OnLabelSelectListener listener) {
        this.listener = listener;
    }

    public  interface OnLabelSelectListener {
        void onLabelSelected(String  label);
    }
}
