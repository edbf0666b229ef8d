package com.Calteno.JackLi.ui.activity.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.protobuff.ListKaiguanResult;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.LocationHelper;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.dialog.CustomConfirmPopupView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.File;
import java.util.List;

public class ChooseGenderActivity extends BaseActivity {
    @BindView(R.id.choose_title)
    CommonTitle chooseTitle;
    @BindView(R.id.choose_head)
    ImageView chooseHead;
    @BindView(R.id.choose_name)
    TextView chooseName;
    @BindView(R.id.choose_female)
    ImageView chooseFemale;
    @BindView(R.id.choose_man)
    ImageView chooseMan;
    private double latitude;
    private double longitude;
    private String mobile;
    private String nickname;
    private String birthday;
    private String avatarUrl;
    private String compressedPath;
    private boolean firstShow=true;
    private int gender=-1;
    private boolean hasNewAvatar=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choosegender;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mobile = getIntent().getStringExtra(StringCipher.decrypt(""));
        nickname = getIntent().getStringExtra(StringCipher.decrypt(""));
        birthday = getIntent().getStringExtra(StringCipher.decrypt(""));
        avatarUrl = getIntent().getStringExtra(StringCipher.decrypt(""));
        ImageLoader2.loadImageDefault(this,avatarUrl,R.mipmap.p_ic_head,R.mipmap.p_ic_head,chooseHead);
        chooseName.setText(nickname);
        requestLocation();
    }
    private void registerAccount() {
        if (gender==-1){
            ToastUtils.showShort(StringCipher.decrypt(""));
        }else {
            showLoading(false);
            ApiClient.getService().registerFacebookAccount(longitude,latitude,mobile,avatarUrl,nickname,birthday,gender,2)
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleAccountResult((UserResponse.AccountResult)o);
                        }

                        public void handleAccountResult(UserResponse.AccountResult data) {
                            if (data.getCode().equals(StringCipher.decrypt(""))) {
                                loginAndEnter(data.getData());
                            } else {
                                dismissLoading();
                                onFail(Integer.parseInt(data.getCode()));
                            }
                        }
                    });
        }
    }
    private void loginAndEnter(User.AccountDto accountDto) {
        SPUtils.getInstance().put(StringCipher.decrypt(""), 0);

        String mobile = accountDto.getAccountNumber();
        String md5Pwd = accountDto.getAccountPassword();
        ApiRequests.login(mobile, md5Pwd, bindLifecycle(), new ApiRequests.ResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (hasNewAvatar && !StringUtils.isEmpty(compressedPath)){
                            ApiRequests.uploadAvatar(compressedPath, ChooseGenderActivity.this, new ApiRequests.ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    checkSwitches();
                                }

                                @Override
                                public void onFailure() {
                                    checkSwitches();
                                }
                            });
                        }else {
                            checkSwitches();
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }
    private void checkSwitches() {
        ApiClient.getService().getAllKaiguan()
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleKaiguan((ListKaiguanResult.ListKaiguan) o);
                    }

                    public void handleKaiguan(ListKaiguanResult.ListKaiguan result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            List<ListKaiguanResult.Kaiguan>kaiguanList=result.getData().getKaiguanList();
                            for (ListKaiguanResult.Kaiguan kaiguan:kaiguanList){
                                if (kaiguan.getType()==7){
                                    navigateNext(kaiguan.getIsOpen()==2);
                                }
                            }
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                            ActivityUtils.startActivity(MainActivity.class);
                            ActivityUtils.finishActivity(RegisOrLoginActivity.class);
                            finish();
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissLoading();
                        ActivityUtils.startActivity(MainActivity.class);
                        ActivityUtils.finishActivity(RegisOrLoginActivity.class);
                        finish();
                    }
                });
    }
    private void navigateNext(boolean shouldOpen) {
        if (!shouldOpen) {
            dismissLoading();
            ActivityUtils.startActivity(FindHobbyStartActivity.class);
            ActivityUtils.finishActivity(RegisOrLoginActivity.class);
            finish();
        } else {
            dismissLoading();
            ActivityUtils.startActivity(MainActivity.class);
            ActivityUtils.finishActivity(RegisOrLoginActivity.class);
            finish();
        }
    }
    private void requestLocation() {
        LocationHelper.getInstance(this).requestLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLastKnownLocation(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    LogUtils.e(StringCipher.decrypt("") + latitude + StringCipher.decrypt("") + longitude);
                }
            }

            @Override
            public void onLocationUpdated(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        });
    }

    @OnClick({R.id.choose_save, R.id.choose_head, R.id.choose_female, R.id.choose_man})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_save:
                registerAccount();
                break;
            case R.id.choose_head:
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
                        .withAspectRatio(3, 4).enableCrop(true)
                        .minimumCompressSize(100).previewImage(true)
                        .enableCrop(true).compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.choose_female:
                chooseMan.setSelected(false);
                chooseFemale.setSelected(true);
                setGender(0);
                break;
            case R.id.choose_man:
                chooseMan.setSelected(true);
                chooseFemale.setSelected(false);
                setGender(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = localMedia.get(0);
                    if (media.isCompressed()) {
                        hasNewAvatar=true;
                        compressedPath = media.getCompressPath();
                        ImageLoader2.loadFileTransformed(this, new File(media.getCompressPath()), R.mipmap.p_ic_head, chooseHead);
                    }
                }
                break;
        }
    }
    private void setGender(int gender) {
        this.gender=gender;
        if (firstShow){
            final CustomConfirmPopupView popup = new CustomConfirmPopupView(this,
                    StringCipher.decrypt(""));
            new com.lxj.xpopup.XPopup.Builder(this)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            popup.setConfirmClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popup.dismiss();
                                }
                            });
                        }
                    })
                    .asCustom(popup).show();
            firstShow=false;
        }
    }

    @Override
    protected void onDestroy() {
        LocationHelper.getInstance(this).stopLocation();
        super.onDestroy();
    }


}
