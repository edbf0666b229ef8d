package com.Calteno.JackLi.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.AlbumBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AccountDetailRecyclerPhotoAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {

    public AccountDetailRecyclerPhotoAdapter(List data) {
        super(R.layout.item_accountdetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        bindPhoto(helper, item);
    }

    protected void bindPhoto(BaseViewHolder holder, AlbumBean photoBean) {
        ImageView imageView = holder.getView(R.id.item_img);
        ImageView ivPlay = holder.getView(R.id.item_iv_paly);
        if (photoBean.isPhoto) {
            if(AccountPrefs.isExtreme()){
                ImageLoader2.loadImage(mContext,photoBean.photoPath, R.mipmap.picc,R.mipmap.picc,imageView);
            }else {
                ImageLoader2.loadBlurred(mContext,photoBean.photoPath, R.mipmap.picc,R.mipmap.picc,imageView,15);
            }
            ivPlay.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(View.VISIBLE);
            if(AccountPrefs.isExtreme()){
                ImageLoader2.loadImage(mContext, photoBean.photo.getVideoAddress(), R.mipmap.video,R.mipmap.video,imageView);
                ivPlay.setImageResource(R.mipmap.play1);
            }else {
                ImageLoader2.loadBlurred(mContext, photoBean.photo.getVideoAddress(), R.mipmap.video,R.mipmap.video,imageView,15);
                ivPlay.setImageResource(R.mipmap.lock);
            }
        }
    }
}
