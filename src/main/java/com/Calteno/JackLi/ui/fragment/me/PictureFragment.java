package com.Calteno.JackLi.ui.fragment.me;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ApiRequests;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseFragment;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.LpictureResponse;
import com.Calteno.JackLi.protobuff.PictureResponse;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.GlideImageEngine;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.adapter.GridItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureFragment extends BaseFragment {

    @BindView(R.id.root_manager)
    RelativeLayout rootManager;
    @BindView(R.id.pic_recyclerview)
    RecyclerView picRecyclerview;
    private GridItemAdapter adapter;

    private List<PictureResponse.Photo> photos = new ArrayList<>();
    private List<PictureResponse.Photo> selectedPhotos = new ArrayList<>();

    private int maxUploadCount;
    private boolean editMode;
    private int pageType;
    private int pendingCount = 0;
    int deletedCount = 0;
    private List<PictureResponse.Photo> deletedPhotos = new ArrayList<>();
    int pageSize = 20;

    public static PictureFragment newInstance(int pageType) {
        Bundle args = new Bundle();
        PictureFragment fragment = new PictureFragment();
        args.putInt(StringCipher.decrypt(""), pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pic;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pageType = getArguments().getInt(StringCipher.decrypt(""));
        picRecyclerview.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new GridItemAdapter(photos, pageType, activity);
        adapter.setOnItemClickListener(itemClickListener);
        picRecyclerview.setAdapter(adapter);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.page_empty_photo, null);
        ImageView imageView = emptyView.findViewById(R.id.empty_iv);
        TextView textView = emptyView.findViewById(R.id.empty_tv);
        imageView.setImageResource(R.mipmap.no_photo);
        textView.setText(R.string.empty_page_photo_txt);
        adapter.setEmptyView(emptyView);

        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            if (pageType == 1) {
                maxUploadCount = pageSize - accountDto.getCommonPic19Count();
            } else {
                maxUploadCount = pageSize - accountDto.getPrivatePic20Count();
            }
        }
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            ApiClient.getService().getPhotoList(0, accountDto.getAccountid(), 100, pageType)
                    .compose(IoMainTransformer.ioMain())
                    .as(bindLifecycle())
                    .subscribe(new ErrorObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleListPhoto((LpictureResponse.ListPhoto) o);
                        }

                        public void handleListPhoto(LpictureResponse.ListPhoto response) {
                            if (response.getCode().equals(StringCipher.decrypt(""))) {
                                setPhotos(response.getData().getPhotoList());
                            } else {
                                onFail(Integer.parseInt(response.getCode()));
                            }
                            dismissLoading();
                        }
                    });
        }

    }

    private void setPhotos(List<PictureResponse.Photo> photos) {
        this.photos.clear();
        this.photos.addAll(photos);
        adapter.notifyDataSetChanged();
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (editMode) {  //编辑模式  也就是选择模式
                List<PictureResponse.Photo> photos = adapter.getData();
                PictureResponse.Photo photo = photos.get(position);
                CheckBox cb_check = (CheckBox) adapter.getViewByPosition(picRecyclerview, position, R.id.item_cb_check);
                if (cb_check.isChecked()) { //已经选中
                    cb_check.setChecked(false);
                    if (selectedPhotos.contains(photo)) {
                        selectedPhotos.remove(photo);
                    }
                } else {  //未选中状态
                    cb_check.setChecked(true);
                    if (!selectedPhotos.contains(photo)) {
                        selectedPhotos.add(photo);
                    }
                }
            } else {
                previewImages(adapter.getData(), position);
            }
        }
    };

    @OnClick(R.id.pic_upload)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pic_upload) {
            // uploads and deletes change the account's counts (refreshUserInfo), so the room left is read now
            User.AccountDto accountDto = TorApplication.accountDto;
            if (accountDto != null)
                maxUploadCount = pageSize - (pageType == 1 ? accountDto.getCommonPic19Count() : accountDto.getPrivatePic20Count());
            if (maxUploadCount > 0) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxUploadCount)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .loadImageEngine(GlideImageEngine.getInstance())// 外部传入图片加载引擎
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setLanguage(2)
                        .previewEggs(true)
                        .withAspectRatio(3, 4)
                        .minimumCompressSize(100)
                        .previewImage(true)//图片第一次选中可以预览
                        .compress(true)// 是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        if (this.adapter != null) {
            editMode = visible;
            adapter.setSelectionMode(visible);
            if (!visible && selectedPhotos.size() > 0) {
                showLoading(false);
                deleteSelected();
            }
        }
    }

    private void previewImages(List list, int position) {
        List<LocalMedia> selectList = new ArrayList<>();
        for (PictureResponse.Photo photo : (List<PictureResponse.Photo>) list) {
            String url = ImageLoader2.getFullUrl(photo.getPicAddress());
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            selectList.add(media);
        }

        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .loadImageEngine(GlideImageEngine.getInstance()) // 外部传入图片加载引擎
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .openExternalPreview(position, selectList);
    }

    private void deleteSelected() {
        deletedCount = 0;
        deletedPhotos.clear();
        showLoading(false);
        if (selectedPhotos.size() > 0) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                PictureResponse.Photo photo = selectedPhotos.get(i);
                ApiClient.getService()
                        .deletePhoto(selectedPhotos.get(i).getPhotoid())
                        .compose(IoMainTransformer.ioMain())
                        .as(bindLifecycle())
                        .subscribe(new ErrorObserver() {
                            @Override
                            public void onNext(Object o) {
                                onResult((Response.Result) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // a request that fails still counts as a reply; its photo was not deleted
                                onResult(null);
                            }

                            public void onResult(Response.Result result) {
                                if (result != null && !result.getCode().equals(StringCipher.decrypt(""))) {
                                    onFail(Integer.parseInt(result.getCode()));
                                } else if (result != null) {
                                    deletedPhotos.add(photo);
                                }
                                // 最后一个删除结果返回后刷新用户信息
                                if (deletedCount == selectedPhotos.size() - 1) {
                                    ApiRequests.refreshUserInfo(PictureFragment.this, new ApiRequests.ResultCallback() {
                                        @Override
                                        public void onSuccess() {
                                            photos.removeAll(deletedPhotos);
                                            adapter.notifyDataSetChanged();
                                            selectedPhotos.clear();
                                            dismissLoading();
                                        }

                                        @Override
                                        public void onFailure() {
                                            dismissLoading();
                                        }
                                    });
                                }
                                deletedCount++;
                            }
                        });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    showLoading(false);
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    ApiRequests.uploadImages(selectList, pageType, this, new ApiRequests.ResultCallback() {
                        @Override
                        public void onSuccess() {
                            onFirstLoad();
                        }

                        @Override
                        public void onFailure() {
                            dismissLoading();
                        }
                    });

                    break;
            }
        }
    }

}
