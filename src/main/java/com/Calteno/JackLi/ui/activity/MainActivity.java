/*
 * Hosts the app's five main tabs. A list of five fragments is paged by a NoTouchViewPager and
 * driven by a bottom PageNavigationView whose controller shows unread badges on the middle and
 * messages tabs. At startup, initData checks the server's purchase records against local store
 * purchases and submits a match, switches push delivery on or off from account flags, and bumps a
 * launch counter and timestamp in preferences. EventBus subscriptions and onActivityResult refresh
 * the badges and the news, case and profile fragments. A floating add button, visible only on the
 * middle tab, expands a three-item menu whose choices open CreateStoryActivity with a type extra.
 */
package com.Calteno.JackLi.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.OnlyIconItemView;
import com.Calteno.JackLi.bean.event.CommuNoticeBean;
import com.Calteno.JackLi.bean.event.RefreshCaseEvent;
import com.Calteno.JackLi.bean.event.RefreshConvesionEventMsg;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.Constants;
import com.Calteno.JackLi.protobuff.BuyResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.tools.JpushHelper;
import com.Calteno.JackLi.tools.billing.BillingManager;
import com.Calteno.JackLi.ui.adapter.FragmentListPagerAdapter;
import com.Calteno.JackLi.ui.fragment.CaseFragment;
import com.Calteno.JackLi.ui.fragment.HomeFragment;
import com.Calteno.JackLi.ui.fragment.MeFragment;
import com.Calteno.JackLi.ui.fragment.NewsFragment;
import com.Calteno.JackLi.ui.fragment.community.CommunityFragment;
import com.Calteno.JackLi.weight.NoTouchViewPager;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面──Activity的job：生命周期、响应事件
 */
