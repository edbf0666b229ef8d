package com.Calteno.JackLi.ui.fragment.me.label;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.LabelBean;
import com.Calteno.JackLi.ui.activity.me.MeLabelActivity;
import com.Calteno.JackLi.ui.adapter.LabelContentAdapter;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * <pre>
 *     desc   : 填写信息
 * </pre>
 */

public class LabelContentFragment extends BaseFragment {

    private static final String ARG_LABEL = StringCipher.decrypt("");
    private FragmentActivity hostActivity;
    private LabelBean labelBean;
    /**
     * 标签标题
     */
    @BindView(R.id.con_title)
    TextView conTitle;
    /**
     * 填写信息
     */
    @BindView(R.id.con_et_text)
    EditText conEtText;
    /**
     * 标签列表
     */
    @BindView(R.id.con_recyclerview)
    RecyclerView conRecyclerview;
    @BindView(R.id.iv_label)
    ImageView ivLabel;

    public LabelContentFragment() {
    }

    public static LabelContentFragment newInstance(LabelBean labelBean) {
        Bundle args = new Bundle();
        LabelContentFragment fragment = new LabelContentFragment();
        args.putSerializable(ARG_LABEL, labelBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        hostActivity = getActivity();
        if (hostActivity != null) {
            final MeLabelActivity mLabelActivity = (MeLabelActivity) hostActivity;
            labelBean = (LabelBean) getArguments().getSerializable(ARG_LABEL);
            if (labelBean != null) {
                if (labelBean.imgResId!=0){
                    ivLabel.setImageResource(labelBean.imgResId);
                }
                //标签标题
                conTitle.setText(labelBean.title);
                if (labelBean.isList) {
                    conRecyclerview.setVisibility(View.VISIBLE);
                    conEtText.setVisibility(View.GONE);
                    conRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
                    LabelContentAdapter labelContentAdapter = new LabelContentAdapter(labelBean.listContent);
                    conRecyclerview.setAdapter(labelContentAdapter);
                    labelContentAdapter.setOnLabelSelectListener(new LabelContentAdapter.OnLabelSelectListener() {
                        @Override
                        public void onLabelSelected(String selectLabel) {
                            mLabelActivity.saveAnswerAndNext(selectLabel);
                        }
                    });
                } else {
                    conRecyclerview.setVisibility(View.GONE);
                    conEtText.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(labelBean.etContent)) {
                        conEtText.setHint(labelBean.etHintContent);
                    } else {
                        conEtText.setText(EncodeUtils.urlDecode(labelBean.etContent));
                    }
                }
            }
        }
    }

    /**
     * 获取用户填写的文字信息
     *
     * @return 用户填写的文字信息
     */
    public String getInputText() {
        return conEtText != null && hostActivity != null && labelBean != null ? EncodeUtils.urlEncode(conEtText.getText().toString()) : "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_label_content;
    }
}
