package com.Calteno.JackLi.ui.fragment;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.NewsBean;
import com.Calteno.JackLi.bean.NewsBeanOfDB;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.tools.DatabaseManager;
import com.Calteno.JackLi.tools.LoginStateUtil;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.Calteno.JackLi.ui.activity.MainActivity;
import com.Calteno.JackLi.ui.adapter.NewsAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.refresh.CustomRefreshHeader;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

//消息界面
public class NewsFragment extends BaseFragment{

    @BindView(R.id.news_title)
    CommonTitle newsTitle;

    @BindView(R.id.news_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.news_recyclerView)
    RecyclerView recyclerView;
    private NewsAdapter adapter;
    private List<NewsBean> newsList=new ArrayList<>();

    @BindView(R.id.news_root)
    RelativeLayout rootManager;//添加空界面
    @Override
    protected View getStatusView() {
        return rootManager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    public static NewsFragment newInstance() {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        //设置列表
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NewsAdapter(newsList,getActivity());
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.news_empty);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onFirstLoad();
                refreshLayout.finishRefresh(2000);
            }
        });




        //拖动移动
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter.enableSwipeItem();

        adapter.setOnItemSwipeListener(swipeListener);




        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean newsBean= (NewsBean) adapter.getData().get(position);
        
                if(newsBean.conversation.conversationId().equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(),R.string.Cant_chat_with_yourself,Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(activity, ChitChatActivity.class);
                intent.putExtra(StringCipher.decrypt(""),newsBean.conversation.conversationId());
                intent.putExtra(StringCipher.decrypt(""), EncodeUtils.urlDecode(newsBean.nick));
                intent.putExtra(StringCipher.decrypt(""), newsBean.avatar);
                intent.putExtra(StringCipher.decrypt(""),newsBean.accountid);
                intent.putExtra(StringCipher.decrypt(""),newsBean.isMatch);

                ActivityUtils.startActivityForResult(activity,intent,11002);

            }
        });
        statusLayoutManager.showLoadingLayout();
    }




    public void onResumeRefresh(){
        int mode = SPUtils.getInstance().getInt(StringCipher.decrypt(""));
        if(mode==1&& LoginStateUtil.isNotLoggedIn()){
            return;
        }
        onFirstLoad();
    }









    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();

        newsList.clear();
        newsList.addAll(loadConversations());

        if(statusLayoutManager!=null){
            statusLayoutManager.showSuccessLayout();
        }

        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }




    protected List<NewsBean> loadConversations() {

        LogUtils.e(StringCipher.decrypt(""));

        // get all conversations
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            sortByLastMessageTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<NewsBean> conversationList = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            EMConversation item = sortItem.second;
            //获取本地数据库信息
            List<NewsBeanOfDB> savedNews=DatabaseManager.getInstance().queryNewsByConversationId(item.conversationId());

            if (savedNews!=null && savedNews.size()>0){
                NewsBeanOfDB db= savedNews.get(0);
                //列表没有才进行加载消息
                if(!newsList.contains(db)) {
                    conversationList.add(new NewsBean(item, db.nick, db.avatar, 1,db.accountid));
                }
            }else {
                ApiClient.getService().getAccountInfo(item.conversationId(),AccountPrefs.getAccountId())
                        .compose(IoMainTransformer.ioMain())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                        .subscribe(new ErrorObserver(){
                            @Override
                            public void onNext(Object o) {
                                handleResult((UserResponse.AccountResult) o);
                            }
                            public void handleResult(UserResponse.AccountResult result){
                                if(result.getCode().equals(StringCipher.decrypt(""))){
                                    try {
                                        User.AccountDto accountDto=result.getData();

                                        NewsBean news = new NewsBean(item,accountDto.getNickName() ,accountDto.getHeadPic(),accountDto.getOnlineStatus(),""+accountDto.getAccountid());
                                        if (!newsList.contains(news))//an earlier load's late reply may have added it
                                            newsList.add(news);
                                        if(adapter!=null)
                                            adapter.notifyDataSetChanged();
                                        DatabaseManager.getInstance().saveNews(new NewsBeanOfDB(null,accountDto.getOnlineStatus(),accountDto.getNickName() ,accountDto.getHeadPic(),""+accountDto.getAccountid(),item.conversationId()));

                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }else{
                                    //标为已读
                                    item.markAllMessagesAsRead();
                                    if(activity!=null) {
                                        ((MainActivity)getActivity()).updateUnreadCount();
                                    }

                                }
                            }
                        });

            }

        }
        return conversationList;
    }


    /**
     * sort conversations according time stamp of last message
     */
    private void sortByLastMessageTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }


    OnItemSwipeListener swipeListener=new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
            try {
                NewsBean newsBean= (NewsBean) adapter.getData().get(pos);
                if(newsBean!=null) {
                    EMClient.getInstance().chatManager().deleteConversation(newsBean.conversation.conversationId(), true);
                    EaseDingMessageHelper.get().delete(newsBean.conversation);
                    adapter.remove(pos);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

        }
    };

}
