package com.Calteno.JackLi.ui.activity.story;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.PraiseAndCommentEvent;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Comment;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.adapter.CommentListAdapter;
import com.Calteno.JackLi.ui.adapter.ImagePagerAdapter;
import com.Calteno.JackLi.weight.CommonTitle;
import com.Calteno.JackLi.weight.SampleCoverVideo;
import com.Calteno.JackLi.weight.dialog.CustomConfirmPopupView;
import com.Calteno.JackLi.weight.record.utils.MediaManager;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.protobuf.ProtocolStringList;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class StoryDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    CommonTitle title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private Story.StoryDto story;
    private SampleCoverVideo videoPlayer;
    private AnimationDrawable recordAnimation;
    private MediaManager mediaManager;
    private ImageView voiceStartIcon;
    private ImageView likeIcon;
    private TextView likeCountView;
    private TextView commentCountView;
    private int praiseCount;
    private int commentCount;

    private int commentMode = 1;//1.表示发表评论  2发表回复 而不是评论

    private List<Comment.CommentDto> comments = new ArrayList<>();
    private CommentListAdapter commentAdapter;

    private int replyToAccountId;
    private int pageSize = 20;
    private int pageNumber = 1;
    private int maxContentLines = 3;//文本最多显示三行



    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        KeyboardUtils.hideSoftInput(this);

        title.setLeftIconBg(R.mipmap.abc,R.mipmap.ab1)
                .setLeftIconClickAction(v -> onTitleLeftClick(v));

        recordAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_common_record);

        etInputComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>200)
                {
                    ToastUtils.showShort(com.Calteno.JackLi.StringCipher.decrypt(""));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void onTitleLeftClick(View v) {
        finishWithResult();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        if(story!=null&&likeIcon!=null)
        {
            PraiseAndCommentEvent event = new PraiseAndCommentEvent(praiseCount,
                    likeIcon.isSelected()?1:2,
                    commentCount, comments, changed);
            intent.putExtra(com.Calteno.JackLi.StringCipher.decrypt(""), event);
        }
        setResult(RESULT_OK, intent);



        finish();
    }

    //点赞或评论有改变时置为true，返回时随结果回传
    private boolean changed;

    @Override
    public void onBackPressed() {
        finishWithResult();
    }


    @Override
    protected void onInitFinished() {
        super.onInitFinished();
        Intent intent = getIntent();
        int storyId = intent.getIntExtra(com.Calteno.JackLi.StringCipher.decrypt(""), -1);
        if (storyId == -1) return;

      
        showLoading(false);
        ApiClient.getService()
                .storyDetail(storyId, AccountPrefs.getAccountId())
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<Story.StoryResult>(){
                    @Override
                    public void onNext(Story.StoryResult result) {
                        if(result.getCode().equals( com.Calteno.JackLi.StringCipher.decrypt("")))
                        {
                            story = result.getData();
                            addHeader(story);
                            loadComments(storyId);

                        }else{
                            dismissLoading();
                            onFail(Integer.parseInt(result.getCode()),result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });
    }




    private int currentImagePage;

    private void addHeader(Story.StoryDto story) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_hot_detail, null);
        ImageView ivHead = headerView.findViewById(R.id.iv_head);
        TextView ivName = headerView.findViewById(R.id.iv_name);
        TextView  ivTime = headerView.findViewById(R.id.iv_time);
        ImageView ivCheck = headerView.findViewById(R.id.iv_check);
        ImageView ivVip = headerView.findViewById(R.id.iv_vip);
        TextView tvContent = headerView.findViewById(R.id.tv_content);
        likeCountView = headerView.findViewById(R.id.iv_like_nume);
        commentCountView = headerView.findViewById(R.id.iv_comment_nume);
        ImageView ivComment = headerView.findViewById(R.id.iv_comment);
        voiceStartIcon = headerView.findViewById(R.id.voice_start);//用于播放语音的图标
        ivComment.setOnClickListener(this);
        likeIcon = headerView.findViewById(R.id.iv_like);

        ImageLoader2.loadImage(this, story.getHeadPic(),R.mipmap.yuan,R.mipmap.yuan, ivHead);
        ivName.setText(EncodeUtils.urlDecode(story.getNickName()));
        ivTime.setText(story.getPublishTime());
        ivCheck.setVisibility(story.getIsApprove() == 1 ? View.VISIBLE : View.GONE);
        ivVip.setVisibility(story.getIsExtreme() == 1 ? View.VISIBLE : View.GONE);
        tvContent.setVisibility(!StringUtils.isEmpty(story.getContent()) ? View.VISIBLE : View.GONE);
        likeCountView.setText(story.getPraiseCount() + "");
        commentCountView.setText(story.getCommentCount() + "");
        likeIcon.setSelected(story.getIsPraise() == 1);
        likeIcon.setOnClickListener(this);

        praiseCount = this.story.getPraiseCount();
        commentCount = this.story.getCommentCount();


        switch (story.getStoryType()) {
            case 1:
                setupVoice(story, headerView);
                break;
            case 2:
                setupVideo(story, headerView);
                break;
            case 3:
                setupImages(story, headerView);
                break;
        }

        setupContent(headerView, EncodeUtils.urlDecode(story.getContent().trim()));
        setupCommentList(headerView);
    }

    private void setupCommentList(View headerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentListAdapter(comments);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(headerView);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNumber++;
                if (story != null) {
                    loadComments(story.getStoryid());
                }
                refreshLayout.finishLoadMore(0);
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Comment.CommentDto comment = comments.get(position);
                if(comment.getAccountid()==AccountPrefs.getAccountId())
                {
                    CustomConfirmPopupView popup = new CustomConfirmPopupView(StoryDetailActivity.this, com.Calteno.JackLi.StringCipher.decrypt(""));
                    new com.lxj.xpopup.XPopup.Builder(StoryDetailActivity.this)
                            .setPopupCallback(new SimpleCallback(){
                                @Override
                                public void onCreated() {
                                    popup.setConfirmClickListener(v -> confirmDelete(popup, comment, position, v));

                                }

                                private void confirmDelete(CustomConfirmPopupView popup, Comment.CommentDto data, int position, View v) {
                                    popup.dismiss();
                                    deleteComment(data.getCommentid(), position);
                                }
                            }).asCustom(popup)
                            .show();
                } else {
                    commentMode = 2;
                    replyToAccountId = comment.getAccountid();
                    KeyboardUtils.showSoftInput(etInputComment);
                }
            }
        });

    }

    public void showComments(List<Comment.CommentDto> commentDtoList) {
        if(pageNumber==1)
        {
            comments.clear();
            if(commentDtoList.size()==0)
            {
                refreshLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtils.showSoftInput(etInputComment);
                        commentMode = 1;//1.表示发表评论  2发表回复 而不是评论
                    }
                });
            }
        }
        comments.addAll(commentDtoList);
        if(commentAdapter!=null)
        {
            commentAdapter.notifyDataSetChanged();
        }
    }


    //设置播放语音
    private void setupVoice(Story.StoryDto story, View headerView) {
        LinearLayout llVoice = headerView.findViewById(R.id.ll_voice);
        llVoice.setOnClickListener(this);
        TextView tvVoiceTime = headerView.findViewById(R.id.tv_voice_time);
        llVoice.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams params = llVoice.getLayoutParams();

        float screenWidth = ScreenUtils.getScreenWidth();
        params.width = (int) (0.15f * screenWidth + screenWidth * 0.7f / 60f * Integer.parseInt(story.getDuration()));
        llVoice.setLayoutParams(params);
        tvVoiceTime.setText(story.getDuration() + com.Calteno.JackLi.StringCipher.decrypt(""));
    }

    //设置播放视频
    private void setupVideo(Story.StoryDto story, View headerView) {
        videoPlayer = headerView.findViewById(R.id.video_item_player);
        videoPlayer.setVisibility(View.VISIBLE);
        
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(ImageLoader2.getFullUrl(story.getPhotoUrl(0)))
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .build(videoPlayer);
        videoPlayer.loadCoverImage(ImageLoader2.getFullUrl(story.getCoverImg()), R.mipmap.picc);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }

    //设置播放图片
    private void setupImages(Story.StoryDto story, View headerView) {
        RecyclerView imgRecyclerview = headerView.findViewById(R.id.img_recyclerview);
        BannerViewPager viewPager = headerView.findViewById(R.id.details_story_viewpager);
        RelativeLayout viewpagerLayout = headerView.findViewById(R.id.viewpager_layout);
        final LinearLayout circleIndicator = headerView.findViewById(R.id.acc_circleIndicator);
        viewpagerLayout.setVisibility(View.VISIBLE);

        ProtocolStringList list = story.getPhotoUrlList();
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(this, list);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setListener(new ImagePagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<String> list, int position) {
                previewImages(list, position);
            }
        });

        if (story.getPhotoUrlList().size() > 1) {
            circleIndicator.setVisibility(View.VISIBLE);
            final List<ImageView> points = new ArrayList<>();
            // 清空
            circleIndicator.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params;
                if (i == 0) {
                    params = new LinearLayout.LayoutParams(22, 22);
                    imageView.setImageResource(R.drawable.gray_radius);
                } else {
                    params = new LinearLayout.LayoutParams(22, 22);
                    imageView.setImageResource(R.drawable.white_radius);
                }
                params.leftMargin = 5;
                params.rightMargin = 5;

                points.add(imageView);
                circleIndicator.addView(imageView, params);
            }

            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int pos) {
                    // 更新point
                    ImageView old = (ImageView) circleIndicator.getChildAt(currentImagePage);
                    if (old != null) {
                        old.setImageResource(R.drawable.white_radius);
                    }
                    ImageView current = (ImageView) circleIndicator.getChildAt(pos);
                    if (current != null) {
                        current.setImageResource(R.drawable.gray_radius);
                    }
                    currentImagePage = pos;
                }
            });

        } else {
            circleIndicator.setVisibility(View.GONE);
        }
    }

    //预览图片
    private void previewImages(List<String> list, int position) {
        List<LocalMedia> selectList = new ArrayList<>();

        for (String url : list) {
            String imgUrl = ImageLoader2.getFullUrl(url);
            LocalMedia media = new LocalMedia();
            media.setPath(imgUrl);
            selectList.add(media);
        }
        PictureSelector.create(this)

                .themeStyle(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .isNotPreviewDownload(true)
                .openExternalPreview(position, selectList);
    }

    //设置动态内容
    private void setupContent(View headerView, String content) {
        final TextView tvContent = headerView.findViewById(R.id.tv_content);
        final TextView tvMore = headerView.findViewById(R.id.tv_content_more);

        setExpandableText(tvContent, maxContentLines, content);
    }

    private void loadComments(int storyId) {
        ApiClient.getService()
                .commentList(storyId, pageSize, pageNumber)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver<Comment.ListComment>() {
                    @Override
                    public void onNext(Comment.ListComment commentList) {
                        if(commentList.getCode().equals(com.Calteno.JackLi.StringCipher.decrypt("")))
                        {
                            showComments(commentList.getDataList());
                            dismissLoading();
                        }else{
                            onFail(Integer.parseInt(commentList.getCode()),commentList.getMessage());
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                });

    }



    //点击动态两侧按钮  点赞 点开播放语音
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_voice:
                playVoice();
                break;
            case R.id.iv_like://点赞或取消
                if(likeIcon!=null)
                {
                    setPraised(!likeIcon.isSelected());
                }

                break;
            case R.id.iv_comment:
                //开启软键盘自动弹出
                KeyboardUtils.showSoftInput(etInputComment);
                commentMode = 1;
                break;
        }
    }



    @BindView(R.id.et_input_comment)
    EditText etInputComment;
    @BindView(R.id.iv_send_comment)
    ImageView ivSendComment;

    @OnClick({R.id.iv_send_comment})
    public void onViewClicked(View view) {

        int viewId = view.getId();
        if (viewId == R.id.iv_send_comment) {
            sendComment();
        }
    }


    private void sendComment() {

        String commentText = etInputComment.getText().toString();

        if (StringUtils.isEmpty(commentText)) {
            ToastUtils.showShort(com.Calteno.JackLi.StringCipher.decrypt(""));
            return;
        }
        if(story==null)return;
        etInputComment.setText("");
        //关闭软键盘
        KeyboardUtils.hideSoftInput(this);
      
        ApiClient.getService()
                .addComment(story.getStoryid(), AccountPrefs.getAccountId(), commentMode, replyToAccountId, EncodeUtils.urlEncode(commentText))
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver<Response.Result>(){

                    @Override
                    public void onNext(Response.Result commentResult) {
                        if(commentResult.getCode().equals(com.Calteno.JackLi.StringCipher.decrypt("")))
                        {
                            ToastUtils.showShort(com.Calteno.JackLi.StringCipher.decrypt(""));
                            pageNumber = 1;
                            if (commentCountView != null) {
                                commentCountView.setText((++commentCount) + "");
                            }
                            changed = true;
                            //刷新评论列表
                            loadComments(StoryDetailActivity.this.story.getStoryid());

                        }else{
                            ToastUtils.showShort(com.Calteno.JackLi.StringCipher.decrypt(""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(com.Calteno.JackLi.StringCipher.decrypt(""));
                    }
                });
    }

    private void deleteComment(int commentId, int position) {
        ApiClient.getService()
                .deleteComment(commentId)
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver<Response.Result>(){
                    @Override
                    public void onNext(Response.Result result) {
                        if(result.getCode().equals(com.Calteno.JackLi.StringCipher.decrypt("")))
                        {
                            changed = true;
                            if(commentCountView!=null) {
                                commentCountView.setText((--commentCount) + "");
                            }
                            comments.remove(position);
                            commentAdapter.notifyDataSetChanged();

                        }else{
                            onFail(Integer.parseInt(result.getCode()),result.getMessage());
                        }

                    }
                });

    }


    private void playVoice() {
        if (story == null || recordAnimation == null) return;
        voiceStartIcon.setBackground(recordAnimation);
        if (mediaManager == null) mediaManager = new MediaManager(this);
        mediaManager.play(ImageLoader2.getFullUrl(story.getPhotoUrl(0)));
        mediaManager.setMediaPlayerHelperCallBack(new MediaManager.MediaPlayerHelperCallBack() {
            @Override
            public void onStart() {
                LogUtils.e(com.Calteno.JackLi.StringCipher.decrypt(""));
                recordAnimation.start();
            }

            @Override
            public void onComplete() {
                LogUtils.e(com.Calteno.JackLi.StringCipher.decrypt(""));
                recordAnimation.stop();
                voiceStartIcon.setBackgroundResource(R.drawable.record_anim_bg);
            }
        });
    }

    private void setPraised(boolean liked) {
        if(story==null)return;
        changed = true;
        likeIcon.setSelected(liked);
        praiseCount = liked? praiseCount+1: praiseCount-1;
        likeCountView.setText(praiseCount+"");
        ApiClient.getService()
                .praiseStory(story.getStoryid(), AccountPrefs.getAccountId(), liked? 1: 2)
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver<Response.Result>(){

                    @Override
                    public void onNext(Response.Result result) {
                        if(result.getCode().equals(com.Calteno.JackLi.StringCipher.decrypt("")))
                        {
                            //什么都不用做
                        }else{
                            onFail(Integer.parseInt(result.getCode()),result.getMessage());
                        }
                    }
                });

    }

    //暂停 视频播放
    @Override
    protected void onPause() {
        super.onPause();

        if (videoPlayer != null) {
            videoPlayer.onVideoPause();
        }
    }

    //重新开始播放视频
    @Override
    protected void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.onVideoResume();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if (mediaManager != null) {
            mediaManager.release();
        }
    }


    /**
     * 设置可以展开的文本
     */
    private void setExpandableText(TextView tv, int maxLine, String originText) {
        TextPaint textPaint = tv.getPaint();
        int width = getResources().getDisplayMetrics().widthPixels - dpToPx(this, 40);
        StaticLayout staticLayout = new StaticLayout(originText, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0.0f, false);
        // 判断当前行数
        int lineCount = staticLayout.getLineCount();
        if (lineCount > maxLine) {
            // 原始的完整文本，末尾加上收起文字并变色
            String originSpannableStr = originText + " " + getResources().getString(R.string.hot_putaway);
            SpannableString originSpannableString = new SpannableString(originSpannableStr);
            originSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor( com.Calteno.JackLi.StringCipher.decrypt(""))), originSpannableStr.length()-4,  originSpannableStr.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            originSpannableString.setSpan(new UnderlineSpan(), originSpannableStr.length() - 4, originSpannableStr.length(), 0);

            // 折叠的文本，末尾加上更多文字，同样变色
            int start = staticLayout.getLineStart(maxLine);
            String text = originText.substring(0, Math.max(0, start - 1 - 4)) + com.Calteno.JackLi.StringCipher.decrypt("") + getResources().getString(R.string.hot_more);
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor( com.Calteno.JackLi.StringCipher.decrypt(""))), text.length()-4, text.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), text.length() - 4, text.length(), 0);
            tv.setText(spannableString);
            // 设置点击
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tv.isSelected()) {
                        // 展开
                        tv.setText(originSpannableString);
                        tv.setSelected(false);
                    } else {
                        // 收起
                        tv.setText(spannableString);
                        tv.setSelected(true);
                    }
                }
            });
            tv.setSelected(true);
        } else {
            tv.setText(originText);
            tv.setOnClickListener(null);
        }
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }


}
