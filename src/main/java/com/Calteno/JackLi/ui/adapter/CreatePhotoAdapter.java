package com.Calteno.JackLi.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.CreateStoryBean;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.File;
import java.util.List;

public class CreatePhotoAdapter extends BaseQuickAdapter<CreateStoryBean, BaseViewHolder> {
    private OnDeleteListener deleteListener;

    public CreatePhotoAdapter(List data) {
        super(R.layout.item_create_photo_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateStoryBean item) {
        bindPhotoItem(helper, item);
    }

    protected void bindPhotoItem(BaseViewHolder holder, CreateStoryBean photoBean) {

        ImageView imageView = holder.getView(R.id.image_create);
        RelativeLayout imgLayout = holder.getView(R.id.img_layout);
        LinearLayout addLayout  = holder.getView(R.id.create_story_add);
        ImageView deleteImg = holder.getView(R.id.delete);
        if(photoBean.isHideAdd){
            ImageLoader2.loadCircleFileImage(mContext, (new File(photoBean.localMedia.getPath())),20,imageView,R.mipmap.o_h);
            imgLayout.setVisibility(View.VISIBLE);
            addLayout.setVisibility(View.GONE);
        }else {
            imgLayout.setVisibility(View.GONE);
            addLayout.setVisibility(View.VISIBLE);
        }

        deleteImg.setOnClickListener(v -> onDeleteClick(photoBean,v));
    }


    private void onDeleteClick(CreateStoryBean photoBean, View view) {
        if (deleteListener != null) {
            deleteListener.onDelete(photoBean);
        }
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public  interface OnDeleteListener{
        void onDelete(CreateStoryBean bean);
    }

}
