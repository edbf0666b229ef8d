package com.Calteno.JackLi.ui.activity.incident;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.FeatureActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.weight.AccelerateStateView;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.inter.Ease;
import com.Calteno.JackLi.weight.inter.EasingInterpolator;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AccelerateActivity extends BaseActivity {
    @BindView(R.id.accele_title)
    CommonTitle acceleTitle;
    @BindView(R.id.acc_asv)
    AccelerateStateView accAsv;
    @BindView(R.id.acc_head)
    ImageView accHead;
    @BindView(R.id.acc_head_mask)
    ImageView accHeadMask;
    @BindView(R.id.acc_rocket)
    ImageView accRocket;
    @BindView(R.id.accele_btn_buy)
    Button acceleBtnBuy;
    private ObjectAnimator spinAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accelerate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        acceleTitle.setRightIconBg(R.mipmap.e_ic_tabboost, R.mipmap.e_ic_tabboost_hig)
                .setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(this::onBackClicked)
                .setRightIconClickAction(AccelerateActivity::onBoostClicked);

        User.AccountDto accountDto = TorApplication.accountDto;
        ImageLoader2.loadCircleImageWithBorder(this, accountDto != null
                ? accountDto.getHeadPic() : "", R.mipmap.yuan, R.mipmap.yuan, accHead);
        startRocketLoop();

        if (AccountPrefs.isExtreme()) {
            acceleBtnBuy.setVisibility(View.GONE);
        } else {
            acceleBtnBuy.setVisibility(View.VISIBLE);
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private static void onBoostClicked(View v) {
        ActivityUtils.startActivity(FeatureActivity.class);
    }

    private void startRocketLoop() {
        Observable.interval(0, 20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        if (spinAnimator != null && accAsv != null) {
                            spinAnimator.cancel();
                            accAsv.close();
                        }
                    }
                })
                .as(bindLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        startRocketAnimation();
                    }
                });
    }

    private void startRocketAnimation() {
        ScreenUtils.getScreenHeight();

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator o1 = ObjectAnimator.ofFloat(accRocket, StringCipher.decrypt(""), 0f, dpToPx(this, -290f));
        ObjectAnimator o2 = ObjectAnimator.ofFloat(accRocket, StringCipher.decrypt(""), 1f, 0f);

        set.setDuration(3000);
        set.setInterpolator(new EasingInterpolator(Ease.ELASTIC_IN));
        set.play(o2).with(o1);
        set.start();

        Observable.intervalRange(0, 5, 0, 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        accHeadMask.setVisibility(count % 2 == 0 ? View.GONE : View.VISIBLE);
                    }
                });

        List<Drawable> drawableList = new ArrayList<>();
        drawableList.add(getResources().getDrawable(R.drawable.ic_fe1));
        drawableList.add(getResources().getDrawable(R.drawable.draw2));
        drawableList.add(getResources().getDrawable(R.drawable.draw3));
        accAsv.setDrawableList(drawableList);
        accAsv.setAnimationDelay(900);
        accAsv.postDelayed(new Runnable() {
            @Override
            public void run() {
                accAsv.startAnimation(accAsv.getWidth(), accAsv.getHeight());
            }
        }, 3000);
    }

    @OnClick(R.id.accele_btn_buy)
    public void onViewClicked() {
        AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
        ActivityUtils.startActivity(PayActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (accAsv != null) accAsv.close();
    }

    public static Float dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        return dp * density + 0.5f;
    }
}
