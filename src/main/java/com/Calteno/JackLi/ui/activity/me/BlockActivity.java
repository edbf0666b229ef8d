package com.Calteno.JackLi.ui.activity.me;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.LuserResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.ui.adapter.BlockAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.refresh.CustomRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class BlockActivity extends BaseActivity {
    @BindView(R.id.block_title)
    CommonTitle blockTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_manager)
    RelativeLayout root_manager;
    /**
     * Block adapter
     */
    private BlockAdapter adapter;
    /**
     * Blocked accounts shown in the list
     */
    private List<User.AccountDto> blockedAccounts = new ArrayList<>();

    private int page = 1;

    @Override
    protected View getStatusView() {
        return root_manager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        blockTitle.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1)
                .setLeftIconClickAction(v -> onBackClicked(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlockAdapter(blockedAccounts);
        adapter.openLoadAnimation(2);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onInitFinished();
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page+1;
                onInitFinished();
                refreshLayout.finishLoadMore(2000);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.block_delete:
                    removeBlockedAccount(blockedAccounts.get(position));
                    break;
            }
        });
        statusLayoutManager.showLoadingLayout();
    }
    private void onBackClicked(View v) {
        finish();
    }
    @Override
    protected void setupStatusLayout(View root) {
        if (root != null) {
            View view = LayoutInflater.from(this).inflate(
                    R.layout.page_empty_photo, null);
            ImageView imageView = view.findViewById(R.id.empty_iv);
            TextView textView = view.findViewById(R.id.empty_tv);
            imageView.setImageResource(R.mipmap.set_ic_block);
            textView.setText(StringCipher.decrypt(""));


            statusLayoutManager = new StatusLayoutManager.Builder(root)
                    .setLoadingLayout(R.layout.page_loading)
                    .setEmptyLayout(view)
                    .setDefaultLayoutsBackgroundColor(getResources().getColor(R.color.bg_black))
                    .build();

            AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.dialog_loading_all);

            statusLayoutManager.getLoadingLayout().findViewById(R.id.status_layout_manager_pb_status_loading).setBackground(animationDrawable);
            animationDrawable.start();

        }
    }

    @Override
    protected void onInitFinished() {
        User.AccountDto account = TorApplication.accountDto;
        if (account != null) {

            ApiClient.getService()
                    .shieldingList(account.getAccountid(), page)
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver() {

                        @Override
                        public void onNext(Object value) {
                            handleListResponse((LuserResponse.ListAccount) value);
                        }

                        public void handleListResponse(LuserResponse.ListAccount listAccount) {
                            if (listAccount.getCode().equals(StringCipher.decrypt(""))) {
                                showAccounts(listAccount.getData().getList().getAccountList());
                            } else {
                                BlockActivity.this.statusLayoutManager.showEmptyLayout();
                                onFail(Integer.parseInt(listAccount.getCode()));
                                if (page > 1) page--;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (page > 1) page--;
                        }
                    });
        }
    }

    private void removeBlockedAccount(User.AccountDto account) {
        User.AccountDto loginAccount = TorApplication.accountDto;
        if (loginAccount != null) {
            ApiClient.getService()
                    .unShielding(account.getAccountid(),loginAccount.getAccountid())
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver() {

                        @Override
                        public void onNext(Object value) {
                            handleResult((Response.Result) value);
                        }

                        public void handleResult(Response.Result result) {
                            if (result.getCode().equals(StringCipher.decrypt(""))) {
                                if (blockedAccounts.contains(account)) {
                                    blockedAccounts.remove(account);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                onFail(Integer.parseInt(result.getCode()));
                            }
                        }
                    });
        }
    }

    /**
     * Show the block list
     */
    private void showAccounts(List<User.AccountDto> accounts) {
        if (accounts.size() == 0 && page == 1) {
            statusLayoutManager.showEmptyLayout();
        } else {
            statusLayoutManager.showSuccessLayout();
        }

        if (page == 1) {
            blockedAccounts.clear();
        }

        blockedAccounts.addAll(accounts);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_block;
    }
}
