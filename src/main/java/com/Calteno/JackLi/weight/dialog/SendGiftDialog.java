package com.Calteno.JackLi.weight.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.LSouvenirResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.Souvenir;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.me.MyCoinActivity;
import com.Calteno.JackLi.ui.adapter.GiftAdapter;
import com.Calteno.JackLi.weight.pagergrid.PagerGridLayoutManager;
import com.Calteno.JackLi.weight.pagergrid.PagerGridSnapHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SendGiftDialog extends BottomPopupView {
    private RecyclerView recyclerView;
    private Context mContext;
    private TextView tvCoin;
    private LinearLayout indicator;
    private List<Souvenir.GiftDto> giftList;
    private int recAccountNum;
    private Button btn_more_coin;
    private int lastIndex;
    private int currCoin;
    private GiftAdapter adapter;
    private OnSelectListener selectListener;
    private int giftX,giftY;
    private ViewGroup rootView;
    private ImageView giftView;
    private ViewGroup.LayoutParams layoutParams;
    private LoadingDialog loadingDialog;

    public SendGiftDialog(Context context, int accountNum) {
        super(context);
        mContext = context;
        this.recAccountNum = accountNum;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_gift);
        tvCoin = findViewById(R.id.tv_coin);
        indicator = findViewById(R.id.indicator);
        btn_more_coin = findViewById(R.id.btn_more_coin);
        btn_more_coin.setOnClickListener(v -> getMoreCoin());
        rootView = (ViewGroup) getParent();

        getData();
        setCoin();
    }

    @Override
    protected void onShow() {
        super.onShow();
        setCoin();
    }

    private void setCoin(){
        if(TorApplication.accountDto !=null){
            String coin = TorApplication.accountDto.getGoldCoin();
            tvCoin.setText(coin);
            currCoin = Integer.valueOf(coin);
        }
    }

    private void initGiftList() {
        PagerGridLayoutManager manager = new PagerGridLayoutManager(2, 3, PagerGridLayoutManager.HORIZONTAL);
        manager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                //change indicator
                initIndicator(pageSize);
            }

            @Override
            public void onPageSelect(int pageIndex) {
                ImageView normalImv = (ImageView) indicator.getChildAt(lastIndex);
                if (normalImv != null) normalImv.setImageResource(R.drawable.gift_normal_radius);
                ImageView selectImv = (ImageView) indicator.getChildAt(pageIndex);
                if (selectImv != null) selectImv.setImageResource(R.drawable.gift_selected_radius);
                lastIndex = pageIndex;
            }
        });
        recyclerView.setLayoutManager(manager);
        new PagerGridSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new GiftAdapter(R.layout.item_gift_list, giftList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(TorApplication.accountDto == null){
                    ToastUtils.showLong(StringCipher.decrypt(""));
                    return;
                }
                if(selectListener == null){
                    dismiss();
                    return;
                }

                Souvenir.GiftDto gift = giftList.get(position);
                if(currCoin < Integer.valueOf(gift.getPrice())){
                    ToastUtils.showLong(StringCipher.decrypt(""));
                    getMoreCoin();
                    dismiss();
                }else {
                    //anim
                    View gitfImv = view.findViewById(R.id.imv_gift_pic);
                    if(gitfImv != null){
                        int[] loc = new int[2];
                        gitfImv.getLocationOnScreen(loc);
                        giftX = loc[0];
                        giftY = loc[1];
                        giftView = new ImageView(mContext);
                        layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dip2px(mContext,50),ScreenUtils.dip2px(mContext,50));
                        //加载图片
                        ImageLoader2.loadImage(mContext,gift.getAddress(),R.mipmap.message_giftload, R.mipmap.message_giftload,giftView);
                    }
                    //上传服务器
                    sendInfoToServer(gift);

                }
            }
        });
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 7f), false));
        recyclerView.setAdapter(adapter);
    }

    private void initIndicator(int pageSize) {
        indicator.post(new Runnable() {
            @Override
            public void run() {
                indicator.removeAllViews();
                LinearLayout.LayoutParams params;
                for (int i = 0; i < pageSize; i++) {
                    ImageView imv = new ImageView(mContext);
                    imv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (i == 0) {
                        params = new LinearLayout.LayoutParams(22, 22);
                        imv.setImageResource(R.drawable.gift_selected_radius);
                    } else {
                        params = new LinearLayout.LayoutParams(22, 22);
                        imv.setImageResource(R.drawable.gift_normal_radius);
                    }
                    params.rightMargin = 20;
                    indicator.addView(imv, params);
                }
            }
        });
    }

    private void getData(){
        ApiClient.getService()
                .getGiftList()
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver<LSouvenirResponse.ListGift>() {
                    @Override
                    public void onNext(LSouvenirResponse.ListGift result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            giftList = result.getData().getGiftList();
                            initGiftList();
                        } else {
                            ToastUtils.showLong(StringCipher.decrypt(""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showLong(StringCipher.decrypt(""));
                    }
                });
    }

    private void sendInfoToServer(Souvenir.GiftDto gift){
        showLoading();
        ApiClient.getService()
                .giveGift(recAccountNum, gift.getGiftid(), TorApplication.accountDto.getToken())
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver<Response.Result>() {
                    @Override
                    public void onNext(Response.Result result) {
                        if(result.getCode().equals(StringCipher.decrypt(""))){
                            //发送成功
                            if(selectListener!=null){
                                selectListener.OnSelect(gift);
                            }
                            sendSuccess(Integer.valueOf(gift.getPrice()));
                        }else {
                            sendFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        sendFailed();
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        sendFailed();
                    }
                });
    }


    private void getMoreCoin(){
        Intent intent = new Intent(mContext, MyCoinActivity.class);
        mContext.startActivity(intent);
        dismiss();
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    private void sendSuccess(int price){
        dismissLoading();
        User.AccountDto.Builder builder = TorApplication.accountDto.toBuilder();
        int restCoin = currCoin - price;
        builder.setGoldCoin(String.valueOf(restCoin));
        TorApplication.accountDto = builder.build();
        if(giftView!=null){
            startGiftAnim();
        }else {
            dismiss();
        }
    }

    private void sendFailed(){
        ToastUtils.showLong(StringCipher.decrypt(""));
        dismissLoading();
        dismiss();
    }

    private void startGiftAnim(){
        if(rootView==null)rootView = (ViewGroup) getParent();
        rootView.addView(giftView,layoutParams);
        ObjectAnimator txAnim = ObjectAnimator.ofFloat(giftView,StringCipher.decrypt(""),giftX,ScreenUtils.getScreenWidth(mContext)/2 - giftView.getWidth()/2);
        ObjectAnimator tyAnim = ObjectAnimator.ofFloat(giftView,StringCipher.decrypt(""),giftY,ScreenUtils.getScreenHeight(mContext)/4);
        ObjectAnimator sxAnim = ObjectAnimator.ofFloat(giftView,StringCipher.decrypt(""),1,1.5f,2f,1.5f);
        ObjectAnimator syAnim = ObjectAnimator.ofFloat(giftView,StringCipher.decrypt(""),1,1.5f,2f,1.5f);
        ObjectAnimator aAnim = ObjectAnimator.ofFloat(giftView,StringCipher.decrypt(""),1,1,0.3f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1200);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                giftView.setVisibility(GONE);
                rootView.removeView(giftView);
                giftView = null;
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                giftView.setVisibility(GONE);
                rootView.removeView(giftView);
                giftView = null;
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.playTogether(txAnim,tyAnim,sxAnim,syAnim,aAnim);
        animatorSet.start();
    }

    public interface OnSelectListener {
        void OnSelect(Souvenir.GiftDto gift);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_send_gift;
    }

    public void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext,false);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog == null) return;
        loadingDialog.dismiss();
        loadingDialog = null;
    }
}
