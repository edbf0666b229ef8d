package com.Calteno.JackLi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Notify;
import com.Calteno.JackLi.ui.activity.story.StoryDetailActivity;
import com.Calteno.JackLi.ui.adapter.NoticeAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.refresh.CustomRefreshHeader;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.notice_title)
    CommonTitle noticeTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_manager)
    RelativeLayout rootManager;
    private NoticeAdapter adapter;
    private int pageIndex = 1 , pageSize = 20;
    private List<Notify.NotifyDto> notifyList = new ArrayList<>();

    @Override
    protected View getStatusView() {
        return rootManager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        noticeTitle.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1).setLeftIconClickAction(this::onBackClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NoticeAdapter(notifyList);
        adapter.openLoadAnimation(2);
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                onInitFinished();
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex += 1;
                onInitFinished();
                refreshLayout.finishLoadMore(2000);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringCipher.decrypt(""),notifyList.get(position).getStoryid());
                ActivityUtils.startActivity(bundle,StoryDetailActivity.class);
            }
        });
        statusLayoutManager.showLoadingLayout();
    }



    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();
        ApiClient.getService()
                .notifyList(AccountPrefs.getAccountId(),pageIndex,pageSize)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver(){
                    @Override
                    public void onNext(Object o) {
                        handleNotify((Notify.ListNotify) o);
                    }
                    public void handleNotify(Notify.ListNotify response){
                        statusLayoutManager.showSuccessLayout();
                        if (response.getCode().equals(StringCipher.decrypt(""))){
                            updateNotices(response.getDataList());
                        }else {
                            onFail(Integer.parseInt(response.getCode()), response.getMessage());
                        }
                    }
                });
    }

    private void updateNotices(List<Notify.NotifyDto> dataList) {
        if (pageIndex == 1){
            notifyList.clear();
        }
        notifyList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }
}
