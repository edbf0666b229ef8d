package com.Calteno.JackLi.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.adapter.DrawerRecyclerAdapter;
import com.Calteno.JackLi.weight.SwitchButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.Arrays;
import java.util.List;

public class CustomDrawerPopupView extends DrawerPopupView implements View.OnClickListener {

    private RangeSeekBar drawerRsbAge;
    private RangeSeekBar drawerRsbDistance;

    private ImageView drawerIvMan;
    private ImageView drawerIvFeman;

    // 种族
    private ImageView drawerEthnicityiv;
    private TextView drawerEthnicityTv;

    // 身材
    private ImageView drawerBodyiv;
    private TextView drawerBodyTv;

    // 热门
    private boolean mIsHot = false;
    //界面显示切换
    private int mCurrentShow = 0;    //当前页面显示（0：常规 1：种族 2:身材）
    private ScrollView drawerLayoutCommon;
    private RelativeLayout drawerLayoutBody;
    //标题
    private TextView bodyTitle;
    //筛选布局
    private RecyclerView recyclerView;
    private String mSelectLabelEthnicity;
    private String mSelectLabelBody;
    private Context mContext;
    private View mLastTxtView;
    private View mLastView;
    private TextView drawerTvTitle;

    public CustomDrawerPopupView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_drawer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        findViewById(R.id.drawer_finish).setOnClickListener(this);

        drawerIvMan = findViewById(R.id.drawer_iv_man);
        drawerIvMan.setOnClickListener(this);
        drawerIvFeman = findViewById(R.id.drawer_iv_feman);
        drawerIvFeman.setOnClickListener(this);
        findViewById(R.id.bt_confirm).setOnClickListener(this);

