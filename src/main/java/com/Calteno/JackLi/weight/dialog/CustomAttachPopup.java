/*
 * Centre popup with a delete and a cancel button: delete only calls the ItemClickListener and
 * leaves the popup open, while cancel dismisses it.
 */
package com.Calteno.JackLi.weight.dialog;

import android.app.Activity;

import com.Calteno.JackLi.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 动态“更多”菜单：删除动态
 */
public class CustomAttachPopup extends CenterPopupView {
    private ItemClickListener itemClickListener;

    public CustomAttachPopup(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_story_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is looked up on click, so setOnItemClick works before or after creation;
        // with none set, delete does nothing.
        findViewById(R.id.story_more_delete).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick();
            }
        });
        findViewById(R.id.story_more_cancel).setOnClickListener(v -> dismiss());
    }

    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onClick();
    }
}
