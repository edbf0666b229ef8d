package com.Calteno.JackLi.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.HobbyBean;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.adapter.CardPicAdapter;
import com.Calteno.JackLi.weight.StepView;
import com.blankj.utilcode.util.ActivityUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.SwipeableMethod;
import com.yuyakaido.android.cardstackview.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

public class FindHobbyActivity extends BaseActivity {
    @BindView(R.id.find_card_view)
    CardStackView findCardView;
    @BindView(R.id.find_stepview)
    StepView stepView;
    @BindView(R.id.find_ll_root)
    LinearLayout root;
    private CardStackLayoutManager cardLayoutManager;
    private CardPicAdapter cardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_findhobby;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        stepView.setStepNum(5);
        stepView.setCurrentStep(1);
        List<HobbyBean> list = new ArrayList<>();
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null && accountDto.getSex() == 1) {
            String[] hobby_boy = getResources().getStringArray(R.array.findhobby_boy);
            list.add(new HobbyBean(hobby_boy[0], R.mipmap.guide_ho2));
            list.add(new HobbyBean(hobby_boy[1], R.mipmap.ho3));
            list.add(new HobbyBean(hobby_boy[3], R.mipmap.ho5));
            list.add(new HobbyBean(hobby_boy[4], R.mipmap.ho6));
        } else {
            String[] hobby_girl = getResources().getStringArray(R.array.findhobby_girl);
            list.add(new HobbyBean(hobby_girl[0], R.mipmap.guide_wo_ho2));
            list.add(new HobbyBean(hobby_girl[1], R.mipmap.guide_wo_ho3));
            list.add(new HobbyBean(hobby_girl[3], R.mipmap.guide_wo_ho5));
            list.add(new HobbyBean(hobby_girl[4], R.mipmap.guide_wo_ho6));
        }
        cardAdapter = new CardPicAdapter(list);
        cardLayoutManager = new CardStackLayoutManager(this, this.cardStackListener);
        // 卡片堆叠配置
        cardLayoutManager.setStackFrom(StackFrom.Bottom);
        cardLayoutManager.setVisibleCount(3);
        cardLayoutManager.setTranslationInterval(8.0f);
        cardLayoutManager.setScaleInterval(0.95F);
        cardLayoutManager.setSwipeThreshold(0.3f);
        cardLayoutManager.setMaxDegree(20.0f);
        cardLayoutManager.setDirections(Direction.HORIZONTAL);
        cardLayoutManager.setCanScrollHorizontal(true);
        cardLayoutManager.setCanScrollVertical(true);
        cardLayoutManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        cardLayoutManager.setOverlayInterpolator(new LinearInterpolator());

        findCardView.setLayoutManager(cardLayoutManager);
        findCardView.setAdapter(cardAdapter);
        findCardView.setItemAnimator(new DefaultItemAnimator());
    }

    private CardStackListener cardStackListener = new CardStackListener() {

        @Override
        public void onCardDragging(Direction direction, float ratio) {

        }

        @Override
        public void onCardSwiped(Direction direction) {
            int top = cardLayoutManager.getTopPosition() + 1;
            stepView.setCurrentStep(top);
            if(cardLayoutManager.getTopPosition() == cardAdapter.getData().size()){
                openPaidGuide();
            }
        }

        @Override
        public void onCardRewound() {

        }

        @Override
        public void onCardCanceled() {

        }

        @Override
        public void onCardAppeared(View view, int position) {

        }

        @Override
        public void onCardDisappeared(View view, int position) {

        }
    };

    @OnClick({R.id.find_no, R.id.find_yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.find_no:
                SwipeAnimationSetting setting1 = new SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Left)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new AccelerateInterpolator())
                        .build();
               cardLayoutManager.setSwipeAnimationSetting(setting1);
                findCardView.swipe();
                break;
            case R.id.find_yes:
                SwipeAnimationSetting setting2 = new SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Right)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(new AccelerateInterpolator())
                        .build();
                cardLayoutManager.setSwipeAnimationSetting(setting2);
                findCardView.swipe();
                break;
        }
    }

    private void openPaidGuide() {
        root.removeAllViews();
        showLoading(false);
        Observable.timer(3, TimeUnit.SECONDS)
                .compose(IoMainTransformer.ioMain())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        onTick(aLong);
                    }
                    public void onTick(Long millisUntilFinished) {
                        dismissLoading();
                        ActivityUtils.startActivity(PaidGuideActivity.class);
                        finish();
                    }
                });
    }
}
