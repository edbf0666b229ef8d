package com.Calteno.JackLi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.PraiseAndCommentEvent;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.tools.VideoScrollHelper;
import com.Calteno.JackLi.ui.activity.story.StoryDetailActivity;
import com.Calteno.JackLi.ui.adapter.OtherDetailsStoriesAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.refresh.CustomRefreshHeader;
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

/**
 * @类 名: 更多故事列表
 */

public class MoreStoriesActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_manager)
    RelativeLayout rootManager;
    @BindView(R.id.more_story_title)
    CommonTitle moreStoryTitle;
    private int pageIndex = 1;
    private int pageSize = 20;
    private int otherUserId;
    private int sortType;
    private int sourceType;
    private List<Story.StoryDto> stories = new ArrayList<>();
    private OtherDetailsStoriesAdapter storyAdapter;
    private int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_stories;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            otherUserId = getIntent().getIntExtra(StringCipher.decrypt(""), -1);
            sortType = getIntent().getIntExtra(StringCipher.decrypt(""), -1);
            sourceType = getIntent().getIntExtra(StringCipher.decrypt(""), -1);
        }
        moreStoryTitle.setLeftIconBg(R.mipmap.abc, R.mipmap.ab1).setLeftIconClickAction(v -> onBackClick(v));
        if (sourceType == 3) {
            moreStoryTitle.setTitle(StringCipher.decrypt(""));
        } else {
            moreStoryTitle.setTitle(StringCipher.decrypt(""));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(this.getDrawable(R.drawable.divider_hot));
        recyclerView.addItemDecoration(itemDecoration);
        storyAdapter = new OtherDetailsStoriesAdapter(stories, this, true, sourceType);
        recyclerView.setAdapter(storyAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.page_empty_photo, null);
        ImageView empty_iv = emptyView.findViewById(R.id.empty_iv);
        TextView empty_tv = emptyView.findViewById(R.id.empty_tv);
        empty_iv.setImageResource(R.mipmap.story_ic_nostories);
        empty_tv.setText(StringCipher.decrypt(""));
        storyAdapter.setEmptyView(emptyView);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex=1;
                onInitFinished();
                refreshLayout.finishRefresh(1500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                onInitFinished();
                refreshLayout.finishLoadMore(1500);
            }
        });

        storyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickedPosition = position;
                Intent intent = new Intent(MoreStoriesActivity.this, StoryDetailActivity.class);
                intent.putExtra(StringCipher.decrypt(""), stories.get(position).getStoryid());
                startActivityForResult(intent, 30001);
            }
        });
        VideoScrollHelper videoScrollHelper = new VideoScrollHelper(recyclerView, R.id.video_item_player);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoScrollHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                videoScrollHelper.onScrolled();
                storyAdapter.stopVoice();

            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onInitFinished() {
        super.onInitFinished();
        showLoading(false);
        Map<String, Object> map = new HashMap<>();
        map.put(StringCipher.decrypt(""), sourceType);
        map.put(StringCipher.decrypt(""), sortType);
        map.put(StringCipher.decrypt(""), AccountPrefs.getAccountId());
        map.put(StringCipher.decrypt(""), otherUserId);
        map.put(StringCipher.decrypt(""), pageIndex);
        map.put(StringCipher.decrypt(""), pageSize);
        ApiClient.getService()
                .getStoryList(map)
                .compose(IoMainTransformer.ioMain())
                .as(this.bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleResponse((Story.ListStory) result);
                    }

                    public void handleResponse(Story.ListStory result) {
                        dismissLoading();
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            appendStories(result.getDataList());
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }

    private void appendStories(List<Story.StoryDto> dataList) {
        // 倒序追加
        List<Story.StoryDto> storyDtoList = new ArrayList<>();
        for (int i = dataList.size() - 1; i >= 0; i--) {
            storyDtoList.add(dataList.get(i));
        }
        if (pageIndex == 1) {
            stories.clear();
        }

        stories.addAll(storyDtoList);
        storyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 30001) {
            if (data != null) {
                PraiseAndCommentEvent event = (PraiseAndCommentEvent) data.getSerializableExtra(StringCipher.decrypt(""));
                if (event != null && event.isChange) {
                    Story.StoryDto build = stories.get(clickedPosition);
                    Story.StoryDto.Builder builder = build.toBuilder();
                    builder.setPraiseCount(event.praiseCount);
                    builder.setIsPraise(event.isPraise);
                    builder.setCommentCount(event.commentCount);
                    if (build.getCommentCount() < 2) {
                        builder.clearCommentList();
                        for (int i = 0; i < event.commentList.size(); i++) {
                            if (i > 1) {
                                break;
                            } else {
                                builder.addCommentList(i, event.commentList.get(i));
                            }
                        }
                    }
                    stories.remove(clickedPosition);
                    stories.add(clickedPosition, builder.build());
                    if (storyAdapter != null) {
                        storyAdapter.notifyItemChanged(clickedPosition);
                    }
                }
            }
        }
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
