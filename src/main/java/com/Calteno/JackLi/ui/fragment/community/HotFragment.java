package com.Calteno.JackLi.ui.fragment.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.bean.PraiseAndCommentEvent;
import com.Calteno.JackLi.bean.event.CommuSexBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.tools.VideoScrollHelper;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.story.StoryDetailActivity;
import com.Calteno.JackLi.ui.adapter.HotAdapter;
import com.Calteno.JackLi.weight.refresh.CustomRefreshHeader;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.root_manager)
    RelativeLayout rootManager;

    private int pageIndex = 1, pageSize = 20;
    private int sexFilter = -1;
    private HotAdapter adapter;
    private boolean isHot; //true:hot  false:new
    private List<Story.StoryDto> stories = new ArrayList<>();

    private int clickedPosition; //点击了列表item的位置  评论列表中发表评论后，更新列表item

    public static HotFragment newInstance(boolean isHot) {
        Bundle args = new Bundle();
        args.putBoolean(StringCipher.decrypt(""), isHot);
        HotFragment fragment = new HotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    protected View getStatusView() {
        return rootManager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isHot = getArguments().getBoolean(StringCipher.decrypt(""));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(activity.getDrawable(R.drawable.divider_hot));
        recyclerView.addItemDecoration(decoration);
        adapter = new HotAdapter(stories, this);

        View emptyView = LayoutInflater.from(activity).inflate(R.layout.page_empty_photo, null);
        ImageView emptyIv = emptyView.findViewById(R.id.empty_iv);
        TextView emptyTv = emptyView.findViewById(R.id.empty_tv);
        emptyIv.setImageResource(R.mipmap.mystories_ic);
        emptyTv.setText(R.string.empty_page_hot_txt);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);

        //设置自定义 Header
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                onFirstLoad();
                refreshLayout.finishRefresh(2000);
            }
        });
        if (!isHot) refreshLayout.setEnableAutoLoadMore(true);
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (isHot) {
                    ToastUtils.showShort(StringCipher.decrypt(""));
                    refreshlayout.finishLoadMore(0);
                } else {
                    pageIndex++;
                    onFirstLoad();
                    refreshlayout.finishLoadMore(2000);
                }
            }
        });

        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                Intent intent = new Intent(activity, StoryDetailActivity.class);
                intent.putExtra(StringCipher.decrypt(""), stories.get(position).getStoryid());
                startActivityForResult(intent, 30001);
            }
        });
        //滑动播放视频功能
        final VideoScrollHelper videoScrollHelper = new VideoScrollHelper(recyclerView, R.id.video_item_player);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader2.resumeLoading(activity);
                } else {
                    ImageLoader2.pauseLoading(activity);
                }
                videoScrollHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                videoScrollHelper.onScrolled();
                adapter.stopVoice();
            }
        });

        statusLayoutManager.showLoadingLayout();
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        Map<String, Object> map = new HashMap<>();
        map.put(StringCipher.decrypt(""), isHot ? 1 : 2);
        if (sexFilter != -1) {
            map.put(StringCipher.decrypt(""), sexFilter);
        }
        map.put(StringCipher.decrypt(""), AccountPrefs.getAccountId());
        map.put(StringCipher.decrypt(""), pageIndex);
        map.put(StringCipher.decrypt(""), pageSize);
        ApiClient
                .getService()
                .getStoryList(map)
                .compose(IoMainTransformer.<Story.ListStory>ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<Story.ListStory>() {
                    @Override
                    public void onNext(Story.ListStory t) {
                        statusLayoutManager.showSuccessLayout();
                        if (t.getCode().equals(StringCipher.decrypt(""))) {
                            appendStories(t.getDataList());
                        } else {
                            onFail(Integer.parseInt(t.getCode()));
                        }
                    }
                });
    }

    private void appendStories(List<Story.StoryDto> list) {
        if (pageIndex == 1) {
            stories.clear();
        }
        stories.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从评论列表返回之后更新评论列表item
        if (requestCode == 30001 && null != data) {
            try {
                PraiseAndCommentEvent event = (PraiseAndCommentEvent) data.getSerializableExtra(StringCipher.decrypt(""));
                if (null != event && event.isChange) {
                    Story.StoryDto story = stories.get(clickedPosition);
                    Story.StoryDto.Builder builder = story.toBuilder();
                    builder.setPraiseCount(event.praiseCount);
                    builder.setIsPraise(event.isPraise);
                    builder.setCommentCount(event.commentCount);
                    // 原评论个数 >=2 则不更新
                    if (story.getCommentCount() < 2) {
                        int k = 0;
                        for (int i = 0; i < event.commentList.size(); i++) {
                            if (i <= 1) {
                                builder.addCommentList(k, event.commentList.get(i));
                                k++;
                            } else {
                                break;
                            }
                        }
                    }
                    stories.remove(clickedPosition);
                    stories.add(clickedPosition, builder.build());
                    if (null != adapter) adapter.notifyItemChanged(clickedPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSexFilterEvent(CommuSexBean event) {
        sexFilter = event.sex;
        pageIndex = 1;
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

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
