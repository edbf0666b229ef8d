package com.Calteno.JackLi.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.protobuff.PictureResponse;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.DateUtils;

import java.util.List;

public class GridItemAdapter extends BaseQuickAdapter<PictureResponse.Photo, BaseViewHolder> {

    private int mediaType;
    boolean selectionMode;

    public GridItemAdapter(List<PictureResponse.Photo> data, int mediaType, Context mContext) {
        super(R.layout.item_grid, data);
        this.mediaType = mediaType;
        this.mContext = mContext;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureResponse.Photo listBean) {
        bindPhoto(helper, listBean);
    }

    protected void bindPhoto(BaseViewHolder holder, PictureResponse.Photo item) {
        holder.getView(R.id.item_cb_check).setVisibility(selectionMode ? View.VISIBLE : View.GONE);

        if (mediaType == 3||mediaType == 4) {
            ImageLoader2.loadImage(mContext, item.getVideoAddress(), R.mipmap.o_load_video, R.mipmap.o_load_video,(ImageView) holder.getView(R.id.item_img));
            holder.getView(R.id.item_tv_duration).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_iv_paly).setVisibility(View.VISIBLE);
            holder.setText(R.id.item_tv_duration, DateUtils.formatDurationTime(item.getTime()));
        } else{
            holder.getView(R.id.item_tv_duration).setVisibility(View.GONE);
            ImageLoader2.loadImage(mContext, item.getPicAddress(), R.mipmap.o_load_photo,R.mipmap.o_load_photo, (ImageView) holder.getView(R.id.item_img));
        }

    }
}
