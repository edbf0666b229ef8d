package com.Calteno.JackLi.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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

import androidx.fragment.app.Fragment;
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
import com.Calteno.JackLi.weight.record.utils.MediaManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class HotAdapter extends BaseQuickAdapter<Story.StoryDto, BaseViewHolder> {
    public final int typeVoice = 1;
    public final int typeVideo = 2;
    public final int typeText = 3;
    private Fragment fragment;
    private final AnimationDrawable recordAnimation;
    private boolean voicePlaying;

    private ImageView currentVoiceView;

    GSYVideoOptionBuilder videoBuilder;


    public HotAdapter(List<Story.StoryDto> data, Fragment fragment) {
        super(data);

        this.fragment = fragment;

        setMultiTypeDelegate(new MultiTypeDelegate<Story.StoryDto>() {
            @Override
            protected int getItemType(Story.StoryDto story) {
                return resolveType(story);
            }

            protected int resolveType(Story.StoryDto story){
                return story.getStoryType();
            }

        });

        getMultiTypeDelegate()
                .registerItemType(typeVoice, R.layout.item_voice)
                .registerItemType(typeVideo, R.layout.item_video)
                .registerItemType(typeText, R.layout.item_txt);

        videoBuilder = new GSYVideoOptionBuilder();
        recordAnimation = (AnimationDrawable) fragment.getResources().getDrawable(R.drawable.anim_common_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, Story.StoryDto item) {
        bindStory(helper, item);
    }

    protected void bindStory(BaseViewHolder helper, Story.StoryDto item) {

        switch (helper.getItemViewType()) {
            case typeText:
                BannerViewPager bannerViewPager = helper.getView(R.id.story_viewpager);
                LinearLayout circleIndicator = helper.getView(R.id.story_circleIndicator);

                bindImages(bannerViewPager, circleIndicator, item);

                break;
            case typeVideo:
                bindVideo(helper, item);
                break;
            case typeVoice:
                bindVoice(helper, item);
                break;

        }
        TextView content = helper.getView(R.id.tv_content);
        ImageView headPic = helper.getView(R.id.iv_head);
        ImageLoader2.loadAvatar(mContext, item.getHeadPic(), R.mipmap.yuan, R.mipmap.yuan, headPic, false);
        helper.setGone(R.id.iv_check, item.getIsApprove() == 1).
                setGone(R.id.iv_vip, item.getIsExtreme() == 1).
                setText(R.id.iv_name, EncodeUtils.urlDecode(item.getNickName())).
                setText(R.id.iv_time, item.getPublishTime()).
                setGone(R.id.tv_content, !StringUtils.isEmpty(item.getContent())).
                setText(R.id.iv_like_nume, item.getPraiseCount() >= 99 ? StringCipher.decrypt("") : "" + item.getPraiseCount()).
                setText(R.id.iv_comment_nume, item.getCommentCount() >= 999 ? StringCipher.decrypt("") : "" + item.getCommentCount()).
                setGone(R.id.view_line, item.getCommentListCount() != 0).
                setGone(R.id.tv_comment1, item.getCommentListCount() > 0).
                setGone(R.id.tv_comment1_content, item.getCommentListCount() > 0).
                setGone(R.id.tv_comment2, item.getCommentListCount() > 1).
                setGone(R.id.tv_comment2_content, item.getCommentListCount() > 1).
                setGone(R.id.tv_comment_more, item.getCommentListCount() > 2);



        helper.getView(R.id.iv_like).setSelected(item.getIsPraise()==1);

        setCollapsibleText(content, maxLines, EncodeUtils.urlDecode(item.getContent().trim()));
        if (item.getCommentListCount() >= 1) {
            Comment.CommentDto commentDto = item.getCommentList(0);
            String nickName = EncodeUtils.urlDecode(commentDto.getNickName());
            SpannableStringBuilder style = new SpannableStringBuilder(nickName);
            style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_comment1, style);
            helper.setText(R.id.tv_comment1_content, EncodeUtils.urlDecode(commentDto.getContent()));
        }
        if (item.getCommentListCount() >= 2) {
            Comment.CommentDto commentDto = item.getCommentList(1);
            String nickName = EncodeUtils.urlDecode(commentDto.getNickName());
            String commentContent = EncodeUtils.urlDecode(commentDto.getContent());
            String beNickNameStr = EncodeUtils.urlDecode(commentDto.getBeNickName());//被回复人昵称


            if (StringUtils.isEmpty(beNickNameStr)) {
                SpannableStringBuilder style = new SpannableStringBuilder(nickName);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_comment2, style);
                helper.setText(R.id.tv_comment2_content, commentContent);
            } else {
                String replyText = StringCipher.decrypt("");
                SpannableStringBuilder style = new SpannableStringBuilder(nickName + replyText + beNickNameStr);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), nickName.length(), nickName.length() + 3 + beNickNameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_comment2, style);
                helper.setText(R.id.tv_comment2_content, commentContent);

            }
        }
        bindClickListeners(helper,item);
    }

    private void bindClickListeners(BaseViewHolder helper, Story.StoryDto storyDto) {

        helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle =new Bundle();
                bundle.putString(StringCipher.decrypt(""), storyDto.getAccountNumber());
                ActivityUtils.startActivity(bundle, AccountDetailActivity.class);
            }
        });

        ImageView view = helper.getView(R.id.iv_like);
        view.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               togglePraise(!view.isSelected(), storyDto, view,helper);
           }
       });
    }



    private void playVoice(BaseViewHolder helper, Story.StoryDto item) {
        stopVoice();
        ImageView clickView = helper.getView(R.id.voice_start);
        clickView.setBackground(recordAnimation);
        String url = ImageLoader2.getFullUrl(item.getPhotoUrl(0));
        MediaManager mediaManager = new MediaManager(mContext);
        mediaManager.play(url);
        clickView.setTag(mediaManager);
        voicePlaying = true;
        recordAnimation.start();
        mediaManager.setMediaPlayerHelperCallBack(new MediaManager.MediaPlayerHelperCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete() {
                recordAnimation.stop();
                clickView.setBackgroundResource(R.drawable.record_anim_bg);
            }
        });
        currentVoiceView = clickView;
    }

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

    private void bindVoice(BaseViewHolder helper, Story.StoryDto item) {
        LinearLayout clickView = helper.getView(R.id.ll_voice);

        ViewGroup.LayoutParams lp = clickView.getLayoutParams();

        //获取屏幕的宽度
        int mScreenWidth = ScreenUtils.getScreenWidth();
        int voiceTime = Integer.parseInt(item.getDuration());
        voiceTime = voiceTime == 0 ? 1 : voiceTime;
        //设置长度
        lp.width = (int) (mScreenWidth * 0.15f + (mScreenWidth * 0.7f) / 60 * voiceTime);
        clickView.setLayoutParams(lp);
        helper.setText(R.id.tv_voice_time, voiceTime + StringCipher.decrypt(""));
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(helper, item);
            }
        });
    }

    private void bindImages( BannerViewPager viewpager, LinearLayout circleIndicator,
                            Story.StoryDto item) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(mContext, item.getPhotoUrlList());
        viewpager.setAdapter(adapter);
        adapter.setListener(new ImagePagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( List<String> list, int position) {
                previewImages(list, position);
            }
        });
        if (item.getPhotoUrlList().size() > 1) {
            circleIndicator.setVisibility(View.VISIBLE);

            final List<ImageView> dots = new ArrayList<>();
            circleIndicator.removeAllViews();
            for (int i = 0; i < item.getPhotoUrlList().size(); i++) {
                ImageView dot = new ImageView(mContext);
                dot.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp;
                if (i == 0) {
                    lp = new LinearLayout.LayoutParams(22, 22);
                    dot.setImageResource(R.drawable.gray_radius);
                } else {
                    lp = new LinearLayout.LayoutParams(22, 22);
                    dot.setImageResource(R.drawable.white_radius);
                }
                lp.leftMargin = 5;
                lp.rightMargin = 5;
                dots.add(dot);
                circleIndicator.addView(dot, lp);
            }

            viewpager.clearOnPageChangeListeners();
            viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                private int currentPage = 0;

                @Override
                public void onPageSelected(int position) {

                    ImageView oldDot = (ImageView) circleIndicator.getChildAt(currentPage);
                    if (oldDot != null) {
                        oldDot.setImageResource(R.drawable.white_radius);
                    }
                    ImageView newDot = (ImageView) circleIndicator.getChildAt(position);
                    if (newDot != null) {
                        newDot.setImageResource(R.drawable.gray_radius);
                    }
                    currentPage = position;
                }
            });
        } else {
            circleIndicator.setVisibility(View.GONE);
        }

    }

    private void bindVideo(BaseViewHolder helper, Story.StoryDto item) {
        int position = helper.getLayoutPosition();
        SampleCoverVideo videoplayer = helper.getView(R.id.video_item_player);
       videoBuilder.setIsTouchWiget(false)
                .setUrl(ImageLoader2.getFullUrl(item.getPhotoUrl(0)))
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setPlayTag(StringCipher.decrypt(""))
                .setPlayPosition(position)
                .build(videoplayer);

        //增加封面
        videoplayer.loadCoverImage(ImageLoader2.getFullUrl(item.getCoverImg()), R.mipmap.o_load_video);

        //隐藏title
        videoplayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoplayer.getBackButton().setVisibility(View.GONE);

    }


    private void previewImages(List<String> url, int index) {
        if (fragment != null) {
            List<LocalMedia> list = new ArrayList<>();
            for (String u : url
                    ) {
                u = ImageLoader2.getFullUrl(u);
                LocalMedia media = new LocalMedia();
                media.setPath(u);
                if (u.contains(StringCipher.decrypt(""))) {
                    media.setMimeType(StringCipher.decrypt(""));
                }
                list.add(media);
            }

            PictureSelector
                    .create(fragment)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .isNotPreviewDownload(true)
                    .openExternalPreview(index, list);
        }
    }




    private void togglePraise(boolean like, Story.StoryDto storyDto, ImageView view, BaseViewHolder helper) {
        ApiClient.getService().praiseStory(storyDto.getStoryid(), AccountPrefs.getAccountId(), like ? 1 : 2).
                compose(IoMainTransformer.ioMain()).subscribe(new ErrorObserver() {
            @Override
            public void onNext(Object o) {


                handleResult((Response.Result)o);
            }

            public void handleResult(Response.Result o) {
                if (o.getCode().equals(StringCipher.decrypt(""))) {
                    view.setSelected(like);
                    int praise = storyDto.getPraiseCount() - (storyDto.getIsPraise() == 1 ? 1 : 0) + (like ? 1 : 0);
                    helper.setText(R.id.iv_like_nume, praise >= 99 ? StringCipher.decrypt("") : "" + praise);

                } else {
                    onFail(Integer.parseInt(o.getCode()));

                    view.setSelected(!like);
                    helper.setText(R.id.iv_like_nume, storyDto.getPraiseCount() >= 99 ? StringCipher.decrypt("") : "" + storyDto.getPraiseCount());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                helper.setText(R.id.iv_like_nume, storyDto.getPraiseCount() >= 99 ? StringCipher.decrypt("") : "" + storyDto.getPraiseCount());
                view.setSelected(!like);
            }
        });

    }


    private int maxLines = 3;
    private boolean expanded = false;

    /**
     * 设置可折叠的文本，最大显示maxLine行，超出部分折叠，点击展开全文
     *
     * @param view     TextView
     * @param maxLine  最大显示行数
     * @param fullText 要显示的文本
     */
    private void setCollapsibleText(final TextView view, int maxLine, String fullText) {
        //1. 获取TextView的画笔对象
        TextPaint paint = view.getPaint();
        //2. 指定最大行的宽度
        int width = mContext.getResources().getDisplayMetrics().widthPixels - dipToPx(mContext, 40f);
        //3. 创建 StaticLayout, 注意: StaticLayout这里传入的文本内容要和TextView当中的内容一致, TextView显示文本的时候会受到TextView的属性影响: 比如 行间距, 字间距等
        StaticLayout staticLayout = new StaticLayout(fullText, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        //4. 利用staticLayout获取文本行数
        int lineCount = staticLayout.getLineCount();
        //5. 根据行数来判断是否折叠
        if (lineCount > maxLine) {
            //6. 获取第N行截取的字符数来获取截取后的文本
            String putawayContent = fullText + " " + mContext.getResources().getString(R.string.hot_putaway);
            final SpannableString putawaySpannableString = new SpannableString(putawayContent);
            putawaySpannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), putawayContent.length() - 4, putawayContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置高亮部分
            putawaySpannableString.setSpan(new UnderlineSpan(), putawayContent.length() - 4, putawayContent.length(), 0);

            String moreContent = fullText.substring(0, Math.max(0, staticLayout.getLineStart(maxLine) - 1 - 4));
            String str = moreContent + StringCipher.decrypt("") + mContext.getResources().getString(R.string.hot_more);
            final SpannableString spannableString = new SpannableString(str);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(StringCipher.decrypt(""))), str.length() - 4, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置高亮部分
            spannableString.setSpan(new UnderlineSpan(), str.length() - 4, str.length(), 0);
            //7. 默认显示部分文本(点击展开全文)
            view.setText(spannableString);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.isSelected()) {
                        view.setText(putawaySpannableString);
                        v.setSelected(false);
                    } else {
                        view.setText(spannableString);
                        v.setSelected(true);
                    }

                }
            });
            view.setSelected(true);

        } else {
            //8. 行数小于最大行，显示完全部文本
            view.setText(fullText);
            view.setOnClickListener(null);
        }
    }

    /**
     * value of dp to value of px.
     *
     * @param dipValue The value of dp.
     * @return value of px
     */
    public static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


}
