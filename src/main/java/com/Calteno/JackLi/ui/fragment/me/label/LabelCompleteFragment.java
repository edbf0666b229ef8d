package com.Calteno.JackLi.ui.fragment.me.label;

import android.os.Bundle;

import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseFragment;

/**
 * <pre>
 *     desc   : 标签完成
 * </pre>
 */

public class LabelCompleteFragment extends BaseFragment {

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_complete;
    }

    /**
     * 完成按钮点击监听事件
     */
    public interface OnCompleteListener {

        void onComplete();
    }

    @OnClick(R.id.complete_btn)
    public void onViewClicked() {
        if (getActivity() instanceof OnCompleteListener) {
            ((OnCompleteListener) getActivity()).onComplete();
        }
    }
}
