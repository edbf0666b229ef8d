package com.Calteno.JackLi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.PullScaleView;

public class MySelfDetailActivity_ViewBinding implements Unbinder {
    private MySelfDetailActivity target;

    private View backView;
    private View editView;
    private View takePhotoView;

    public MySelfDetailActivity_ViewBinding(final MySelfDetailActivity target, View source) {
        this.target = target;

        target.accHead = Utils.findRequiredViewAsType(source, R.id.acc_head, StringCipher.decrypt(""), ImageView.class);
        target.accName = Utils.findRequiredViewAsType(source, R.id.acc_name, StringCipher.decrypt(""), TextView.class);
        target.accIvVerification = Utils.findRequiredViewAsType(source, R.id.acc_iv_verification, StringCipher.decrypt(""), ImageView.class);
        target.accIvVideo = Utils.findRequiredViewAsType(source, R.id.acc_iv_video, StringCipher.decrypt(""), ImageView.class);
        target.accIvVip = Utils.findRequiredViewAsType(source, R.id.acc_iv_vip, StringCipher.decrypt(""), ImageView.class);
        target.accTvIntroduction = Utils.findRequiredViewAsType(source, R.id.acc_tv_introduction, StringCipher.decrypt(""), TextView.class);
        target.accTvIntroductionContent = Utils.findRequiredViewAsType(source, R.id.acc_tv_introduction_content, StringCipher.decrypt(""), TextView.class);
        target.accTvLabel = Utils.findRequiredViewAsType(source, R.id.acc_tv_label, StringCipher.decrypt(""), TextView.class);
        target.rvLab = Utils.findRequiredViewAsType(source, R.id.rv_lab, StringCipher.decrypt(""), RecyclerView.class);
        target.accTvLocal = Utils.findRequiredViewAsType(source, R.id.acc_tv_local, StringCipher.decrypt(""), TextView.class);
        target.accTvLocalContent = Utils.findRequiredViewAsType(source, R.id.acc_tv_local_content, StringCipher.decrypt(""), TextView.class);
        target.accScaleview = Utils.findRequiredViewAsType(source, R.id.acc_scaleview, StringCipher.decrypt(""), PullScaleView.class);
        target.accAge = Utils.findRequiredViewAsType(source, R.id.acc_age, StringCipher.decrypt(""), TextView.class);
        backView = Utils.findRequiredView(source, R.id.acc_back, StringCipher.decrypt(""));
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        editView = Utils.findRequiredView(source, R.id.acc_iv_edit, StringCipher.decrypt(""));
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        takePhotoView = Utils.findRequiredView(source, R.id.acc_iv_takephoto, StringCipher.decrypt(""));
        takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MySelfDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringCipher.decrypt(""));
        }
        this.target = null;

        target.accHead = null;
        target.accName = null;
        target.accIvVerification = null;
        target.accIvVideo = null;
        target.accIvVip = null;
        target.accTvIntroduction = null;
        target.accTvIntroductionContent = null;
        target.accTvLabel = null;
        target.rvLab = null;
        target.accTvLocal = null;
        target.accTvLocalContent = null;
        target.accScaleview = null;
        target.accAge = null;

        backView.setOnClickListener(null);
        backView = null;
        editView.setOnClickListener(null);
        editView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
    }
}
