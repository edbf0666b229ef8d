package com.Calteno.JackLi.ui.fragment.community;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.event.CommuNoticeBean;
import com.Calteno.JackLi.bean.event.CommuSexBean;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.activity.NoticeActivity;
import com.Calteno.JackLi.weight.dialog.CommuCustomDrawerPopupView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment implements CommuCustomDrawerPopupView.OnDrawerSelectListener {

    @BindView(R.id.commu_iv_notice)
    ImageView commuIvNotice;
    @BindView(R.id.commu_tv_notice_num)
    TextView commuTvNoticeNum;
    @BindView(R.id.commu_iv_hot)
    TextView commuIvHot;
    @BindView(R.id.commu_iv_new)
    TextView commuIvNew;
    @BindView(R.id.commu_iv_filter)
    ImageView commuIvFilter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int noticeCount;
    CommuCustomDrawerPopupView drawerPopup;

    public static CommunityFragment newInstance() {
        Bundle args = new Bundle();
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        drawerPopup = new CommuCustomDrawerPopupView(activity);
        drawerPopup.setOnDrawerSelectListener(this);
        titles.add("");
        titles.add("");
        fragments.add(HotFragment.newInstance(true));
        fragments.add(HotFragment.newInstance(false));

        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new CommunityPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    commuIvHot.setTextColor(getResources().getColor(R.color.white));
                    commuIvNew.setTextColor(getResources().getColor(R.color.white_1));
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.INVISIBLE);
                } else {
                    commuIvHot.setTextColor(getResources().getColor(R.color.white_1));
                    commuIvNew.setTextColor(getResources().getColor(R.color.white));
                    line2.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        String noticeStr = SPUtils.getInstance().getString(StringCipher.decrypt(""), "");
        if (!StringUtils.isEmpty(noticeStr) && !noticeStr.equals(StringCipher.decrypt(""))) {
            commuTvNoticeNum.setVisibility(View.VISIBLE);
            commuTvNoticeNum.setText(noticeStr);
            noticeCount = Integer.parseInt(noticeStr);
        }
    }

    @OnClick({R.id.commu_iv_notice, R.id.commu_iv_hot, R.id.commu_iv_new, R.id.commu_iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commu_iv_notice:
                noticeCount = 0;
                SPUtils.getInstance().put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                commuTvNoticeNum.setVisibility(View.GONE);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onNoticeEvent(new CommuNoticeBean());
                }
                ActivityUtils.startActivity(NoticeActivity.class);
                break;
            case R.id.commu_iv_hot:
                commuIvHot.setTextColor(getResources().getColor(R.color.white));
                commuIvNew.setTextColor(getResources().getColor(R.color.white_1));
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.commu_iv_new:
                commuIvHot.setTextColor(getResources().getColor(R.color.white_1));
                commuIvNew.setTextColor(getResources().getColor(R.color.white));
                line2.setVisibility(View.VISIBLE);
                line1.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(1);
                break;
            case R.id.commu_iv_filter:
                AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
                if (drawerPopup != null) {
                    new XPopup.Builder(activity)
                            .popupPosition(PopupPosition.Right)
                            .hasStatusBarShadow(true)
                            .asCustom(drawerPopup)
                            .show();
                }
                break;
        }
    }

    class CommunityPagerAdapter extends FragmentPagerAdapter {

        public CommunityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onConfirm(int sex) {
        if (sex == -1) return;
        EventBus.getDefault().post(new CommuSexBean(sex));
        if (drawerPopup != null) {
            drawerPopup.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(CommuNoticeBean event) {
        noticeCount++;
        commuTvNoticeNum.setVisibility(View.VISIBLE);
        commuTvNoticeNum.setText(String.valueOf(noticeCount));
        SPUtils.getInstance().put(StringCipher.decrypt(""), String.valueOf(noticeCount));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
