package com.Calteno.JackLi.ui.fragment.email;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.tools.image.ImageTransform;
import com.Calteno.JackLi.ui.activity.login.EntranceActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class EmailStep7Fragment extends BaseFragment {
    private EntranceActivity entranceActivity;
    @BindView(R.id.email_iv_head)
    ImageView head;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emailstep7;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        entranceActivity = (EntranceActivity) getActivity();
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) return;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.p_ic_head)
                .optionalFitCenter()
                .transform(new ImageTransform())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).load(R.mipmap.p_ic_head).apply(options).into(head);
    }

    @OnClick({R.id.email_btn_camera, R.id.email_btn_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.email_btn_album:

                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setLanguage(2)
                        .previewEggs(true)
                        .isMultipleSkipCrop(true)
                        .withAspectRatio(3, 4)
                        .enableCrop(true)
                        .minimumCompressSize(100)
                        .previewImage(true)
                        .enableCrop(true)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.email_btn_camera:
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setLanguage(2)
                        .previewEggs(true)
                        .isMultipleSkipCrop(true)
                        .withAspectRatio(3, 4)
                        .enableCrop(true)
                        .minimumCompressSize(100)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                if (localMedia.isCompressed()) {
                    if (StringUtils.isEmpty(localMedia.getCompressPath()))
                        return;
                    if (null != entranceActivity) {
                        ImageLoader2.loadFile(activity, new File(localMedia.getCompressPath()), R.mipmap.yuan, head);
                        entranceActivity.onStepAnswered(6, localMedia.getCompressPath());
                    }
                }
            }
        }
    }
}
