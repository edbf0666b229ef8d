package com.Calteno.JackLi.ui.activity.me;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.weight.CircleImageView;
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class MeVerrficationActivity extends BaseActivity {
    @BindView(R.id.verrfi_action)
    CommonTitle verrfiAction;
    @BindView(R.id.verrfi_cert_step)
    ImageView verrfiCertStep;
    @BindView(R.id.verrfi_head)
    CircleImageView verrfiHead;
    @BindView(R.id.verrfi_confirm)
    Button verrfi_confirm;
    @BindView(R.id.verrfi_head_photo)
    ImageView verrfiHeadPhoto;
    private String photoPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        verrfiAction.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1).setLeftIconClickAction(this::onBackClick);
        User.AccountDto user = TorApplication.accountDto;
        if (user != null && user.getIsApprove() == 1) {
            verrfi_confirm.setVisibility(View.GONE);
            verrfiHeadPhoto.setVisibility(View.GONE);
            verrfiHead.setEnabled(false);
            verrfiCertStep.setBackgroundResource(R.mipmap.ic_cert2);
            ImageLoader2.loadImage(this, user.getApprovePic(), R.mipmap.ic_a2, R.mipmap.ic_a2, verrfiHead);


        } else {
            verrfiCertStep.setBackgroundResource(R.mipmap.ic_cert1);
            verrfiHeadPhoto.setVisibility(View.VISIBLE);
            verrfi_confirm.setVisibility(View.VISIBLE);
            verrfiHead.setEnabled(true);

        }
    }

    private void onBackClick(View view) {
        finish();
    }
    @OnClick({R.id.verrfi_confirm, R.id.verrfi_head, R.id.verrfi_head_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verrfi_confirm:
                if (StringUtils.isEmpty(photoPath)) {
                    ToastUtils.showShort(R.string.cert_failure);
                } else {
                    ApiRequests.uploadPhoto(photoPath, MeVerrficationActivity.this, new ApiRequests.ResultCallback() {
                        @Override
                        public void onSuccess() {

                            verrfi_confirm.setVisibility(View.GONE);
                            verrfiHeadPhoto.setVisibility(View.GONE);
                            verrfiHead.setEnabled(false);

                        }

                        @Override
                        public void onFailure() {
                            MeVerrficationActivity.this.dismissLoading();
                        }
                    });
                }
                break;
            case R.id.verrfi_head:
            case R.id.verrfi_head_photo:
                PictureSelector.create(MeVerrficationActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setLanguage(2)
                        .previewEggs(true)
                        .isMultipleSkipCrop(true)
                        .withAspectRatio(3, 4)
                        .enableCrop(true)// 是否裁剪 true or false
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .compress(true)// 是否压缩 true or false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = selectList.get(0);
            if (localMedia.isCompressed()) {
                photoPath = localMedia.getCompressPath();
                ImageLoader2.loadFile(this, new File(photoPath), R.mipmap.ic_a2, verrfiHead);
                verrfiCertStep.setBackgroundResource(R.mipmap.ic_cert2);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meverrfication;
    }
}
