package com.Calteno.JackLi.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Calteno.JackLi.R;

/**
 * <pre>
 *     desc   : 通用Item
 * </pre>
 */

public class CommonItem extends RelativeLayout {

    /**
     * 图标
     */
    private ImageView iv_icon;
    /**
     * 标题
     */
    private TextView tv_name;
    /**
     * 内容
     */
    private TextView tv_value;
    /**
     * 右侧箭头
     */
    private ImageView iv_next;
    /**
     * 填写信息
     */
    private EditText et_value;

    public CommonItem(Context context) {
        this(context, null);
    }

    public CommonItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater mFactory = LayoutInflater.from(context);
        View mView = mFactory.inflate(R.layout.common_item, this, false);
        iv_icon = mView.findViewById(R.id.comm_iv_icon);
        tv_name = mView.findViewById(R.id.comm_tv_name);
        tv_value = mView.findViewById(R.id.comm_tv_value);
        iv_next = mView.findViewById(R.id.comm_iv_next);
        iv_next.clearFocus();
        et_value = mView.findViewById(R.id.comm_et_value);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItem, defStyleAttr, 0);
        int icon = ta.getResourceId(R.styleable.CommonItem_ci_icon, -1);
        String name = ta.getString(R.styleable.CommonItem_ci_name);
        int color = ta.getColor(R.styleable.CommonItem_ci_name_color, -1);
        String value = ta.getString(R.styleable.CommonItem_ci_value);
        String hint_value = ta.getString(R.styleable.CommonItem_ci_hint);
        boolean showValue = ta.getBoolean(R.styleable.CommonItem_ci_show_value, false);
        boolean showNext = ta.getBoolean(R.styleable.CommonItem_ci_show_next, true);
        boolean showIcon = ta.getBoolean(R.styleable.CommonItem_ci_icon_show, true);
        boolean showEditText = ta.getBoolean(R.styleable.CommonItem_ci_show_edit, true);

        ta.recycle();

        if (showEditText) {
            et_value.setVisibility(View.VISIBLE);
            et_value.setHint(hint_value);
            et_value.setHintTextColor(Color.WHITE);
        }
        if (icon == -1) {
            iv_icon.setVisibility(GONE);
        } else {
            iv_icon.setImageResource(icon);
            iv_icon.setVisibility(showIcon ? VISIBLE : GONE);
        }
        tv_name.setText(name);
        if (color != -1) {
            tv_name.setTextColor(color);
        }
        setValue(value);
        tv_value.setVisibility(showValue ? VISIBLE : GONE);
        et_value.setVisibility(showValue || !showEditText ? GONE : VISIBLE);

        iv_next.setVisibility(showNext ? VISIBLE : GONE);

        addView(mView);
    }

    public CommonItem setIcon(int res) {
        iv_icon.setImageResource(res);
        return this;
    }

    public CommonItem setIconColor(int color) {
        iv_icon.setColorFilter(color);
        return this;
    }

    public CommonItem setName(int res) {
        tv_name.setText(res);
        return this;
    }

    public CommonItem setValue(String res) {
        tv_value.setText(res);
        return this;
    }

    public CommonItem showValue(boolean showValue) {
        tv_value.setVisibility(showValue ? VISIBLE : GONE);
        return this;
    }

    public CommonItem showNext(boolean showNext) {
        iv_next.setVisibility(showNext ? VISIBLE : GONE);
        return this;
    }


    /**
     * 编辑右侧文字信息
     *
     * @return 编辑右侧文字信息
     */
    public String getRightEditTextValue() {
        return et_value.getText().toString().trim();
    }

    /**
     * 编辑设置右侧文字信息
     *
     * @param rightValue 设置右侧文字信息
     */
    public void setRightEditTextValue(String rightValue) {
        et_value.setVisibility(View.VISIBLE);
        et_value.setText(rightValue);
    }

    public CommonItem setRightEditTextValue(String value, int colorId) {
        et_value.setVisibility(View.VISIBLE);
        et_value.setText(value);
        et_value.setTextColor(getContext().getResources().getColor(colorId));
        return this;
    }

    /**
     * 设置右侧文字颜色为白色
     *
     * @param rightValue 右侧文字信息
     */
    public void setRightValue(String rightValue) {
        tv_value.setVisibility(VISIBLE);
        tv_value.setText(rightValue);
        tv_value.setTextColor(Color.WHITE);
    }

    /**
     * 设置右侧文字信息颜色
     *
     * @param colorId 设置右侧文字信息颜色
     */
    public void setRightColor(int colorId) {
        tv_value.setTextColor(colorId);
    }


    public CommonItem setRightValue(String value, int colorId) {
        tv_value.setVisibility(VISIBLE);
        tv_value.setText(value);
        tv_value.setTextColor(getContext().getResources().getColor(colorId));
        return this;
    }

    /**
     * 获取右侧文字信息
     *
     * @return 获取右侧文字信息
     */
    public String getRightValue() {
        return tv_value.getText().toString();
    }

}
