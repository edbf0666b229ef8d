package com.Calteno.JackLi.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.tools.image.ImageTransform;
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
import java.util.List;

public class UploadHeadActivity extends BaseActivity {
    @BindView(R.id.email_iv_head)
    ImageView head;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emailstep7;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.p_ic_head).optionalFitCenter().transform(new ImageTransform()).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(R.mipmap.p_ic_head)
                .apply(options)
                .into(head);
    }

    @OnClick({R.id.email_btn_album, R.id.email_btn_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.email_btn_album:
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setLanguage(2)
                    .previewEggs(true)
                    .isMultipleSkipCrop(true)
                    .withAspectRatio(3, 4)
                    .enableCrop(true)
                    .minimumCompressSize(100)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .enableCrop(true)// 是否裁剪
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.email_btn_camera:
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setLanguage(2)
                        .previewEggs(true)
                        .isMultipleSkipCrop(true)
                        .withAspectRatio(3, 4)
                        .enableCrop(true)
                        .minimumCompressSize(100)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = mediaList.get(0);
                    if (media.isCompressed() && !StringUtils.isEmpty(media.getCompressPath())) {
                        ImageLoader2.loadFile(this, new File(media.getCompressPath()),R.mipmap.yuan, head);
                        uploadHead(media.getCompressPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadHead(String path) {
        ApiRequests.uploadAvatar(path, UploadHeadActivity.this, new ApiRequests.ResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });

    }
}
