package com.Calteno.JackLi.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.ui.activity.incident.AccelerateActivity;
import com.Calteno.JackLi.ui.fragment.event.CaseChildFragment;
import com.Calteno.JackLi.weight.CommonTitle;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;

public class CaseFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.case_title)
    CommonTitle caseTitle;
    @BindView(R.id.case_top)
    LinearLayout topBar;
    @BindView(R.id.case_hsv)
    HorizontalScrollView hsv;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {{
        add(CaseChildFragment.newInstance(0));
        add(CaseChildFragment.newInstance(1));
        add(CaseChildFragment.newInstance(2));
        add(CaseChildFragment.newInstance(3));
        add(CaseChildFragment.newInstance(4));
    }};

    public static CaseFragment newInstance() {
        Bundle args = new Bundle();
        CaseFragment fragment = new CaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        caseTitle.setRightIconBg(R.mipmap.e_ic_tabboost, R.mipmap.e_ic_tabboost_hig).setRightIconClickAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AccelerateActivity.class);
            }
        });

        initTabs();

        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                if (topBar != null) {
                    topBar.getChildAt(position).performClick();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    private int tabCount;

    private void initTabs() {
        tabCount = topBar.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            topBar.getChildAt(i).setOnClickListener(this);
        }
        topBar.getChildAt(0).performClick();
    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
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
    }

    @Override
    public void onClick(View view) {

        int index = topBar.indexOfChild(view);
        boolean disable = false;
        for (int i = 0; i < tabCount; i++) {
            View child = topBar.getChildAt(i);
            viewPager.setCurrentItem(index);
            if (index == i) {
                setChildrenEnabled(child, disable);
            } else {
                setChildrenEnabled(child, !disable);
            }
        }
        switch (index) {
            case 0:
                showSelectedLine(line1, line2, line3, line4, line5);
                break;
            case 1:
                showSelectedLine(line2, line1, line3, line4, line5);
                break;
            case 2:
                showSelectedLine(line3, line2, line1, line4, line5);
                break;
            case 3:
                showSelectedLine(line4, line2, line3, line1, line5);
                break;
            case 4:
                showSelectedLine(line5, line2, line3, line4, line1);
                break;
        }
        if (index == 3) {
            scrollToEnd();
        }
        if (index == 1) {
            scrollToStart();
        }
    }

    private void showSelectedLine(View l1, View l2, View l3, View l4, View l5) {
        l1.setVisibility(View.VISIBLE);
        l2.setVisibility(View.INVISIBLE);
        l3.setVisibility(View.INVISIBLE);
        l4.setVisibility(View.INVISIBLE);
        l5.setVisibility(View.INVISIBLE);
    }

    private void scrollToStart() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                hsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        });
    }

    private void scrollToEnd() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                hsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }
        });
    }

    private void setChildrenEnabled(View view, boolean enable) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = viewGroup.getChildAt(i);
                childView.setEnabled(enable);
            }
        }
    }

    public void selectTab(int tab) {
        if (topBar != null) {
            topBar.getChildAt(tab == 1 ? 2 : 1).performClick();
        }
    }
}
