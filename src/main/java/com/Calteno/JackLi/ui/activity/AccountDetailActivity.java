package com.Calteno.JackLi.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.AlbumBean;
import com.Calteno.JackLi.bean.HobbyBean;
import com.Calteno.JackLi.bean.PraiseAndCommentEvent;
import com.Calteno.JackLi.bean.event.SendLikeEventMsg;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.PictureResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.Story;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.story.StoryDetailActivity;
import com.Calteno.JackLi.ui.adapter.AccountDetailRecyclerPhotoAdapter;
import com.Calteno.JackLi.ui.adapter.LabelFolwAdapter;
import com.Calteno.JackLi.ui.adapter.OtherDetailsStoriesAdapter;
import com.Calteno.JackLi.weight.PullScaleView;
import com.Calteno.JackLi.weight.dialog.BlockDialog;
import com.Calteno.JackLi.weight.dialog.BlogDetailDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AccountDetailActivity extends BaseActivity {
    @BindView(R.id.acc_scaleview)
    PullScaleView accScaleview;
    @BindView(R.id.acc_viewpager)
    BannerViewPager accViewpager;
    @BindView(R.id.acc_circleIndicator)
    LinearLayout accCircleIndicator;
    private int currentPosition;
    @BindView(R.id.acc_black)
    ImageView accBlack;
    @BindView(R.id.acc_iv_verification)
    ImageView accIvVerification;
    @BindView(R.id.acc_iv_video)
    ImageView accIvVideo;
    @BindView(R.id.acc_iv_vip)
    ImageView accIvVip;
    @BindView(R.id.acc_name)
    TextView accName;
    @BindView(R.id.acc_age)
    TextView accAge;
    @BindView(R.id.acc_tv_introduction)
    TextView accTvIntroduction;
    @BindView(R.id.acc_tv_introduction_line)
    View accTvIntroductionLine;
    @BindView(R.id.acc_tv_introduction_content)
    TextView accTvIntroductionContent;
    @BindView(R.id.rv_stories)
    RecyclerView rvStories;
    @BindView(R.id.acc_tv_label)
    TextView accTvLabel;
    @BindView(R.id.acc_tv_label_line)
    View accTvLabelLine;
    @BindView(R.id.rv_lab)
    RecyclerView rvLab;
    @BindView(R.id.acc_tv_local)
    TextView accTvLocal;
    @BindView(R.id.acc_tv_local_line)
    View accTvLocalLine;
    @BindView(R.id.acc_tv_local_content)
    TextView accTvLocalContent;
    @BindView(R.id.acc_tv_photo)
    TextView accTvPhoto;
    @BindView(R.id.acc_tv_photo_line)
    View accTvPhotoLine;
    @BindView(R.id.acc_photo_recycelrview)
    RecyclerView accPhotoRecycelrview;
    @BindView(R.id.acc_iv_sendlike)
    ImageView accIvSendlike;
    @BindView(R.id.acc_iv_sendmsg)
    ImageView accIvSendmsg;
    @BindView(R.id.scrollView)
    ScrollView accscrollView;
    @BindView(R.id.acc_tv_stories)
    TextView accTvStories;
    @BindView(R.id.acc_tv_stories_line)
    View accTvStoriesLine;
    @BindView(R.id.acc_tv_stories_rela)
    RelativeLayout accTvStoriesRela;
    private int accountId;
    private User.AccountDto accountDto;
    private ArrayList<AlbumBean> albums=new ArrayList<>();
    private boolean isFromLike;
    private int selectedStoryIndex;
    private OtherDetailsStoriesAdapter storiesAdapter;
    private String imUserId;


    @Override
    protected void initData(Bundle extras) {
        isFromLike = getIntent().getBooleanExtra(StringCipher.decrypt(""),false);
        showLoading(false);
        loadAccount();
    }

    private void loadAccount() {
        imUserId=getIntent().getStringExtra(StringCipher.decrypt(""));
        User.AccountDto userInfo = TorApplication.accountDto;
        if(null!=userInfo){
            ApiClient.getService().getAccountInfo(imUserId,userInfo.getAccountid()).compose(IoMainTransformer.ioMain()).as(bindLifecycle()).subscribe(new ErrorObserver() {
                @Override
                public void onNext(Object o) {
                    handleAccountResult((UserResponse.AccountResult) o);
                }

                public void handleAccountResult(UserResponse.AccountResult result) {
                    if (!result.getCode().equals(StringCipher.decrypt(""))) {
                        int status = Integer.parseInt(result.getCode());
                        onFail(status);
                        showErrorState(status);
                    } else {
                        bindAccount(result.getData());
                    }
                    dismissLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoading();
                }
            });
       }

    }

    private void showErrorState(int status) {
        if (status==2011||status==2010) {
            ArrayList<AlbumBean> albums = new ArrayList<>();
            albums.add(new AlbumBean(true, null, StringCipher.decrypt("")));
            setupBanner(albums,false);
            accscrollView.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.item_textview, null);
            TextView textView = view.findViewById(R.id.textView);
            String string = StringCipher.decrypt("");
            if (status==2010) {
                string = StringCipher.decrypt("");
            }
            textView.setText(string);
            accscrollView.addView(view);
            accIvSendlike.setVisibility(View.GONE);
            accIvSendmsg.setVisibility(View.GONE);
        }
    }


    private void bindAccount(User.AccountDto existed) {
        if (existed!=null){
            this.accountDto = existed;
            this.accountId =accountDto.getAccountid();
            // banner
            ArrayList<AlbumBean> albums = buildAlbumList(existed,false);
            setupBanner(albums,true);
        if (existed.getIsUse()==1||existed.getIsDel()==1){
            accscrollView.removeAllViews();
            View view = LayoutInflater.from(this).inflate(R.layout.item_textview, null);
            TextView textView = view.findViewById(R.id.textView);
            String string = StringCipher.decrypt("");
            if (existed.getIsUse()==1){
                string = StringCipher.decrypt("");
            }
            textView.setText(string);
            accscrollView.addView(view);
            accIvSendlike.setVisibility(View.GONE);
            accIvSendmsg.setVisibility(View.GONE);
        }else{
            accName.setText(EncodeUtils.urlDecode(existed.getNickName()));
            accAge.setText(existed.getAge()+StringCipher.decrypt(""));
            //verfiy
            int isApprove = existed.getIsApprove();
            accIvVerification.setVisibility(isApprove == 1 ? View.VISIBLE: View.GONE);
            accIvVideo.setVisibility(existed.getCommonVideo21Count() > 0? View.VISIBLE: View.GONE);
            int isExtreme = existed.getIsExtreme();
            accIvVip.setVisibility(isExtreme == 1? View.VISIBLE: View.GONE);
            // self des
            if (StringUtils.isEmpty(existed.getSignature())) {
                accTvIntroductionContent.setText(
                        StringCipher.decrypt(""));
            } else {
                accTvIntroductionContent.setText(EncodeUtils.urlDecode(existed.getSignature()));
            }
            // stories
             stories.addAll(existed.getStoryListList());
            LinearLayoutManager manage = new LinearLayoutManager(this);
            rvStories.setLayoutManager(manage);
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(getDrawable(R.drawable.divider_hot));
            rvStories.addItemDecoration(decoration);
            storiesAdapter = new OtherDetailsStoriesAdapter(stories, this, false,0);
            rvStories.setAdapter(storiesAdapter);
            storiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    selectedStoryIndex = i;
                    Intent intent = new Intent(AccountDetailActivity.this, StoryDetailActivity.class);
                    intent.putExtra(StringCipher.decrypt(""), stories.get(i).getStoryid());
                    startActivityForResult(intent,30001);
                }
            });
            View foot = LayoutInflater.from(this).inflate(R.layout.details_foot_dt_layout, null);
            TextView more = foot.findViewById(R.id.text_more_stories);
            more.setOnClickListener(view -> openMoreStories(existed, view));
            storiesAdapter.addFooterView(foot);
            if (stories.size()==0){
                storiesAdapter.removeAllFooterView();
                accTvStories.setVisibility(View.GONE);
                accTvStoriesRela.setVisibility(View.GONE);
            }

            // label
            List<HobbyBean> interests = AccountPrefs.buildHobbies(existed,false);
            accTvLabel.setVisibility(interests.size() == 0 ? View.GONE :View.VISIBLE);
            rvLab.setVisibility(interests.size() == 0 ? View.GONE :View.VISIBLE);
            if (interests.size() > 0) {
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                rvLab.setLayoutManager(flexboxLayoutManager);
                LabelFolwAdapter adapter = new LabelFolwAdapter(interests,false);
                rvLab.setAdapter(adapter);
            }

            // location
            if (!StringUtils.isEmpty(existed.getLocation())) {
                accTvLocalContent.setText(existed.getLocation());
            }else{
                accTvLocalContent.setText(StringCipher.decrypt(""));
            }
            // photo
            ArrayList<AlbumBean> photos = buildAlbumList(existed,true);
            if (photos.size() == 0) {
                accTvPhoto.setVisibility(View.GONE);
                accPhotoRecycelrview.setVisibility(View.GONE);
            }else{
                accTvPhoto.setVisibility(View.VISIBLE);
                accPhotoRecycelrview.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                accPhotoRecycelrview.setLayoutManager(layoutManager);
                AccountDetailRecyclerPhotoAdapter photoAdapter = new AccountDetailRecyclerPhotoAdapter(photos);
                accPhotoRecycelrview.setAdapter(photoAdapter);
                photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (AccountPrefs.isExtreme()) {
                            previewAlbum(photos, i);
                        }else{
                            AnalyticsHelper.logEvent(AccountDetailActivity.this.getClass().getSimpleName(), StringCipher.decrypt(""));
                            ActivityUtils.startActivity(PayActivity.class);
                        }

                    }

                });
            }
            sendProfileVisitNotice(existed);
            sendPushMessage(existed);
        }
        }
    }

    private static void openMoreStories(User.AccountDto existed, View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(StringCipher.decrypt(""),existed.getAccountid());
        bundle.putInt(StringCipher.decrypt(""),  4);
        bundle.putInt(StringCipher.decrypt(""),existed.getSex());
        ActivityUtils.startActivity(bundle, MoreStoriesActivity.class);
    }

    private void sendPushMessage(User.AccountDto account) {
        if (account.getIsHidden()==1){
            return;
        }
        ApiClient.getService().pushMessage(
                account.getAccountNumber(),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""))
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Response.Result) o);
                    }

                    public void handleResult(Response.Result result) {
                        result.getCode().equals(StringCipher.decrypt(""));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==30001&&data!=null){
            PraiseAndCommentEvent praiseAndCommentEvent = (PraiseAndCommentEvent) data.getSerializableExtra(StringCipher.decrypt(""));
            if (praiseAndCommentEvent!=null&&praiseAndCommentEvent.isChange){
                if (stories!=null) {
                    Story.StoryDto storyDto = stories.get(selectedStoryIndex);
                    Story.StoryDto.Builder builder = storyDto.toBuilder();
                    builder.setPraiseCount(praiseAndCommentEvent.praiseCount);
                    builder.setIsPraise(praiseAndCommentEvent.isPraise);
                    builder.setCommentCount(praiseAndCommentEvent.commentCount);
                    if (storyDto.getCommentCount() < 2){
                        for (int i = 0; i < praiseAndCommentEvent.commentList.size() && i <= 1; i++) {
                            builder.addCommentList(i,praiseAndCommentEvent.commentList.get(i));
                        }
                    }
                    stories.remove(selectedStoryIndex);
                    stories.add(selectedStoryIndex, builder.build());
                    if (storiesAdapter!=null) {
                        storiesAdapter.notifyItemChanged(selectedStoryIndex);
                    }
                }
            }

        }
    }


    private void sendProfileVisitNotice(User.AccountDto existed) {
        User.AccountDto loginAccount = TorApplication.accountDto;
        if (loginAccount == null) return;
        if (loginAccount.getIsDel() == 1 ||  loginAccount.getIsUse() == 1 || loginAccount.getIsHidden() == 1) return;
        String content = StringCipher.decrypt("");
        EMMessage notice = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody(content);
        // custom message attributes such as user name, avater url
        notice.setAttribute(StringCipher.decrypt(""), ""+loginAccount.getAccountid());
        notice.setAttribute(StringCipher.decrypt(""), loginAccount.getNickName());
        notice.setAttribute(StringCipher.decrypt(""),loginAccount.getHeadPic());
        notice.setAttribute(StringCipher.decrypt(""), 1);
        notice.setTo(existed.getIMUser());
        notice.addBody(cmdBody);
        EMClient.getInstance().chatManager().sendMessage(notice);

        ApiClient.getService().visiting(existed.getAccountid(), loginAccount.getAccountid())
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Response.Result) o);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            // do nothing
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountdetail;
    }



    private ArrayList<AlbumBean> buildAlbumList(User.AccountDto existed, boolean isPrivate) {
        ArrayList<AlbumBean> albums = new ArrayList<>();
        if (existed.getIsDel()==1||existed.getIsUse()==1){
            albums.add(new AlbumBean(true, null, StringCipher.decrypt("")));
            return albums;
        }
        if (isPrivate) {
            List<String> picList = existed.getPrivatePic20List();
            for (String pic : picList) {
                albums.add(new AlbumBean(true, null, pic));
            }
            List<PictureResponse.Photo> videoList = existed.getPrivateVideo22List();
            for (PictureResponse.Photo video : videoList) {
                albums.add(new AlbumBean(false, video , ""));
            }
        }else{
            List<PictureResponse.Photo> videoList = existed.getCommonVideo21List();
            for (PictureResponse.Photo video : videoList) {
                albums.add(new AlbumBean(false, video,""));
            }
            List<String> picList = existed.getCommonPic19List();
            for (String pic : picList) {
                albums.add(new AlbumBean(true, null , pic));
            }
            if (albums.size()==0){
                albums.add(new AlbumBean(true, null, existed.getHeadPic()));
            }
        }
        return albums;
    }

    private void setupBanner(ArrayList<AlbumBean> albums, boolean photo) {
        com.Calteno.JackLi.ui.adapter.AlbumPagerAdapter adapter = new com.Calteno.JackLi.ui.adapter.AlbumPagerAdapter(this, albums);
        accViewpager.setAdapter(adapter);
        adapter.setOnAlbumClickListener(new com.Calteno.JackLi.ui.adapter.AlbumPagerAdapter.AlbumClickListener() {
            @Override
            public void onAlbumClick(ArrayList<AlbumBean> albums, int i) {
                if (photo) {
                    previewAlbum(albums, i);
                }
            }
        });

        if (albums.size() <= 1) return;

        List<ImageView> indicators = new ArrayList<>();
        accCircleIndicator.removeAllViews();
        for (int i = 0; i < albums.size(); i++) {
            LinearLayout.LayoutParams params;
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (i == 0) {
                params = new LinearLayout.LayoutParams(22, 22);
                imageView.setImageResource(R.drawable.gray_radius);
            }else{
                params = new LinearLayout.LayoutParams(22, 22);
                imageView.setImageResource(R.drawable.white_radius);
            }
            params.leftMargin = 5;
            params.rightMargin = 5;
            indicators.add(imageView);
            accCircleIndicator.addView(imageView, params);
        }

        accViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                ImageView currentImageView = (ImageView) accCircleIndicator.getChildAt(currentPosition);
        
                currentImageView.setImageResource(R.drawable.white_radius);
        
                ImageView nextImageView = (ImageView) accCircleIndicator.getChildAt(i);
        
                nextImageView.setImageResource(R.drawable.gray_radius);

                currentPosition = i;
            }
 
        });

    }

    private void previewAlbum(ArrayList<AlbumBean> albums, int i) {
        if (AccountPrefs.isExtreme()) {
            openPreview(albums, i);
        }else{
            User.AccountDto loginAccount = TorApplication.accountDto;
            if (loginAccount.getCommonPic19Count() + loginAccount.getCommonVideo21Count() >= 3) {
                openPreview(albums, i);
            }else{
                if (albums.size() >= 2) {
                    this.albums.clear();
                    this.albums.add(albums.get(0));
                    this.albums.add(albums.get(1));
                    List<LocalMedia> selectionMedias = new ArrayList<>();
                    if (this.albums.get(i).isPhoto){
                        for (AlbumBean album : this.albums) {
                            String url = ImageLoader2.getFullUrl(album.photoPath);
                            LocalMedia media = new LocalMedia();
                            media.setPath(url);
                            selectionMedias.add(media);
                        }
                        PictureSelector.create(AccountDetailActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .loadImageEngine(GlideImageEngine.getInstance())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                                .setDownArrowDrawable(R.mipmap.ab1)
                                .previewEggs(true)
                                .isNotPreviewDownload(true)
                                .openExternalPreview(i, selectionMedias);
                    }else{
                        PictureSelector
                                .create(AccountDetailActivity.this)
                                .externalPictureVideo(
                                        StringCipher.decrypt("") + this.albums.get(i).photo.getVideoAddress());
                    }
                }else{
                    openPreview(albums, i);
                }
            }
        }
    }

    private void openPreview(ArrayList<AlbumBean> albums, int i) {
        List<LocalMedia> selectionMedias = new ArrayList<>();
        if (albums.get(i).isPhoto){
            for (AlbumBean album : albums) {
                String url = ImageLoader2.getFullUrl(album.photoPath);
                LocalMedia media = new LocalMedia();
                media.setPath(url);
                selectionMedias.add(media);
            }
            PictureSelector.create(AccountDetailActivity.this)
                    .themeStyle(R.style.picture_default_style)
                    .loadImageEngine(GlideImageEngine.getInstance())
                    .isNotPreviewDownload(true)
                    .openExternalPreview(i, selectionMedias);
        }else{
            PictureSelector
                    .create(AccountDetailActivity.this)
                    .externalPictureVideo(
                            StringCipher.decrypt("") + albums.get(i).photo.getVideoAddress());
        }
    }

    private List<Story.StoryDto> stories = new ArrayList<>();

    @OnClick({R.id.acc_black, R.id.acc_iv_sendlike, R.id.acc_iv_sendmsg,R.id.iv_back,R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.acc_black:
                showBlockDialog();
                break;
            case R.id.acc_iv_sendlike:
                postLikeEvent();
                // like
                User.AccountDto loginAccount = TorApplication.accountDto;
                if (loginAccount == null) return;
                 ApiClient.getService().matchAccount(accountId, 1, loginAccount.getAccountid())
                        .compose(IoMainTransformer.ioMain())
                        .as(bindLifecycle())
                         .subscribe(new ErrorObserver() {
                             @Override
                             public void onNext(Object o) {
                                 handleResult((Response.Result) o);
                             }
            
                             public void handleResult(Response.Result result) {
                                 if (result.getCode().equals(StringCipher.decrypt(""))) {
                                     // success
                                     ToastUtils.showShort(StringCipher.decrypt(""));
                                 } else {
                                     onFail(Integer.parseInt(result.getCode()));
                                 }
                             }
                         });
                break;
            case R.id.acc_iv_sendmsg:
                if (accountDto!=null) {
                    Intent intent = new Intent(AccountDetailActivity.this, ChitChatActivity.class);
                    intent.putExtra(StringCipher.decrypt(""), accountDto.getIMUser());
                    intent.putExtra(StringCipher.decrypt(""), EncodeUtils.urlDecode(accountDto.getNickName()));
                    intent.putExtra(StringCipher.decrypt(""), accountDto.getHeadPic());
                    intent.putExtra(StringCipher.decrypt(""), ""+accountDto.getAccountid());
                    ActivityUtils.startActivityForResult(AccountDetailActivity.this,intent,20001);
                }else{
                    ActivityUtils.startActivity(PayActivity.class);
                }
                break;
            case R.id.ll_back:
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void postLikeEvent() {
        if (getIntent().getBooleanExtra(StringCipher.decrypt(""),false)){
            EventBus.getDefault().postSticky(new SendLikeEventMsg());
        }
    }

    private void showBlockDialog() {
        BlockDialog blockDialog = new BlockDialog(this);
        blockDialog.setOnItemClick(new BlockDialog.ItemClickListener() {
            @Override
            public void onReportClick() {
                blockDialog.dismiss();
                BlogDetailDialog blogDetailDialog = new BlogDetailDialog(AccountDetailActivity.this);
                blogDetailDialog.setOnItemClick(new BlogDetailDialog.ItemClickListener() {
                    @Override
                    public void onFakedClick() {
                        blogDetailDialog.dismiss();
                        reportAccount(StringCipher.decrypt(""));
                    }

                    @Override
                    public void onphotoClick() {
                        blogDetailDialog.dismiss();
                        reportAccount(StringCipher.decrypt(""));
                    }

                    @Override
                    public void onharrassmentClick() {
                        blogDetailDialog.dismiss();
                        reportAccount(StringCipher.decrypt(""));
                    }

                    @Override
                    public void onrmfmClick() {
                        blogDetailDialog.dismiss();
                        reportAccount(StringCipher.decrypt(""));
                    }

                    @Override
                    public void onunderageClick() {
                        blogDetailDialog.dismiss();
                        reportAccount(StringCipher.decrypt(""));
                    }
                });
                blogDetailDialog.show();
            }

            @Override
            public void onBlockClick() {
                blockDialog.dismiss();
                blockAccount();
            }
        });
        blockDialog.show();
    }

    private void blockAccount() {
        User.AccountDto loginAccount = TorApplication.accountDto;
        if (loginAccount == null) return;
        ApiClient.getService().addShielding(accountId, loginAccount.getAccountid())
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Response.Result) o);
                    }

                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ToastUtils.showShort(StringCipher.decrypt(""));
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

    private void reportAccount(String reason) {
        User.AccountDto loginAccount = TorApplication.accountDto;
        if (loginAccount == null) return;
        ApiClient.getService().addComplaint(accountId, loginAccount.getAccountid(),reason)
                .compose(IoMainTransformer.ioMain())
                .as(bindLifecycle())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Response.Result) o);
                    }
                    public void handleResult(Response.Result result) {
                        if (result.getCode().equals(StringCipher.decrypt(""))) {
                            ToastUtils.showShort(StringCipher.decrypt(""));
                        } else {
                            onFail(Integer.parseInt(result.getCode()));
                        }
                    }
                });
    }

}