        SwitchButton drawerSwitch = findViewById(R.id.drawer_switch);
        drawerSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                AnalyticsHelper.logEvent(StringCipher.decrypt(""),
                        StringCipher.decrypt(""));
                if (AccountPrefs.isExtreme()) {
                    mIsHot = isChecked;
                    drawerSwitch.setSwitchStatus(mIsHot ? SwitchButton.State.OPEN : SwitchButton.State.CLOSE);
                } else {
                    ActivityUtils.startActivity(PayActivity.class);
                }
            }
        });

        drawerRsbAge = findViewById(R.id.drawer_rsb_age);
        drawerRsbDistance = findViewById(R.id.drawer_rsb_distance);

        drawerRsbAge.setIndicatorTextDecimalFormat(StringCipher.decrypt(""));
        drawerRsbDistance.setIndicatorTextDecimalFormat(StringCipher.decrypt(""));
        drawerRsbDistance.setIndicatorTextStringFormat(StringCipher.decrypt(""));

        drawerRsbAge.setProgress(18, 35f);
        drawerRsbDistance.setProgress(200f);
        if (drawerRsbDistance.getLeftSeekBar().getProgress() == 200) {
            drawerRsbDistance.setIndicatorTextStringFormat(StringCipher.decrypt(""));
        }

        drawerRsbDistance.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                if (min == 200) {
                    drawerRsbDistance.setIndicatorTextStringFormat(StringCipher.decrypt(""));
                } else {
                    drawerRsbDistance.setIndicatorTextStringFormat(StringCipher.decrypt(""));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });

        drawerEthnicityiv = findViewById(R.id.drawer_ethnicity_iv);
        drawerEthnicityTv = findViewById(R.id.drawer_ethnicity_tv);
        drawerEthnicityiv.setOnClickListener(this);

        drawerBodyiv = findViewById(R.id.drawer_body_iv);
        drawerBodyTv = findViewById(R.id.drawer_body_tv);
        drawerBodyiv.setOnClickListener(this);

        drawerLayoutCommon = findViewById(R.id.drawer_layout_common);
        drawerTvTitle = findViewById(R.id.drawer_title);
        drawerLayoutBody = findViewById(R.id.drawer_layout_body);
        bodyTitle = findViewById(R.id.drawer_title_body);
        recyclerView = findViewById(R.id.drawer_recyclerview);

        showContentView(0);

        //默认选择女
        drawerIvFeman.setSelected(true);
        drawerIvMan.setSelected(false);
    }

    public void showContentView(int index) {
        switch (index) {
            case 0:
                drawerLayoutCommon.setVisibility(View.VISIBLE);
                drawerLayoutBody.setVisibility(View.GONE);
                mCurrentShow = 0;
                break;
            case 1:
                initRecyclerview(mContext.getString(R.string.drawer_enth), 1, Arrays.asList(mContext.getResources().getStringArray(R.array.label10_1)));
                break;
            case 2:
                initRecyclerview(mContext.getString(R.string.drawer_body), 2, Arrays.asList(mContext.getResources().getStringArray(R.array.label9_1)));
                break;
            default:
                break;
        }
    }

    public void initRecyclerview(String title, int type, List<String> labels) {
        bodyTitle.setText(title);
        mCurrentShow = type;
        drawerLayoutCommon.setVisibility(View.GONE);
        drawerLayoutBody.setVisibility(View.VISIBLE);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        recyclerView.setLayoutManager(flexboxLayoutManager);
        DrawerRecyclerAdapter drawerRecyclerAdapter = new DrawerRecyclerAdapter(labels);
        recyclerView.setAdapter(drawerRecyclerAdapter);
        drawerRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (type == 1) {
                    mSelectLabelEthnicity = labels.get(position);
                    drawerEthnicityTv.setVisibility(View.VISIBLE);
                    drawerEthnicityTv.setText(mSelectLabelEthnicity);
                } else {
                    mSelectLabelBody = labels.get(position);
                    drawerBodyTv.setVisibility(View.VISIBLE);
                    drawerBodyTv.setText(mSelectLabelBody);
                }
                view.setSelected(true);
                //改变字体颜色
                View labelText = view.findViewById(R.id.item_content_txt);
                labelText.setSelected(true);
                if (mLastTxtView != null && mLastView != null && mLastView != view) {
                    mLastTxtView.setSelected(false);
                    mLastView.setSelected(false);
                }
                mLastTxtView = labelText;
                mLastView = view;
            }
        });
    }

    private int sex = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.drawer_iv_man:
                sex = 1;
                drawerIvMan.setSelected(true);
                drawerIvFeman.setSelected(false);
                break;
            case R.id.drawer_iv_feman:
                sex = 0;
                drawerIvFeman.setSelected(true);
                drawerIvMan.setSelected(false);
                break;
            case R.id.drawer_finish:
                dismiss();
                break;
            case R.id.drawer_body_iv:
                if (AccountPrefs.isExtreme()) {
                    showContentView(2);
                } else {
                    AnalyticsHelper.logEvent(StringCipher.decrypt(""),
                            StringCipher.decrypt(""));
                    ActivityUtils.startActivity(PayActivity.class);
                }
                break;
            case R.id.drawer_ethnicity_iv://种族
                if (AccountPrefs.isExtreme()) {
                    showContentView(1);
                } else {
                    AnalyticsHelper.logEvent(StringCipher.decrypt(""),
                            StringCipher.decrypt(""));
                    ActivityUtils.startActivity(PayActivity.class);
                }
                break;
            case R.id.bt_confirm:
                upLoadInfo();
                break;
            default:
                break;
        }
    }

    private void upLoadInfo() {
        switch (mCurrentShow) {
            case 0:
                mListener.onConfirm(mIsHot, sex, Math.round(drawerRsbAge.getLeftSeekBar().getProgress()), Math.round(drawerRsbAge.getRightSeekBar().getProgress()),
                        Math.round(drawerRsbDistance.getLeftSeekBar().getProgress()), mSelectLabelEthnicity, mSelectLabelBody);
                break;
            case 1:
            case 2:
                drawerLayoutCommon.setVisibility(View.VISIBLE);
                drawerLayoutBody.setVisibility(View.GONE);
                mCurrentShow = 0;
                break;
            default:
                break;
        }
    }

    public interface OnDrawerSelectListener {
        void onConfirm(boolean isHot, int sex, int ageLeft, int ageRight, int kmCont, String labelEthnicity, String labelBody);
    }

    private OnDrawerSelectListener mListener;

    public void setOnDrawerSelectListener(OnDrawerSelectListener listener) {
        mListener = listener;
    }
}