public class MainActivity extends BaseActivity {
    //首页Fragment
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
        {
            // Order matters: indices 0 to 4 match the positions given to createTabItem, and other
            // methods cast fragments.get(1), get(3) and get(4) to CaseFragment, NewsFragment and
            // MeFragment.
            add(HomeFragment.newInstance());
            add(CaseFragment.newInstance());
            add(CommunityFragment.newInstance());
            add(NewsFragment.newInstance());
            add(MeFragment.newInstance());
        }
    };
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativeLayout_story)
    RelativeLayout relativeLayoutStory;
    @BindView(R.id.main_container)
    NoTouchViewPager mainContainer;
    @BindView(R.id.main_bottom_bar)
    PageNavigationView mainBottomBar;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.add_audio)
    ImageView addAudio;
    @BindView(R.id.add_video)
    ImageView addVideo;
    @BindView(R.id.add_photo)
    ImageView addPhoto;
    /**
     * Built in initData. onNewIntent, the event handlers and updateUnreadCount all dereference it,
     * so they rely on initData having run first.
     */
    private NavigationController bottomTabController;

    /**
     * True while the add menu is open. expandMenu sets it, collapseMenu clears it, and
     * onPageSelected reads it to close the menu when the user leaves the middle tab.
     */
    private boolean expanded;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both calls start before the tab UI is built. The purchase query is asynchronous and is
        // tied to this activity's lifecycle through bindLifecycle.
        queryPurchases();
        updatePushState();
        //底部导航
        bottomTabController = mainBottomBar.custom().addItem(createTabItem(StringCipher.decrypt(""), StringCipher.decrypt(""), R.mipmap.nv_f, R.mipmap.nv_f1, 0)).addItem(createTabItem(StringCipher.decrypt(""), StringCipher.decrypt(""), R.mipmap.eve, R.mipmap.vee1, 1)).addItem(createTabItem(StringCipher.decrypt(""), "", R.mipmap.h_nav_story, R.drawable.shape_translate, 2)).addItem(createTabItem(StringCipher.decrypt(""), StringCipher.decrypt(""), R.mipmap.nv_m, R.mipmap.nv_m1, 3)).addItem(createTabItem(StringCipher.decrypt(""), StringCipher.decrypt(""), R.mipmap.nv_pe, R.mipmap.nv_pe1, 4)).build();

        // A limit of 5 with five pages keeps every fragment attached, so switching tabs never
        // destroys a page.
        mainContainer.setOffscreenPageLimit(5);
        // The adapter's page count comes from the controller's item count, which ties the pager
        // size to the five tabs just built.
        mainContainer.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), bottomTabController.getItemCount(), fragments));
        // Links the tab controller to the pager so the selected tab and the current page stay in
        // step.
        bottomTabController.setupWithViewPager(mainContainer);

        // Starts transparent because tab 0 is selected first; the selection listener below applies
        // the same rule on every later change.
        mainBottomBar.setBackgroundColor(Color.TRANSPARENT);

        // Puts a badge of 1 on the middle tab at start; onPageSelected clears it when that page is
        // shown.
        bottomTabController.setMessageNumber(2, 1);

        mainContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the middle tab. Reaching it clears its badge and shows the add
                // button. Leaving it hides the button and collapses an open menu, so the menu
                // never stays over other pages.
                if (position == 2) {
                    bottomTabController.setMessageNumber(2, 0);
                    add.setVisibility(View.VISIBLE);
                } else {
                    add.setVisibility(View.GONE);
                    if (expanded) {
                        collapseMenu();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the messages-tab badge from the chat SDK's unread count once the controller exists.
        updateUnreadCount();
        bottomTabController.addSimpleTabItemSelectedListener(new me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Only the first tab gets a transparent bar. For example, index 0 gives
                // TRANSPARENT and index 3 gives BLACK.
                mainBottomBar.setBackgroundColor(index == 0 ? Color.TRANSPARENT : Color.BLACK);
            }
        });

        // Reads a stored counter (default 0), adds one and writes it back, so the first launch
        // stores 1. The current time in milliseconds is then stored as a string.
        int count = SPUtils.getInstance().getInt(StringCipher.decrypt(""), 0);
        // The pre-increment already assigns count + 1, so a stored 4 becomes 5.
        count = ++count;
        SPUtils.getInstance().put(StringCipher.decrypt(""), count);
        Date date = new Date();
        SPUtils.getInstance().put(StringCipher.decrypt(""), date.getTime() + "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A flag of 1 restarts through the splash screen. Otherwise an optional tab index (-1 when
        // absent) is selected, so an extra of 3 opens the messages tab.
        int isRegisterFlag = intent.getIntExtra(StringCipher.decrypt(""), 0);
        if (isRegisterFlag == 1) {
            startMainActivity();
        } else {
            int tabPosition = intent.getIntExtra(StringCipher.decrypt(""), -1);
            if (tabPosition != -1) {
                bottomTabController.setSelect(tabPosition);
            }
        }
    }

    @Override
    protected void startMainActivity() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    private void updatePushState() {
        if (AccountPrefs.hasAnyFlagSet()) {
            JpushHelper.stopPush();
        } else {
            JpushHelper.startPush();
        }
    }

    /**
     * 向服务器查询购买记录
     */
    private void queryPurchases() {
        // bindLifecycle ties the subscription to this activity. onNext receives an untyped payload
        // and casts it to PurchaseData.
        ApiClient.getService().getPurchaseList().compose(IoMainTransformer.ioMain()).as(bindLifecycle()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {
                handleData((BuyResponse.PurchaseData) o);
            }

            public void handleData(BuyResponse.PurchaseData data) {
                // Any code other than the success value is parsed as an integer and passed to
                // onFail; a non-numeric code makes parseInt throw NumberFormatException.
                if (data.getCode().equals(StringCipher.decrypt(""))) {
                    handlePurchases(data.getData().getPurchaseList());
                } else {
                    onFail(Integer.parseInt(data.getCode()));
                }
            }
        });
    }

    /**
     * 将服务器的购买记录与本地购买比对，提交匹配的项
     */
    private void handlePurchases(List<BuyResponse.Purchase> purchases) {
        // A null or empty server list ends here without touching billing.
        if (purchases != null && purchases.size() > 0) {
            // Collects the product ids into an array and registers them as the SKU list before
            // billing is initialised. For example, two records with ids a and b give {a, b}.
            String[] skuArr = new String[purchases.size()];
            for (int index = 0; index < purchases.size(); index++) {
                skuArr[index] = purchases.get(index).getProductid();
            }
            BillingManager.setSkuLists(Constants.SKU_TYPE, skuArr);
            // Only the first local purchase is examined below; any later entries are not looked
            // at.
            List<Purchase> skuDetails = BillingManager.getInstance().initBilling(this).getInAppPurchases();
            if (skuDetails != null && skuDetails.size() > 0) {
                if (skuDetails.get(0).isAutoRenewing()) {
                    LogUtils.d(new Object[]{});
                }
                // Nothing is submitted when AccountPrefs.isExtreme() is true. Otherwise every
                // server record whose product id equals the first local SKU is submitted, so two
                // matching records cause two submissions.
                if (!AccountPrefs.isExtreme()) {
                    String sku = skuDetails.get(0).getSku();
                    for (BuyResponse.Purchase purchase : purchases) {
                        if (sku.equals(purchase.getProductid())) {
                            submitPurchase(skuDetails.get(0), purchase);
                        }
                    }
                }
            }
        }
    }

    /**
     * 提交购买数据到服务器
     */
    private void submitPurchase(Purchase item, BuyResponse.Purchase purchase) {
        // If either argument is null, the method returns without making a request.
        if (item == null || purchase == null) {
            return;
        }
        // Sends the account id plus the price and days from the server record, together with the
        // order id, token, package name and SKU from the local purchase.
        ApiClient.getService().reportTrialPurchase(AccountPrefs.getAccountId(), purchase.getPrice(), 1, purchase.getDays(), StringCipher.decrypt(""), item.getOrderId(), item.getPurchaseToken(), item.getPackageName(), item.getSku(), StringCipher.decrypt("")).compose(IoMainTransformer.ioMain()).as(bindLifecycle()).subscribe(new ErrorObserver() {

            @Override
            public void onNext(Object o) {
                handleResult((Response.Result) o);
            }

            //重新刷新数据
            public void handleResult(Response.Result result) {
                // Only a success code triggers a user refresh. Both refresh callbacks are empty,
                // so its outcome is not acted on here.
                if (result.getCode().equals(StringCipher.decrypt(""))) {
                    ApiRequests.refreshUser(MainActivity.this, new ApiRequests.ResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure() {

                        }
                    });
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeEvent(CommuNoticeBean event) {
        // The middle-tab badge comes from a count stored as a string in preferences. An empty
        // value leaves the badge unchanged, and a non-numeric one makes parseInt throw.
        String num = SPUtils.getInstance().getString(StringCipher.decrypt(""), "");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(num)) {
            bottomTabController.setMessageNumber(2, Integer.parseInt(num));
        }
    }

    /**
     * 更新消息tab的未读数
     */
    public void updateUnreadCount() {
        int unreadMsgCountTotal = 0;
        // Total unread count reported by the chat SDK, shown as the badge on tab 3.
        unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMessageCount();
        bottomTabController.setMessageNumber(3, unreadMsgCountTotal);
    }

    /**
     * Sticky, so an event posted before this subscriber registered is still delivered when it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onChatEvent(RefreshConvesionEventMsg event) {
        refreshNewsFragment();
    }

    /**
     * 刷新未读数并刷新消息页
     */
    private void refreshNewsFragment() {
        updateUnreadCount();
        // Index 3 holds the NewsFragment created with the list, so this cast holds only while the
        // list order is kept.
        NewsFragment newsFragment = (NewsFragment) fragments.get(3);
        if (newsFragment != null) {
            newsFragment.onResumeRefresh();
        }
    }

    /**
     * 跳转到案例页，修改案例页的tab
     */
    public void showCaseTab(int tabId) {
        // Switches to tab 1 first, then tells the CaseFragment at index 1 which of its inner tabs
        // to show.
        bottomTabController.setSelect(1);
        ((CaseFragment) fragments.get(1)).selectTab(tabId);
    }

    /**
     * 构建Item
     */
    private BaseTabItem createTabItem(String title, String describe, int normalIconId, int selectedIconId, int position) {
        // Each tab is an OnlyIconItemView initialised with its normal and selected icons and its
        // position.
        OnlyIconItemView baseTabItem = new OnlyIconItemView(this);
        baseTabItem.initialize(title, describe, normalIconId, selectedIconId, position);
        return baseTabItem;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10005 posts a RefreshCaseEvent on the default EventBus, and 2009 refreshes the
        // profile fragment at index 4. Any other request code is ignored.
        if (requestCode == 10005) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshCaseEvent());
        } else if (requestCode == 2009) {
            MeFragment meFragment = (MeFragment) fragments.get(4);
            if (meFragment != null) {
                meFragment.refreshInfo();
            }
        }
    }


    @Override
    public Resources getResources() {
        // Adjusts the global density through AutoSizeCompat on every call, so every caller of
        // getResources reads the adapted metrics.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @OnClick({R.id.add_photo, R.id.relativeLayout, R.id.add_video, R.id.add, R.id.add_audio})
    public void onViewClicked(View view) {
        Intent intent = new Intent(MainActivity.this, CreateStoryActivity.class);
        switch (view.getId()) {
            case R.id.add:
                if (!expanded) {
                    expandMenu();
                } else {
                    collapseMenu();
                }
                break;
            case R.id.relativeLayout:
                collapseMenu();
                break;
            case R.id.add_video:
                collapseMenu();
                // Each menu item sends its own type value: video 2, audio 1, photo 3.
                intent.putExtra(StringCipher.decrypt(""), 2);
                startActivity(intent);
                break;
            case R.id.add_audio:
                collapseMenu();
                intent.putExtra(StringCipher.decrypt(""), 1);
                startActivity(intent);
                break;
            case R.id.add_photo:
                collapseMenu();
                intent.putExtra(StringCipher.decrypt(""), 3);
                startActivity(intent);
                break;
        }
    }

    private void expandMenu() {
        // Shows the overlay and the story container before animating, so the items are visible
        // while they move.
        relativeLayout.setVisibility(View.VISIBLE);
        // The field is passed before it becomes true, so the end listener sees false and shows
        // story_a_add_hig. collapseMenu normally passes true, which shows story_a_add.
        rotateAddButton(add, expanded, 0f, 45f);
        relativeLayoutStory.setVisibility(View.VISIBLE);
        // Items move up by 220, 450 and 680 dp. For example, at density 2.0, -220 dp gives -220 *
        // 2 + 0.5 = -439.5 px.
        animateItemIn(dpToPx(this, 0f), dpToPx(this, -220f), addPhoto);
        animateItemIn(dpToPx(this, 0f), dpToPx(this, -450f), addVideo);
        animateItemIn(dpToPx(this, 0f), dpToPx(this, -680f), addAudio);
        expanded = true;
    }

    private void collapseMenu() {
        relativeLayout.setVisibility(View.GONE);
        rotateAddButton(add, expanded, 45f, 0f);
        // Runs in the reverse order of expandMenu. The story container is hidden only when the
        // photo item's animation ends, because that listener checks for add_photo.
        animateItemOut(dpToPx(this, 0f), dpToPx(this, -680f), addAudio);
        animateItemOut(dpToPx(this, 0f), dpToPx(this, -450f), addVideo);
        animateItemOut(dpToPx(this, 0f), dpToPx(this, -220f), addPhoto);

        expanded = false;
    }

    //将dp转换为px
    public static Float dpToPx(Context context, float valueInDp) {
        // Multiplies by the display density and adds 0.5, keeping the fraction. For example, 10 dp
        // at density 3 gives 30.5.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return valueInDp * metrics.density + 0.5f;
    }

    //旋转
    public void rotateAddButton(ImageView view, boolean expanded, float start, float end) {
        // A 150 ms bounce from the start value to the end value. When it ends, the icon is swapped
        // and the rotation is reset to 0, so the final look comes from the image.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), start, end).setDuration(150);
        animator.setInterpolator(new BounceInterpolator());
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (!expanded) {
                    view.setImageResource(R.mipmap.story_a_add_hig);
                    view.setRotation(0);
                } else {
                    view.setImageResource(R.mipmap.story_a_add);
                    view.setRotation(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    //进入动画
    private void animateItemIn(Float start, Float end, View view) {
        AnimatorSet set = new AnimatorSet();
        // Two 150 ms animations run together, one going from 0 to end and the other from 0 to 1.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), 0f, end);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), 0f, 1f);
        set.setDuration(150);
        set.play(anim2).with(anim1);
        set.start();
    }

    //出去动画
    private void animateItemOut(Float end, Float start, View view) {
        // Animates from the given offset back to 0 over 150 ms.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, StringCipher.decrypt(""), start, 0f);
        anim1.setDuration(150);
        anim1.start();
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Only the photo item's end hides the story container, so the container waits for
                // that one item.
                if (view.getId() == R.id.add_photo) {
                    relativeLayoutStory.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
