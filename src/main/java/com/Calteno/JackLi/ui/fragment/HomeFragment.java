package com.Calteno.JackLi.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.event.SendLikeEventMsg;
import com.Calteno.JackLi.bean.event.VisistEventMsg;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.LuserResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.LocationHelper;
import com.Calteno.JackLi.tools.NotificationPermissionHelper;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.ui.activity.HomeMatchActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.adapter.CardStackAdapter;
import com.Calteno.JackLi.weight.dialog.CustomCenterPopupView;
import com.Calteno.JackLi.weight.dialog.CustomDrawerPopupView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.Duration;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements CustomDrawerPopupView.OnDrawerSelectListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.home_card_stack_view)
    CardStackView cardStackView;
    @BindView(R.id.root_manager)
    RelativeLayout root_manager;
    @BindView(R.id.main_iv_back)
    ImageView ivBack;
    @BindView(R.id.home_iv_backtip)
    RelativeLayout ivBackTip;
    @BindView(R.id.home_ll_fc)
    LinearLayout mLlfc;


    private List<User.AccountDto> accountList = new ArrayList<>();
    private CardStackLayoutManager cardStackLayoutManager;
    private int pageNo = 1;//代表第一页
    private int pageSize = 40;
    private Map<String, Object> requestParams = new HashMap<>();
    private CardStackAdapter cardStackAdapter;
    CustomDrawerPopupView drawerPopup;
    private ScaleAnimation tipAnimation;

    private double longitude;
    private double latitude;


    //重写方法返回你的状态展示View
    @Override
    protected View getStatusView() {
        return root_manager;
    }


    private CardStackListener cardStackListener = new CardStackListener() {

        @Override
        public void onCardSwiped(Direction direction) {


            if (cardStackLayoutManager.getTopPosition() <= accountList.size()) {

                User.AccountDto item = accountList.get(cardStackLayoutManager.getTopPosition() - 1);

                int type = 1;
                if (direction == Direction.Left) {
                    type = 2;
                    ivBack.setVisibility(View.VISIBLE);
                    if (item.getIsLike() == 1) {

                        showBackTip(ivBackTip);
                    }

                } else if (direction == Direction.Right) {

                    //相互喜欢 跳转匹配页面
                    type = 1;
                    if (item.getIsLike() == 1) {

                        Intent intent = new Intent(activity, HomeMatchActivity.class);
                        intent.putExtra(StringCipher.decrypt(""), item.getAccountid());
                        intent.putExtra(StringCipher.decrypt(""), item.getIMUser());
                        intent.putExtra(StringCipher.decrypt(""), item.getHeadPic());
                        ActivityUtils.startActivityForResult(activity, intent, 10005);
                    }
                }

                submitSwipeAction(type, item.getAccountid());

                if (cardStackLayoutManager.getTopPosition() == cardStackAdapter.getItemCount() - 1) {
                    pageNo++;
                    statusLayoutManager.showLoadingLayout();

                    //加载更多
                    requestParams.put(StringCipher.decrypt(""), pageNo);

                    onFirstLoad();

                }


                sendVisitEvent(cardStackLayoutManager.getTopPosition());


            }

        }

        @Override
        public void onCardCanceled() {

        }

        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        @Override
        public void onCardRewound() {

        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }

        @Override
        public void onCardAppeared(View view, int position) {
        }
    };

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean useLazyLoad() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        User.AccountDto accountDto = TorApplication.accountDto;

        drawerPopup = new CustomDrawerPopupView(activity);
        drawerPopup.setOnDrawerSelectListener(this);

        setupCardStack();

        statusLayoutManager.showLoadingLayout();


        requestParams.clear();
        if (accountDto != null) {
            requestParams.put(StringCipher.decrypt(""), accountDto.getAccountid());
            requestParams.put(StringCipher.decrypt(""), accountDto.getSex() == 0 ? 1 : 0);
            requestParams.put(StringCipher.decrypt(""), pageNo);
        }


        requestLocation();

        showGuideIfNeeded();

    }


    /**
     * 显示新手引导弹窗
     */
    private void showGuideIfNeeded() {
        // 检查通知权限
        if (!NotificationPermissionHelper.hasNotificationPermission(activity)) {

            CustomCenterPopupView customCenterPopupView = new CustomCenterPopupView(activity);
            customCenterPopupView.setOnConfirmListener(new CustomCenterPopupView.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    customCenterPopupView.dismiss();
                    NotificationPermissionHelper.openNotificationSettings(activity);
                }
            });

            new XPopup.Builder(getContext()).asCustom(customCenterPopupView).show();


        }
        mLlfc.setVisibility(SPUtils.getInstance().getBoolean(StringCipher.decrypt("")) ? View.VISIBLE : View.GONE);
        SPUtils.getInstance().put(StringCipher.decrypt(""), false);
    }

    /**
     * 设置CardStack
     *
     */
    private void setupCardStack() {
        cardStackAdapter = new CardStackAdapter(accountList);
        cardStackLayoutManager = new CardStackLayoutManager(activity, cardStackListener);
        cardStackLayoutManager.setStackFrom(StackFrom.None);
        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setTranslationInterval(8.0f);
        //设置缩放比例
        cardStackLayoutManager.setScaleInterval(0.95f);
        cardStackLayoutManager.setSwipeThreshold(0.3f);
        cardStackLayoutManager.setMaxDegree(20.0f);
        cardStackLayoutManager.setDirections(Direction.HORIZONTAL);
        cardStackLayoutManager.setCanScrollHorizontal(true);
        cardStackLayoutManager.setCanScrollVertical(true);
        cardStackLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());

        cardStackView.setLayoutManager(cardStackLayoutManager);
        cardStackView.setAdapter(cardStackAdapter);
        cardStackView.setItemAnimator(new DefaultItemAnimator());
        cardStackAdapter.setOnItemClickListener(this);

    }


    /**
     * 发送访问事件
     *
     * @param position
     */
    private void sendVisitEvent(int position) {

        switch (position) {
            case 8:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 10:
                requestUserStatus();
                break;
            case 16:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 22:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt("") + AccountPrefs.getNickName() + StringCipher.decrypt(""), 11, StringCipher.decrypt("")));
                break;
            case 30:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 39:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 49:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 60:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 72:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 85:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
            case 99:
                EventBus.getDefault().post(new VisistEventMsg(StringCipher.decrypt(""), 10));
                break;
        }
    }

    /**
     * 检查用户信息
     */
    private void requestUserStatus() {


        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto == null) {
            return;
        }
        ApiClient.getService().sendMessageMatch((long) accountDto.getAccountid()).
                compose(IoMainTransformer.<Response.Result>ioMain())
                .as(this.<Response.Result>bindLifecycle())
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result response) {
                        handleResult(response);
                    }

                    public void handleResult(Response.Result response) {
                        response.getCode().equals(StringCipher.decrypt(""));
                    }
                });

    }

    /**
     * 显示BackTip
     */
    private void showBackTip(RelativeLayout backTip) {
        if (tipAnimation != null) {
            if (ivBackTip.getVisibility() == View.VISIBLE) {
                return;
            }
        }

        ivBackTip.setVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(backTip, StringCipher.decrypt(""), 0f, dpToPx(getActivity(), -75).floatValue());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(backTip, StringCipher.decrypt(""), 0f, 1f);

        animatorSet.setDuration(500);
        animatorSet.play(alpha).with(animator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                backTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideBackTip(backTip);
                    }
                }, 2000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void hideBackTip(RelativeLayout layout) {

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, StringCipher.decrypt(""), dpToPx(getActivity(), -75).floatValue(), 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(layout, StringCipher.decrypt(""), 1f, 0f);

        animatorSet.setDuration(500);
        animatorSet.play(alpha).with(animator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ivBackTip.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    public static Float dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

    /**
     * 滑动
     *
     * @param type
     * @param nAccountId
     */
    private void submitSwipeAction(int type, int nAccountId) {

        //滑动行为请求
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto == null) {
            return;
        }

        ApiClient.getService().matchAccount((long) nAccountId, type, (long) accountDto.getAccountid())
                .compose(IoMainTransformer.<Response.Result>ioMain())
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result response) {
                        handleResult(response);
                    }

                    public void handleResult(Response.Result response) {


                        if (!response.getCode().equals(StringCipher.decrypt(""))) {
                            onFail(Integer.parseInt(response.getCode()));
                        }


                    }
                });

    }

    @OnClick({R.id.main_iv_back, R.id.main_iv_select, R.id.home_tv_iknow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_tv_iknow:
                mLlfc.setVisibility(View.GONE);
                break;
            case R.id.main_iv_back:

                if (AccountPrefs.isExtreme()) {
                    //Rewind
                    RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                            .setDirection(Direction.Left)
                            .setDuration(Duration.Normal.duration)
                            .setInterpolator(new DecelerateInterpolator())
                            .build();
                    cardStackLayoutManager.setRewindAnimationSetting(setting);
                    cardStackView.rewind();
                } else {
                    //跳转会员页
                    ActivityUtils.startActivity(PayActivity.class);
                }

                break;
            case R.id.main_iv_select:

                //弹窗
                new XPopup.Builder(activity).popupPosition(PopupPosition.Right).hasStatusBarShadow(true).asCustom(drawerPopup).show();

                break;
        }
    }

    @Override
    protected void onFirstLoad() {

        if (requestParams.size() > 0) {

            ApiClient.getService().matchList(requestParams)
                    .compose(IoMainTransformer.<LuserResponse.ListAccount>ioMain())
                    .as(this.bindLifecycle())
                    .subscribe(new ErrorObserver<LuserResponse.ListAccount>() {
                        @Override
                        public void onNext(LuserResponse.ListAccount response) {
                            handleListAccount(response);
                        }

                        public void handleListAccount(LuserResponse.ListAccount response) {

                            if (response.getCode().equals(StringCipher.decrypt(""))) {
                                updateCardList(response.getData().getList());
                            } else
                                statusLayoutManager.showErrorLayout();
                        }

                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SendLikeEventMsg event) {
        //自动右滑当前卡片
        if (cardStackLayoutManager != null && cardStackView != null) {

            SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder()
                    .setDirection(Direction.Right)
                    .setDuration(Duration.Normal.duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .build();
            cardStackLayoutManager.setSwipeAnimationSetting(setting);
            cardStackView.swipe();
            EventBus.getDefault().removeAllStickyEvents();
        }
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

    /**
     * 定位
     */
    private void requestLocation() {
        LocationHelper.getInstance(activity).requestLocation(new LocationHelper.LocationCallback() {
            @Override
            public void onLastKnownLocation(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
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


    private void updateCardList(LuserResponse.DataList dataList) {

        if (dataList.getAccountList().size() == 0)
            statusLayoutManager.showEmptyLayout();
        else {
            statusLayoutManager.showSuccessLayout();
        }

        ivBackTip.clearAnimation();
        ivBackTip.setVisibility(View.INVISIBLE);


        if (pageNo == 1) {
            accountList.clear();
            accountList.addAll(dataList.getAccountList());
            cardStackAdapter.notifyDataSetChanged();
        } else {
            int start = accountList.size();
            accountList.addAll(dataList.getAccountList());
            int end = accountList.size();
            cardStackAdapter.notifyItemRangeInserted(start, end - start);
        }

    }

    @Override
    public void onConfirm(boolean onConversation, int sex, int minAge, int maxAge, int distance, String country,String city) {

        if (drawerPopup != null)
            drawerPopup.dismiss();
        statusLayoutManager.showLoadingLayout();


        pageNo = 1;
        requestParams.clear();
        requestParams.put(StringCipher.decrypt(""), !onConversation ? 2 : 1);
        requestParams.put(StringCipher.decrypt(""), sex);
        requestParams.put(StringCipher.decrypt(""), minAge);
        requestParams.put(StringCipher.decrypt(""), maxAge);

        requestParams.put(StringCipher.decrypt(""), longitude);
        requestParams.put(StringCipher.decrypt(""), pageNo);
        requestParams.put(StringCipher.decrypt(""), latitude);
        requestParams.put(StringCipher.decrypt(""), distance);

        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            requestParams.put(StringCipher.decrypt(""), accountDto.getAccountid());
        }

        if (!StringUtils.isEmpty(country)) {
            requestParams.put(StringCipher.decrypt(""), country);
        }

        if (!StringUtils.isEmpty(city)) {
            requestParams.put(StringCipher.decrypt(""), city);
        }

        onFirstLoad();
    }

    @Override
    public void onDestroy() {
        LocationHelper.getInstance(activity).stopLocation();
        super.onDestroy();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(activity, AccountDetailActivity.class);
        intent.putExtra(StringCipher.decrypt(""), accountList.get(position).getAccountNumber());
        intent.putExtra(StringCipher.decrypt(""), accountList.get(position).getHeadPic());
        intent.putExtra(StringCipher.decrypt(""), accountList.get(position).getIsMatch() == 1 ? true : false);
        intent.putExtra(StringCipher.decrypt(""), true);
        ActivityUtils.startActivityForResult(activity, intent, 11002);

    }


}
