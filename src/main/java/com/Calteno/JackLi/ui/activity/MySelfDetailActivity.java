package com.Calteno.JackLi.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.HobbyBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.adapter.LabelFolwAdapter;
import com.Calteno.JackLi.weight.PullScaleView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class MySelfDetailActivity extends BaseActivity {
    @BindView(R.id.acc_head)
    ImageView accHead;
    @BindView(R.id.acc_name)
    TextView accName;
    @BindView(R.id.acc_iv_verification)
    ImageView accIvVerification;
    @BindView(R.id.acc_iv_video)
    ImageView accIvVideo;
    @BindView(R.id.acc_iv_vip)
    ImageView accIvVip;
    @BindView(R.id.acc_tv_introduction)
    TextView accTvIntroduction;
    @BindView(R.id.acc_tv_introduction_content)
    TextView accTvIntroductionContent;
    @BindView(R.id.acc_tv_label)
    TextView accTvLabel;
    @BindView(R.id.rv_lab)
    RecyclerView rvLab;
    @BindView(R.id.acc_tv_local)
    TextView accTvLocal;
    @BindView(R.id.acc_tv_local_content)
    TextView accTvLocalContent;
    @BindView(R.id.acc_scaleview)
    PullScaleView accScaleview;
    @BindView(R.id.acc_age)
    TextView accAge;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myselfdetail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showAccountInfo();
    }

    private void showAccountInfo() {
        User.AccountDto info = TorApplication.accountDto;
        if (null != info) {
            ImageLoader2.loadImage(this, info.getHeadPic(), R.mipmap.c_hh, R.mipmap.c_hh, accHead);
            accName.setText(EncodeUtils.urlDecode(info.getNickName()));
            accAge.setText(info.getAge() + StringCipher.decrypt(""));
            accIvVerification.setVisibility(info.getIsApprove() == 1 ? View.VISIBLE : View.GONE);
            accIvVideo.setVisibility(info.getCommonVideo21Count() > 0 ? View.VISIBLE : View.GONE);
            accIvVip.setVisibility(AccountPrefs.isExtreme() ? View.VISIBLE : View.GONE);
            //自我介绍
            if (StringUtils.isEmpty(info.getSignature())) {
                accTvIntroductionContent.setText(StringCipher.decrypt(""));
            } else {
                accTvIntroductionContent.setText(info.getSignature());
            }
            //标签
            List<HobbyBean> list = AccountPrefs.buildHobbies(info, false);
            accTvLabel.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            rvLab.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            if (list.size() > 0) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rvLab.setLayoutManager(flexboxLayoutManager);
                LabelFolwAdapter adapter = new LabelFolwAdapter(list, true);
                rvLab.setAdapter(adapter);
            }
            //常住地
            if (!StringUtils.isEmpty(info.getLocation())) {
                accTvLocalContent.setText(info.getLocation());
            } else {
                accTvLocalContent.setText(StringCipher.decrypt(""));
            }
        }
    }

    @OnClick({R.id.acc_back, R.id.acc_iv_edit, R.id.acc_iv_takephoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acc_back:
                setResult(1000003);
                finish();
                break;
            case R.id.acc_iv_edit:
                ActivityUtils.startActivityForResult(this, EditAccountInfoActivity.class, 1004);
                break;
            case R.id.acc_iv_takephoto: {
                //选择本地图册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .loadImageEngine(GlideImageEngine.getInstance())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//屏幕方向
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
            }
            break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = result.get(0);
                if (localMedia.isCompressed()) {
                    ApiRequests.uploadAvatar(localMedia.getCompressPath(), this, new ApiRequests.ResultCallback() {
                        @Override
                        public void onSuccess() {
                            ImageLoader2.loadFile(MySelfDetailActivity.this, new File(localMedia.getCompressPath()), R.mipmap.c_hh, accHead);
                        }

                        @Override
                        public void onFailure() {
                            dismissLoading();

                        }
                    });
                }
            }
        } else if (requestCode == 1004) {
            showAccountInfo();
        }
    }
}
