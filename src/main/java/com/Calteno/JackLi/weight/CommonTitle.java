package com.Calteno.JackLi.weight;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.blankj.utilcode.util.ConvertUtils;
import com.noober.background.drawable.DrawableCreator;

/**
 * 標題
 */
public class CommonTitle extends RelativeLayout {

    private ImageView ivLeft;
    private TextView title;
    private View root;
    private ImageView ivRight;
    private Context context;
    private TextView tvRight;

    public CommonTitle(Context context) {
        this(context, null);
    }

    public CommonTitle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    public CommonTitle setTitle(int resId) {
        title.setText(resId);
        return this;
    }
    public CommonTitle setTitleBg(int color) {
        root.setBackgroundColor(color);
        return this;
    }
    public CommonTitle setTitle(String str) {
        title.setText(str);
        return this;
    }
    public CommonTitle setRightText(String str) {
        tvRight.setText(str);
        tvRight.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonTitle setRightText(String str,int color) {
        tvRight.setText(str);
        tvRight.setTextColor(color);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextSize(ConvertUtils.sp2px(9f));
        return this;
    }
    public CommonTitle setRightText(Spanned str) {
        tvRight.setText(str);
        tvRight.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonTitle setLeftIcon(int res) {
        ivLeft.setImageResource(res);
        ivLeft.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonTitle setLeftIconBg(int res,int selectRes) {
        Drawable createSelectorDrawable = new DrawableCreator.Builder()
                // Pressed
                .setPressedDrawable(ContextCompat.getDrawable(context, selectRes)) //設置按下狀態的 Selector文件
                .setUnPressedDrawable(ContextCompat.getDrawable(context,res)) //设置非按下状态 Selector 文件
                .build();
        ivLeft.setClickable(true);
        ivLeft.setBackground(createSelectorDrawable);
        ivLeft.setVisibility(View.VISIBLE);
        return this;
    }
    public CommonTitle setRightIconBg(int res,int selectRes) {

        Drawable createSelectorDrawable = new DrawableCreator.Builder()
                // Pressed
                .setPressedDrawable(ContextCompat.getDrawable(context, selectRes)) //設置按下狀態的 Selector文件
                .setUnPressedDrawable(ContextCompat.getDrawable(context,res)) //设置非按下状态 Selector 文件
                .build();

        ivRight.setClickable(true);
        ivRight.setBackground(createSelectorDrawable);
        ivRight.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonTitle setRightIcon(int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(View.VISIBLE);
        return this;
    }
    public CommonTitle setLeftIconBgAnim(int res,int selectRes) {
        Drawable createSelectorDrawable = new DrawableCreator.Builder()
                // Pressed
                .setPressedDrawable(ContextCompat.getDrawable(context, selectRes)) //設置按下狀態的 Selector文件
                .setUnPressedDrawable(ContextCompat.getDrawable(context,res)) //设置非按下状态 Selector 文件
                .build();

        ivLeft.setClickable(true);
        ivLeft.setBackground(createSelectorDrawable);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ivLeft.setVisibility(View.VISIBLE);
                anim(ivLeft);
            }
        },2000);
        return this;
    }

    /**
     * 動畫
     * @param ivLeft
     */
    private void anim(ImageView ivLeft) {
        ObjectAnimator animator= ObjectAnimator.ofFloat(ivLeft, StringCipher.decrypt(""),0f,1f);
        animator.setDuration(2000);
        animator.start();
    }

    public CommonTitle setLeftIconClickAction(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
        return this;
    }

    public CommonTitle setRightTxtClickAction(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        return this;
    }
    public CommonTitle setRightIconClickAction(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        return this;
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        String title_str = typedArray.getString(R.styleable.CommonTitle_ct_title);
        typedArray.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.common_title,this,false);
        title = view.findViewById(R.id.commo_tv_title);
        ivLeft = view.findViewById(R.id.commo_iv_left);
        root = view.findViewById(R.id.common_root);
        ivRight = view.findViewById(R.id.commo_iv_right);
        tvRight = view.findViewById(R.id.commo_tv_right);
        title.setText(title_str);
        addView(view);
    }
}
