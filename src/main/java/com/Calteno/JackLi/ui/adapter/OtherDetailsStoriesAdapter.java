package com.Calteno.JackLi.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.Comment;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.weight.SampleCoverVideo;
import com.Calteno.JackLi.weight.dialog.CustomAttachPopup;
import com.Calteno.JackLi.weight.record.utils.MediaManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class OtherDetailsStoriesAdapter extends BaseQuickAdapter {
    private final int requestCode = 10026;
    public final int TYPE_VOICE = 1;
    public final int TYPE_VIDEO = 2;
    public final int TYPE_TEXT = 3;
    private int maxLines = 3;
    private Activity activity;
    private final int mode;

    private final AnimationDrawable recordAnimation;
    private final Drawable transparentDrawable;
    GSYVideoOptionBuilder videoBuilder;
    private boolean isDetailsPage;

    public OtherDetailsStoriesAdapter(List<Story.StoryDto> data, Activity activity, boolean isDetailsPage, int mode) {
        super(data);
        this.activity = activity;
        this.mode = mode;
        this.isDetailsPage = isDetailsPage;
        this.setMultiTypeDelegate(new MultiTypeDelegate<Story.StoryDto>() {
            @Override
            protected int getItemType(Story.StoryDto data) {
                return data.getStoryType();
            }
        });
        // 从1开始
        this.getMultiTypeDelegate()
                .registerItemType(TYPE_VOICE, R.layout.item_voice)
                .registerItemType(TYPE_VIDEO, R.layout.item_video)
                .registerItemType(TYPE_TEXT, R.layout.item_txt);
        videoBuilder = new GSYVideoOptionBuilder();

        recordAnimation = (AnimationDrawable) this.activity.getResources().getDrawable(R.drawable.anim_common_record);
        transparentDrawable = this.activity.getResources().getDrawable(R.color.transparent);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        bindStory(helper, (Story.StoryDto) o);
    }


    protected void bindStory(BaseViewHolder holder, Story.StoryDto dto) {
        switch (holder.getItemViewType()) {
            case TYPE_VOICE:
                bindVoice(holder, dto);
                break;
            case TYPE_VIDEO:
                bindVideo(holder, dto);
                break;
            case TYPE_TEXT:
                bindImages(holder.getView(R.id.story_viewpager), holder.getView(R.id.story_circleIndicator), dto);
                break;
        }
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageLoader2.loadAvatar(mContext, dto.getHeadPic(), R.mipmap.yuan, R.mipmap.yuan,  holder.getView(R.id.iv_head), false);
        holder.setGone(R.id.iv_check, dto.getIsApprove() == 1);
        holder.setGone(R.id.iv_vip, dto.getIsExtreme() == 1);
        holder.setText(R.id.iv_name, EncodeUtils.urlDecode(dto.getNickName()));

        holder.setText(R.id.iv_time, dto.getPublishTime());
        holder.setGone(R.id.tv_content, !StringUtils.isEmpty(dto.getContent()));

        holder.setText(R.id.iv_like_nume, dto.getPraiseCount() >= 99 ? StringCipher.decrypt("") : ("" + dto.getPraiseCount()));
        holder.setText(R.id.iv_comment_nume, dto.getCommentCount() >= 999 ? StringCipher.decrypt("") : ("" + dto.getCommentCount()));
        holder.setGone(R.id.view_line, dto.getCommentListCount() != 0);
        holder.setGone(R.id.tv_comment1, dto.getCommentListCount() > 0);
        holder.setGone(R.id.tv_comment1_content, dto.getCommentListCount() > 0);
        holder.setGone(R.id.tv_comment2, dto.getCommentListCount() > 1);
        holder.setGone(R.id.tv_comment2_content, dto.getCommentListCount() > 1);
        holder.setGone(R.id.tv_comment_more, dto.getCommentListCount() > 2);
        //选中
        holder.getView(R.id.iv_like).setSelected(dto.getIsPraise() == 1);


        if (!isDetailsPage) {
            holder.getView(R.id.rl_top).setVisibility(View.GONE);
            holder.getView(R.id.iv_time_details).setVisibility(View.VISIBLE);
            holder.setText(R.id.iv_time_details, dto.getPublishTime());
        }

        ImageView moreBtn = holder.getView(R.id.iv_more);
        if (mode == 3) {
            moreBtn.setVisibility(View.VISIBLE);
        } else {
            moreBtn.setVisibility(View.GONE);
        }
        moreBtn.setOnClickListener(view -> showMorePopup(dto.getStoryid(), moreBtn, holder.getLayoutPosition()));
        setExpandableText(tvContent, maxLines, EncodeUtils.urlDecode(dto.getContent().trim()));

        if (dto.getCommentListCount() >= 1) {
            Comment.CommentDto commentDto = dto.getCommentList(0);
            String nickName = EncodeUtils.urlDecode(commentDto.getNickName());
            SpannableStringBuilder style = new SpannableStringBuilder(nickName);
            style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_comment1, style);
            holder.setText(R.id.tv_comment1_content, EncodeUtils.urlDecode(commentDto.getContent()));
        }
        if (dto.getCommentListCount() >= 2) {
            Comment.CommentDto commentDto = dto.getCommentList(1);
            String nickName = EncodeUtils.urlDecode(commentDto.getNickName());
            String content = EncodeUtils.urlDecode(commentDto.getContent());
            String beNickName = EncodeUtils.urlDecode(commentDto.getBeNickName());

            if (StringUtils.isEmpty(beNickName)) {
                SpannableStringBuilder style = new SpannableStringBuilder(nickName);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_comment2, style);
                holder.setText(R.id.tv_comment2_content, content);
            } else {
                SpannableStringBuilder style = new SpannableStringBuilder(nickName + StringCipher.decrypt("") + beNickName);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), nickName.length(), nickName.length() + 3 + beNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_comment2, style);
                holder.setText(R.id.tv_comment2_content, content);
            }
        }
        // 5.操作事件
        this.bindActions(holder, dto);
    }

    /**
     * 动态话题更多
     */
    private void showMorePopup(int storyId, ImageView v, int layoutPosition) {
        CustomAttachPopup attachPopup = new CustomAttachPopup(activity);
        attachPopup.setOnItemClick(new CustomAttachPopup.ItemClickListener() {
            @Override
            public void onClick() {
                deleteStory(storyId, layoutPosition);
                attachPopup.dismiss();
            }
        });
        new XPopup.Builder(activity).asCustom(attachPopup).show();
    }

    private void deleteStory(int storyId, int layoutPosition) {
        ApiClient.getService()
                .deleteStory(storyId, AccountPrefs.getAccountId())
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        onResult((Response.Result) o);
                    }

                    public void onResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            mData.remove(layoutPosition);
                            notifyItemRemoved(layoutPosition);
                        }
                    }
                });
    }

    /**
     * 绑定事件
     */
    private void bindActions(BaseViewHolder helper, Story.StoryDto dto) {
        // 头像--详情
        helper.getView(R.id.iv_head).setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putString(StringCipher.decrypt(""), dto.getAccountNumber());
            ActivityUtils.startActivity(extras, AccountDetailActivity.class);
        });

        // 点赞
        ImageView ivLike = helper.getView(R.id.iv_like);
        ivLike.setOnClickListener(v -> likeStory(!ivLike.isSelected(), dto, ivLike, helper));
    }

    // 语音播放
    private ImageView currentVoiceView;
    private boolean voicePlaying;

    /**
     * 播放语音
     */
    private void playVoice(BaseViewHolder helper, Story.StoryDto dto) {
        stopVoice();
        ImageView voiceStart = helper.getView(R.id.voice_start);
        voiceStart.setBackground(recordAnimation);
        MediaManager mediaManager = new MediaManager(mContext);
        mediaManager.play(ImageLoader2.getFullUrl(dto.getPhotoUrl(0)));
        voiceStart.setTag(mediaManager);
        voicePlaying = true;
        recordAnimation.start();
        mediaManager.setMediaPlayerHelperCallBack(new MediaManager.MediaPlayerHelperCallBack() {
            @Override
            public void onStart() {
                LogUtils.e(StringCipher.decrypt(""));
            }

            @Override
            public void onComplete() {
                LogUtils.e(StringCipher.decrypt(""));
                recordAnimation.stop();
                voiceStart.setBackgroundResource(R.drawable.record_anim_bg);
            }
        });
        currentVoiceView = voiceStart;
    }

    /**
     * 停止播放语音
     */
    public void stopVoice() {
        if (currentVoiceView != null && voicePlaying) {
            currentVoiceView.setBackgroundResource(R.drawable.record_anim_bg);
            MediaManager mediaManager = (MediaManager) currentVoiceView.getTag();
            if (mediaManager != null) {
                mediaManager.stop();
                mediaManager.release();
            }
            voicePlaying = false;
        }
    }


    /**
     * 绑定语音
     */
    private void bindVoice(BaseViewHolder holder, Story.StoryDto dto) {
        LinearLayout voice = holder.getView(R.id.ll_voice);
        ViewGroup.LayoutParams lp = voice.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        int duration = Integer.parseInt(dto.getDuration());
        if (duration == 0) {
            duration = 1;
        }
        lp.width = (int) (0.15f * screenWidth + 0.70f * screenWidth / 60 * duration);
        voice.setLayoutParams(lp);
        holder.setText(R.id.tv_voice_time, duration + StringCipher.decrypt(""));
        voice.setOnClickListener(v -> {
            playVoice(holder, dto);
        });
    }

    /**
     * 绑定图片
     */
    private void bindImages(BannerViewPager bannerViewPager, LinearLayout imgCircle, Story.StoryDto dto) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(mContext, dto.getPhotoUrlList());
        bannerViewPager.setAdapter(adapter);
        adapter.setListener((imageList, position) -> {
            previewImages(imageList, position);
        });
        if (dto.getPhotoUrlList().size() > 1) {
            imgCircle.setVisibility(View.VISIBLE);
            List<ImageView> imageViews = new ArrayList<>();// 点
            imgCircle.removeAllViews();
            for (int i = 0; i < dto.getPhotoUrlList().size(); i++) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams cirParams;
                if (i == 0) {
                    cirParams = new LinearLayout.LayoutParams(22, 22);
                    imageView.setImageResource(R.drawable.gray_radius);
                } else {
                    cirParams = new LinearLayout.LayoutParams(22, 22);
                    imageView.setImageResource(R.drawable.white_radius);
                }
                cirParams.leftMargin = 5;
                cirParams.rightMargin = 5;
                imageViews.add(imageView);
                imgCircle.addView(imageView, cirParams);
            }

            bannerViewPager.clearOnPageChangeListeners();
            bannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                private int currentPageIndex = 0;

                @Override
                public void onPageSelected(int position) {
                    ImageView selectImage = (ImageView) imgCircle.getChildAt(currentPageIndex);
                    if (selectImage != null) {
                        selectImage.setImageResource(R.drawable.white_radius);
                    }
                    selectImage = (ImageView) imgCircle.getChildAt(position);
                    if (selectImage != null) {
                        selectImage.setImageResource(R.drawable.gray_radius);
                    }
                    currentPageIndex = position;
                }
            });
        } else {
            imgCircle.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定视频
     */
    private void bindVideo(BaseViewHolder holder, Story.StoryDto dto) {
        int position = holder.getLayoutPosition();
        SampleCoverVideo videoPlayer = holder.getView(R.id.video_item_player);
        videoBuilder.setIsTouchWiget(false)
                .setUrl(ImageLoader2.getFullUrl(dto.getPhotoUrl(0)))
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setPlayTag(StringCipher.decrypt(""))
                .setPlayPosition(position)
                .build(videoPlayer);
        videoPlayer.loadCoverImage(ImageLoader2.getFullUrl(dto.getCoverImg()), R.mipmap.o_load_video);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 预览大图
     */
    private void previewImages(List<String> imageList, int position) {
        if (activity !=null) {
            List<LocalMedia> selectList = new ArrayList<>();
            for (String imagePath : imageList) {
                String imageUrl = ImageLoader2.getFullUrl(imagePath);
                LocalMedia imgItem = new LocalMedia();
                imgItem.setPath(imageUrl);
                selectList.add(imgItem);
            }
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .isNotPreviewDownload(true)
                    .openExternalPreview(position, selectList);
        }
    }

    //点赞
    private void likeStory(boolean selected, Story.StoryDto dto, ImageView ivLike, BaseViewHolder holder) {

        ApiClient.getService()
                .praiseStory(dto.getStoryid(), AccountPrefs.getAccountId(), selected ? 1 : 2)
                .compose(IoMainTransformer.ioMain())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        onResult((Response.Result) o);
                    }

                    public void onResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ivLike.setSelected(selected);
                            int praise = dto.getPraiseCount() - (dto.getIsPraise() == 1 ? 1 : 0) + (selected ? 1 : 0);
                            holder.setText(R.id.iv_like_nume, praise >= 99 ? StringCipher.decrypt("") : ("" + praise));
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                            ivLike.setSelected(!selected);
                            holder.setText(R.id.iv_like_nume, dto.getPraiseCount() >= 99 ? StringCipher.decrypt("") : ("" + dto.getPraiseCount()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        holder.setText(R.id.iv_like_nume, dto.getPraiseCount() >= 99 ? StringCipher.decrypt("") : ("" + dto.getPraiseCount()));
                        ivLike.setSelected(!selected);
                    }
                });
    }

    private void setExpandableText(TextView textView, int maxLines, String text) {
        TextPaint paint = textView.getPaint();
        int maxWidth = activity.getResources().getDisplayMetrics().widthPixels - dp2px(activity, 40);

        StaticLayout staticLayout = new StaticLayout(text, paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > maxLines) {
            String expandText = text + " " + activity.getResources().getString(R.string.hot_putaway);
            SpannableString expandSPS = new SpannableString(expandText);
            expandSPS.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), expandText.length() - 4, expandText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            expandSPS.setSpan(new UnderlineSpan(), expandText.length() - 4, expandText.length(), 0);

            int endPosition = staticLayout.getLineStart(maxLines) - 1;
            String collapseText = text.substring(0, Math.max(0, endPosition - 4)) + StringCipher.decrypt("") + activity.getResources().getString(R.string.hot_more);
            SpannableString collapseSPS = new SpannableString(collapseText);
            collapseSPS.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), collapseText.length() - 4, collapseText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            collapseSPS.setSpan(new UnderlineSpan(), collapseText.length() - 4, collapseText.length(), 0);

            textView.setText(collapseSPS);
            textView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (v.isSelected()) {
                        textView.setText(expandSPS);
                        textView.setSelected(false);
                    } else {
                        textView.setText(collapseSPS);
                        textView.setSelected(true);
                    }
                }
            });
            textView.setSelected(true);

        } else {
            textView.setText(text);
            textView.setOnClickListener(null);
        }
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dpValue * density) + 0.5f);
    }
}
