package com.Calteno.JackLi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.FeatureActivity;
import com.Calteno.JackLi.ui.activity.MoreStoriesActivity;
import com.Calteno.JackLi.ui.activity.MySelfDetailActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.activity.me.MeLabelActivity;
import com.Calteno.JackLi.ui.activity.me.MePhotoActivity;
import com.Calteno.JackLi.ui.activity.me.MeVerrficationActivity;
import com.Calteno.JackLi.ui.activity.me.MyCoinActivity;
import com.Calteno.JackLi.ui.activity.me.SettingActivity;
import com.Calteno.JackLi.weight.CommonItem;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.SwitchButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;

import java.util.List;

public class MeFragment extends BaseFragment {
    @BindView(R.id.me_bar)
    CommonTitle mBar;
    @BindView(R.id.me_iv_avater)
    ImageView mAvater;
    @BindView(R.id.me_iv_member)
    ImageView mMember;
    @BindView(R.id.me_iv_avater_bg)
    ImageView mAvaterBg;
    @BindView(R.id.me_tv_name)
    TextView mName;
    @BindView(R.id.me_tv_id)
    TextView mId;

    private User.AccountDto account;
    @BindView(R.id.me_switch)
    SwitchButton mSwitch;
    @BindView(R.id.mi_album)
    CommonItem mAlbum;
    @BindView(R.id.mi_photovault)
    CommonItem mPhotovault;
    @BindView(R.id.mi_complete)
    CommonItem mComplete;
    @BindView(R.id.me_pay_vip)
    ImageView mePayVip;

    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBar.setRightIconBg(R.mipmap.set_set, R.mipmap.set_set1)
                .setRightIconClickAction(MeFragment::openSettings);
        refreshInfo();
    }

    private static void openSettings(View view) {
        ActivityUtils.startActivity(SettingActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    public void refreshInfo() {
        account = TorApplication.accountDto;
        if (account == null || null == mName) {
            return;
        }
        mName.setText(EncodeUtils.urlDecode(account.getNickName()));
        mId.setText(StringCipher.decrypt("") + account.getAccountNumber());
        mMember.setVisibility(AccountPrefs.isExtreme()?View.VISIBLE:View.GONE);
        ImageLoader2.loadImageWithTint(activity, account.getHeadPic(), mAvaterBg);
        ImageLoader2.loadCircleImageWithBorder(activity, account.getHeadPic(), R.mipmap.yuan, R.mipmap.yuan, mAvater);
        mAlbum.setRightValue(""+ (account.getCommonPic19Count() + account.getCommonVideo21Count()));
        mAlbum.setRightColor(getResources().getColor(R.color.metext_color));
        mPhotovault.setRightValue(""+ (account.getPrivatePic20Count() + account.getPrivateVideo22Count()));
        mPhotovault.setRightColor(getResources().getColor(R.color.metext_color));
        List labels = AccountPrefs.buildHobbies(account, true);
        if (labels.size() != 0) {
            mComplete.setRightValue(labels.size() * 100 / 13 + StringCipher.decrypt(""));
            mComplete.setRightColor(getResources().getColor(R.color.metext_color));
        }
        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                AnalyticsHelper.logEvent(MeFragment.this.getClass().getSimpleName(), StringCipher.decrypt(""));
                // Only members may change the hidden state; others are sent to the pay page.
                if (!AccountPrefs.isExtreme()) {
                    ActivityUtils.startActivity(PayActivity.class);
                } else {
                    updateHiddenState(isChecked ? 1 : 2);
                }
            }
        });
        mSwitch.setSwitchStatus(account.getIsHidden() == 1 ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
    }

    private void updateHiddenState(int state) {
        ApiClient.getService().updateIsHidden(AccountPrefs.getAccountId(), state).compose(IoMainTransformer.ioMain()).as(bindLifecycle()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((Response.Result) o);
            }

            public void handleResult(Response.Result result) {
                if (result.getCode().equals(StringCipher.decrypt(""))) {
                    if (state == 1) {
                        ToastUtils.showShort(StringCipher.decrypt(""));
                    }
                } else {
                    onFail(Integer.parseInt(result.getCode()));
                }
            }
        });
    }

    @OnClick({R.id.me_iv_avater, R.id.mi_album, R.id.mi_photovault, R.id.mi_complete, R.id.me_pay_vip,
            R.id.me_mycoin, R.id.me_myfeatures,R.id.mi_verrfication,R.id.mi_story})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_iv_avater:
                ActivityUtils.startActivityForResult(activity, MySelfDetailActivity.class, 2009);
                break;
            case R.id.mi_album:
                Intent intent = new Intent(activity, MePhotoActivity.class);
                intent.putExtra(StringCipher.decrypt(""), 1);
                ActivityUtils.startActivityForResult(activity, intent, 2009);
                break;
            case R.id.mi_photovault:
                Intent intent2 = new Intent(activity, MePhotoActivity.class);
                intent2.putExtra(StringCipher.decrypt(""), 2);
                ActivityUtils.startActivityForResult(activity, intent2, 2009);
                break;
            case R.id.mi_complete:
                if (AccountPrefs.buildHobbies(TorApplication.accountDto, true).size() == 13) {
                    return;
                }
                ActivityUtils.startActivityForResult(activity, MeLabelActivity.class, 2009);
                break;
            case R.id.me_pay_vip:
                ActivityUtils.startActivityForResult(activity, PayActivity.class, 2009);
                break;
            case R.id.me_myfeatures:
                ActivityUtils.startActivity(FeatureActivity.class);
                break;
            case R.id.me_mycoin:
                ActivityUtils.startActivity(MyCoinActivity.class);
                break;
            case R.id.mi_verrfication:
                ActivityUtils.startActivity(MeVerrficationActivity.class);
                break;
            case R.id.mi_story:
                Bundle bundle = new Bundle();
                bundle.putInt(StringCipher.decrypt(""), account.getAccountid());
                bundle.putInt(StringCipher.decrypt(""), 3);
                bundle.putInt(StringCipher.decrypt(""), account.getSex());

                ActivityUtils.startActivity(bundle, MoreStoriesActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mePayVip != null){
            if (AccountPrefs.isExtreme()) {
                mePayVip.setVisibility(View.GONE);
            } else {
                mePayVip.setVisibility(View.VISIBLE);
            }
        }

    }
}
