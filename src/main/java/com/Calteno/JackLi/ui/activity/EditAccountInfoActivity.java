package com.Calteno.JackLi.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.me.MeLabelActivity;
import com.Calteno.JackLi.weight.CommonItem;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.dialog.SelectAgeDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAccountInfoActivity extends BaseActivity {

    @BindView(R.id.edit_title)
    CommonTitle editTitle;
    @BindView(R.id.edit_head)
    ImageView editHead;
    @BindView(R.id.edit_takephoto)
    ImageView editTakephoto;
    @BindView(R.id.edit_name)
    CommonItem editName;
    @BindView(R.id.edit_age)
    CommonItem editAge;
    @BindView(R.id.edit_tv_about)
    TextView editTvAbout;
    @BindView(R.id.edit_education)
    CommonItem editEducation;
    @BindView(R.id.edit_occupation)
    CommonItem editOccupation;
    @BindView(R.id.edit_looking)
    CommonItem editLooking;
    @BindView(R.id.edit_relationship)
    CommonItem editRelationship;
    @BindView(R.id.edit_kids)
    CommonItem editKids;
    @BindView(R.id.edit_pets)
    CommonItem editPets;
    @BindView(R.id.edit_religion)
    CommonItem editReligion;
    @BindView(R.id.edit_bodytype)
    CommonItem editBodytype;
    @BindView(R.id.edit_ethnicity)
    CommonItem editEthnicity;
    @BindView(R.id.edit_alcohol)
    CommonItem editAlcohol;
    @BindView(R.id.edit_smoking)
    CommonItem editSmoking;
    @BindView(R.id.edit_diet)
    CommonItem editDiet;
    @BindView(R.id.edit_about)
    LinearLayout editAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editaccountdinfo;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        editTitle.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1).setLeftIconClickAction(this::onTitleLeftClick);
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            //加载头像
            ImageLoader2.loadImage(this, accountDto.getHeadPic(), R.mipmap.c_hh, R.mipmap.c_hh, editHead);
            refreshAccountInfo();
        }
    }


    private void onTitleLeftClick(View view) {
        saveBasicInfo();

    }

    private void saveBasicInfo() {
        showLoading(false);
        Map<String, String> param = new HashMap<>();
        param.put(StringCipher.decrypt(""), "" + AccountPrefs.getAccountId());
        param.put(StringCipher.decrypt(""), EncodeUtils.urlEncode(editName.getRightEditTextValue()));
        param.put(StringCipher.decrypt(""), editAge.getRightValue());
        ApiClient.getService().updateMatchAccount(param).compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Response.Result) o);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ApiRequests.refreshUser(EditAccountInfoActivity.this, new ApiRequests.ResultCallback() {

                                @Override
                                public void onSuccess() {
                                    setResult(20003);
                                    finish();
                                }

                                @Override
                                public void onFailure() {
                                    dismissLoading();
                                }
                            });
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            dismissLoading();
                        }

                    }
                });
    }

    @OnClick({2131296637, 2131296630, 2131296621, 2131296620, 2131296625, 2131296631, 2131296629, 2131296634,
            2131296628, 2131296632, 2131296635, 2131296623, 2131296626, 2131296622, 2131296636, 2131296624})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_about:
                openLabelEditor(1);
                break;
            case R.id.edit_education:
                openLabelEditor(2);
                break;
            case R.id.edit_occupation:
                openLabelEditor(3);
                break;
            case R.id.edit_looking:
                openLabelEditor(4);
                break;
            case R.id.edit_relationship:
                openLabelEditor(5);
                break;
            case R.id.edit_kids:
                openLabelEditor(6);
                break;
            case R.id.edit_pets:
                openLabelEditor(7);
                break;
            case R.id.edit_religion:
                openLabelEditor(8);
                break;
            case R.id.edit_bodytype:
                openLabelEditor(9);
                break;
            case R.id.edit_ethnicity:
                openLabelEditor(10);
                break;
            case R.id.edit_alcohol:
                openLabelEditor(11);
                break;
            case R.id.edit_smoking:
                openLabelEditor(12);
                break;
            case R.id.edit_diet:
                openLabelEditor(13);
                break;
            case R.id.edit_age:
                SelectAgeDialog ageDialog = new SelectAgeDialog(this, StringCipher.decrypt(""), StringCipher.decrypt(""));
                new com.lxj.xpopup.XPopup.Builder(this).autoDismiss(false).asCustom(ageDialog)
                        .show();
                ageDialog.setOnPickListener(new SelectAgeDialog.OnAgePickListener() {
                    @Override
                    public void onPick(String age) {
                        editAge.setRightValue(age, R.color.text_grey);
                        ageDialog.dismiss();
                    }
                });
                break;
            case R.id.edit_takephoto:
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
                        .enableCrop(true)// 是否裁剪
                        .minimumCompressSize(100)
                        .previewImage(true)
                        .enableCrop(true)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    private void openLabelEditor(int type) {
        if (TorApplication.accountDto != null) {

            Intent intent = new Intent(this, MeLabelActivity.class);
            intent.putExtra(StringCipher.decrypt(""), type);
            ActivityUtils.startActivityForResult(this, intent, 10067);
        } else {
            ToastUtils.showShort(StringCipher.decrypt(""));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> medias= PictureSelector.obtainMultipleResult(data);
                LocalMedia media = medias.get(0);
                if(media.isCompressed()){
                    ApiRequests.uploadAvatar(media.getCompressPath(), this, new ApiRequests.ResultCallback() {

                        @Override
                        public void onSuccess() {
                            //加载头像
                            ImageLoader2.loadFile(EditAccountInfoActivity.this, new File(media.getCompressPath()), R.mipmap.c_hh, editHead);
                        }

                        @Override
                        public void onFailure() {
                            dismissLoading();
                        }
                    });
                }


            }

        } else if (requestCode == 10067)

        {
            refreshAccountInfo();
        }
    }

    private void refreshAccountInfo() {
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            editName.setRightEditTextValue(EncodeUtils.urlDecode(accountDto.getNickName()), R.color.text_grey);
            editAge.setRightValue("" + accountDto.getAge(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getSignature()))
                editTvAbout.setText(accountDto.getSignature());
            if (!StringUtils.isEmpty(accountDto.getEducation()))
                editEducation.setRightValue(accountDto.getEducation(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getJob()))
                editOccupation.setRightValue(accountDto.getJob(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getLooking()))
                editLooking.setRightValue(accountDto.getLooking(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getRelationship()))
                editRelationship.setRightValue(accountDto.getRelationship(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getKids()))
                editKids.setRightValue(accountDto.getKids(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getPets()))
                editPets.setRightValue(accountDto.getPets(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getReligion()))
                editReligion.setRightValue(accountDto.getReligion(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getBodyType()))
                editBodytype.setRightValue(accountDto.getBodyType(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getEthnicity()))
                editEthnicity.setRightValue(accountDto.getEthnicity(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getAlcohol()))
                editAlcohol.setRightValue(accountDto.getAlcohol(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getSmoking()))
                editSmoking.setRightValue(accountDto.getSmoking(), R.color.text_grey);
            if (!StringUtils.isEmpty(accountDto.getDiet()))
                editDiet.setRightValue(accountDto.getDiet(), R.color.text_grey);
        }
    }

}
