package com.Calteno.JackLi.ui.fragment.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.CaseBean;
import com.Calteno.JackLi.bean.VisitorBean;
import com.Calteno.JackLi.bean.event.RefreshCaseEvent;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.LuserResponse;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.DatabaseManager;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.Calteno.JackLi.ui.adapter.CaseAllAdapter;
import com.Calteno.JackLi.ui.adapter.CaseOtherAdapter;
import com.Calteno.JackLi.weight.refresh.CustomRefreshHeader;
import com.blankj.utilcode.util.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案例
 */

public class CaseChildFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.casechild_more_center)
    LinearLayout mMoreCenter;
    @BindView(R.id.root_manager)
    RelativeLayout root_manager;
    private int page = 1;
    private int pageSize = 20;
    private CaseAllAdapter allAdapter;
    private CaseOtherAdapter otherAdapter;
    private int caseType;
    private View headerView;
    @BindView(R.id.btn_getmatch_content)
    Button btnGetmatchContent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_case_child;
    }

    public static CaseChildFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt(StringCipher.decrypt(""),type);
        CaseChildFragment  fragment = new CaseChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        caseType = getArguments().getInt(StringCipher.decrypt(""));

        setupList(caseType);

        if (AccountPrefs.isExtreme()) {
            btnGetmatchContent.setVisibility(View.GONE);
        } else {
            btnGetmatchContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View getStatusView() {
        return root_manager;
    }

    private void setupList(int type){
        if(type == 0){
           recyclerView.setLayoutManager(new LinearLayoutManager(activity));
           allAdapter = new CaseAllAdapter(caseList,getActivity());
           allAdapter.openLoadAnimation(2);
            if(!AccountPrefs.isExtreme()){
                addMoreHeader();
            }
           recyclerView.setAdapter(allAdapter);
        } else {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
            otherAdapter = new CaseOtherAdapter(caseList,type);
            otherAdapter.openLoadAnimation(2);
            recyclerView.setAdapter(otherAdapter);
        }
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onFirstLoad();
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore(RefreshLayout refreshLayout) {
                                                    page += 1;
                                                        onFirstLoad();
                                                        refreshLayout.finishLoadMore(2000);
                                                }
                                            }
        );
        statusLayoutManager.showLoadingLayout();

    }

    private void addMoreHeader(){
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_getmorematch,null);

        headerView.findViewById(R.id.more_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allAdapter!=null)
                    allAdapter.removeHeaderView(headerView);
            }
        });

        headerView.findViewById(R.id.btn_getmatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(PayActivity.class);
            }
        });

        allAdapter.addHeaderView(headerView);
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        switch (caseType){
            case 0:
                //我关注的
                loadMyCases();
                break;
            case 1:
                //附近的案例
                loadNearbyCases();
                break;
            case 2:
                //看过我的
                loadVisitorCases();
                break;
            case 3:
                //我收藏的
                loadFavoriteCases();
                break;
            case 4:
                //刚刚注册
                loadRecentCases();
                break;
            default:
                break;
        }
    }
    //我收藏的
    private void loadFavoriteCases (){
        ApiClient.getService().likedList(page,pageSize, AccountPrefs.getAccountId())
        .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<LuserResponse.ListAccount>() {
                    @Override
                    public void onNext(LuserResponse.ListAccount response) {
                        if (response.getCode().equals(StringCipher.decrypt(""))) {//操作成功
                            appendAccounts(response.getData().getList().getAccountList());
                        } else {
                            mMoreCenter.setVisibility(View.VISIBLE);
                            onFail(Integer.parseInt(response.getCode()));
                        }
                        statusLayoutManager.showSuccessLayout();
                    }


                });
    }
    //看过我的
    private void loadVisitorCases(){
        page = 1;
        //从本地数据库读取数据.
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            List<User.AccountDto> beanList = new ArrayList<>();
            List<VisitorBean> list = DatabaseManager.getInstance()
                    .queryVisitorsByBeAccountId(""+accountDto.getAccountid());
            if (list.size() > 0) {
                for(VisitorBean item : list){
                    beanList.add(User.AccountDto.newBuilder()
                            .setAccountid(Integer.parseInt(item.accountid))
                            .setNickName(item.nick)
                            .setHeadPic(item.avatar)
                            .build());
                }
            }

            appendAccounts(beanList);
            statusLayoutManager.showSuccessLayout();
        }

    }
    //附近的
    private void loadNearbyCases(){
        ApiClient.getService().likeMeList(page,pageSize, AccountPrefs.getAccountId())
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<LuserResponse.ListAccount>() {
                    @Override
                    public void onNext(LuserResponse.ListAccount response) {
                        if (response.getCode().equals(StringCipher.decrypt(""))) {//操作成功
                            appendAccounts(response.getData().getList().getAccountList());
                        } else {
                            mMoreCenter.setVisibility(View.VISIBLE);
                            onFail(Integer.parseInt(response.getCode()));
                        }
                        statusLayoutManager.showSuccessLayout();
                    }
                });
    }
    //刚刚注册的
    private void loadRecentCases(){
        ApiClient.getService().matchSuccessList(page,pageSize, AccountPrefs.getAccountId())
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<LuserResponse.ListAccount>() {
                    @Override
                    public void onNext(LuserResponse.ListAccount response) {
                        if (response.getCode().equals(StringCipher.decrypt(""))) {//操作成功
                            appendAccounts(response.getData().getList().getAccountList());
                        } else {
                            mMoreCenter.setVisibility(View.VISIBLE);
                            onFail(Integer.parseInt(response.getCode()));
                        }
                        statusLayoutManager.showSuccessLayout();
                    }
                });
    }
    //我关注的
    private void loadMyCases(){
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            ApiClient.getService().matchAllList(page, pageSize, accountDto.getAccountid())
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver<LuserResponse.ListAccount>() {
                        @Override
                        public void onNext(LuserResponse.ListAccount response) {
                            if (response.getCode().equals(StringCipher.decrypt(""))) {//操作成功
                                appendAccounts(response.getData().getList().getAccountList());
                            } else {
                                onFail(Integer.parseInt(response.getCode()));
                            }
                            statusLayoutManager.showSuccessLayout();
                        }
                    });

        }
    }
    //拼接账号到列表
    private List<CaseBean> caseList = new ArrayList<>();
    private void appendAccounts(List<User.AccountDto> list) {
        if(list.size() == 0 && page == 1){
            if (caseType != 0) {
                mMoreCenter.setVisibility(View.VISIBLE);
            }
            return;
        } else {
            if (caseType != 0) {
                mMoreCenter.setVisibility(View.GONE);
            }
            statusLayoutManager.showSuccessLayout();
            List<CaseBean> tempList = new ArrayList<>();
            for(User.AccountDto accountDto : list){
                tempList.add(new CaseBean(accountDto,(int)(Math.random()*400+400)));
            }
            if (page == 1) {
                caseList.clear();
            }
            caseList.addAll(tempList);
            if(caseType == 0){
                allAdapter.notifyDataSetChanged();
            } else {
                otherAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.btn_getmatch_content)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getmatch_content:
                ActivityUtils.startActivity(PayActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCaseEvent event){
        page = 1;
        onFirstLoad();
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
}
