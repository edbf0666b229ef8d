package com.Calteno.JackLi.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.event.VisistEventMsg;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.tools.AutoDisposeHelper;
import com.Calteno.JackLi.tools.LoginStateUtil;
import com.Calteno.JackLi.tools.ValueHolder;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.weight.CircleImageView;
import com.Calteno.JackLi.weight.dialog.LoadingDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:UI基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    private PopupWindow msgPopupWindow;
    protected LoadingDialog loadingDialog;
    protected StatusLayoutManager statusLayoutManager;
    // 信息展示弹窗
    private PopupWindow popupWindow;
    private View popupView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ValueHolder.getInstance().getValue() == -1) {
            startMainActivity();
        } else {
            initWindow();

            setContentView(getLayoutId());
            ButterKnife.bind(this);
            setupStatusLayout(getStatusView());

            initData(savedInstanceState);
            onInitFinished();
        }
    }

    protected void setupStatusLayout(View statusRegion) {
        if (statusRegion != null) {
            statusLayoutManager = new StatusLayoutManager.Builder(statusRegion)
                    .setLoadingLayout(R.layout.page_loading)
                    .setEmptyLayout(R.layout.page_empty)
                    .setErrorLayout(R.layout.page_error)
                    .setEmptyClickViewID(R.id.empty_reload)
                    .setErrorClickViewID(R.id.error_reload)
                    .setOnStatusChildClickListener(new me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener() {
                        @Override
                        public void onEmptyChildClick(View v) {
                            super.onEmptyChildClick(v);
                            statusLayoutManager.showLoadingLayout();
                            onInitFinished();
                        }

                        @Override
                        public void onErrorChildClick(View v) {
                            super.onErrorChildClick(v);
                            statusLayoutManager.showLoadingLayout();
                            onInitFinished();
                        }
                    })
                    .build();
            CircleImageView imageView = statusLayoutManager.getLoadingLayout().findViewById(R.id.status_layout_manager_pb_status_loading);
            imageView.setImageResource(R.drawable.dialog_loading_all);
            AnimationDrawable anim = (AnimationDrawable) imageView.getDrawable();
            anim.start();
            TextView emptyText = statusLayoutManager.getEmptyLayout().findViewById(R.id.empty_content);
            emptyText.setText(StringCipher.decrypt(""));
        }
    }

    protected abstract int getLayoutId();

    protected void onInitFinished() {
    }

    /**
     * 初始化控件
     */
    protected abstract void initData(Bundle savedInstanceState);

    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 显示进度条对话框
     *
     * @param isCancel 是否调用cancle关闭
     */
    public void showLoading(boolean isCancel) {
        if (!ThreadUtils.isMainThread()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, isCancel);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissLoading() {
        if (!ThreadUtils.isMainThread()) {
            return;
        }
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * 绑定生命周期
     */
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindLifecycle() {
        return AutoDisposeHelper.autoDispose(this);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisistEventMsg event) {
        if (SPUtils.getInstance().getInt(StringCipher.decrypt("")) == 1 && LoginStateUtil.isNotLoggedIn()) return;
        if (AccountPrefs.hasAnyFlagSet()) return;
        if(!AppUtils.isAppForeground()){
            return;
        }
        try {
            if (msgPopupWindow != null && msgPopupWindow.isShowing()) {
                msgPopupWindow.dismiss();
                msgPopupWindow = null;
            }
            popupWindow = new PopupWindow(BaseActivity.this);
            if (event.type == 11) {
                popupView = LayoutInflater.from(this).inflate(R.layout.popup_msg_kefu, null);
                TextView title = popupView.findViewById(R.id.item_title);
                TextView msg = popupView.findViewById(R.id.item_msg);
                title.setText(event.title);
                msg.setText(event.msg);
                popupView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(BaseActivity.this, ChitChatActivity.class);
                        intent.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        intent.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        intent.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        intent.putExtra(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        intent.putExtra(StringCipher.decrypt(""), false);
                        com.blankj.utilcode.util.ActivityUtils.startActivityForResult(BaseActivity.this, intent, 11002);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });

            } else {
                popupView = LayoutInflater.from(this).inflate(R.layout.popup_qq_msg, null);
                TextView txt = popupView.findViewById(R.id.dialog_msg_txt);
                txt.setText(event.msg);
                popupView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });
                if (event.type == 4) {
                    popupView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            com.blankj.utilcode.util.ActivityUtils.startActivity(MainActivity.class);
                            if (BaseActivity.this instanceof MainActivity) ((MainActivity) BaseActivity.this).showCaseTab(event.type);
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }
                    });
                }
            }
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setAnimationStyle(R.style.popwin_anim_style);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);

            popupView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            }, 4000);
            msgPopupWindow = popupWindow;
        } catch (Exception e) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }


    protected void startMainActivity() {
        Intent tabIntent = new Intent(BaseActivity.this, MainActivity.class);
        tabIntent.putExtra(StringCipher.decrypt(""), 1);
        startActivity(tabIntent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    protected View getStatusView() {
        return null;
    }
}
