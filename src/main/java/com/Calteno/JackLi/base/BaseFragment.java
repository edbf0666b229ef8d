package com.Calteno.JackLi.base;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.tools.AutoDisposeHelper;
import com.Calteno.JackLi.weight.CircleImageView;
import com.Calteno.JackLi.weight.dialog.LoadingDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public LayoutInflater inflater;
    public Activity activity;
    private String simpleName;
    private boolean isViewCreated;
    private boolean isDataLoaded;
    private LoadingDialog loadingDialog;
    Unbinder unbinder;
    protected StatusLayoutManager statusLayoutManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        if (null == rootView) {// 防止重复添加 rootview
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding ButterKnife
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
        if (!isViewCreated && StringUtils.isEmpty(simpleName)) {
            return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupStatusLayout(getStatusView(), useLazyLoad());

        simpleName = getClass().getSimpleName();

        isViewCreated = true;

        initData(savedInstanceState);
        lazyLoad();
    }

    private void setupStatusLayout(View statusRegion, boolean useLazy) {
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
                            onFirstLoad();
                        }

                        @Override
                        public void onErrorChildClick(View v) {
                            super.onErrorChildClick(v);
                            statusLayoutManager.showLoadingLayout();
                            onFirstLoad();
                        }
                    })
                    .build();
            TextView emptyText = statusLayoutManager.getEmptyLayout().findViewById(R.id.empty_content);
            LottieAnimationView imageView = statusLayoutManager.getLoadingLayout().findViewById(R.id.loading_home);
            TextView textView = statusLayoutManager.getLoadingLayout().findViewById(R.id.text);
            CircleImageView loadingImage = statusLayoutManager.getLoadingLayout().findViewById(R.id.status_layout_manager_pb_status_loading);
            LinearLayout linearLayout = statusLayoutManager.getLoadingLayout().findViewById(R.id.li_bg);
            if (useLazy) {
                loadingImage.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                linearLayout.setBackgroundResource(R.mipmap.h_gender_ic_woman);
                textView.setText(StringCipher.decrypt(""));
            } else {
                emptyText.setText(StringCipher.decrypt(""));
                loadingImage.setImageResource(R.drawable.dialog_loading_all);
                AnimationDrawable anim = (AnimationDrawable) loadingImage.getDrawable();
                anim.start();
            }
        }
    }

    /**
     * 绑定生命周期
     */
    public <T> com.uber.autodispose.AutoDisposeConverter<T> bindLifecycle() {
        return AutoDisposeHelper.autoDispose(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 决定加载页的样式
     *
     * @return true 表示加载页使用动画样式
     */
    protected boolean useLazyLoad() {
        return false;
    }

    /**
     * 延迟加载
     */
    public boolean lazyLoad() {
        return tryLoadData(false);
    }


    public void onVisibilityChanged(boolean visibleToUser) {

    }

    /**
     * 尝试调用第一次加载数据方法
     *
     * @param force true 强制触发数据刷新
     */
    public boolean tryLoadData(boolean force) {
        if (getUserVisibleHint() && isViewCreated && (!isDataLoaded || force)) {
            onFirstLoad();
            isDataLoaded = true;
            return true;
        } else {
            return false;
        }
    }



    /**
     * 需要延迟加载的初始化
     * 触发时间为视图可见并且视图已经初始化完成
     * 在该方法里可以加载数据
     */
    protected void onFirstLoad() {
    }

    /**
     * 初始化控件
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 显示进度条对话框
     *
     * @param isCancel 是否调用cancle关闭
     */
    public void showLoading(boolean isCancel) {
        if (loadingDialog == null) {
            if (activity != null) {
                loadingDialog = new LoadingDialog(activity, isCancel);
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissLoading() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    protected View getStatusView() {
        return null;
    }

    protected abstract int getLayoutId();
}
