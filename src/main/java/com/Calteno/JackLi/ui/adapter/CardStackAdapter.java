package com.Calteno.JackLi.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.blankj.utilcode.util.EncodeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardStackAdapter extends BaseQuickAdapter<User.AccountDto, BaseViewHolder> {

    private int genderPlaceholder = R.mipmap.h_gender_ic_man;

    public CardStackAdapter(List data) {
        super(R.layout.item_cardstack, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, User.AccountDto item) {
        bindCardStack(helper, item);
    }

    protected void bindCardStack(BaseViewHolder holder, User.AccountDto account) {
        holder.setText(R.id.item_name, EncodeUtils.urlDecode(account.getNickName()))
                .setText(R.id.item_year, account.getAge()+StringCipher.decrypt(""))
                .setGone(R.id.item_iv_online,account.getOnlineStatus()==1)
                .setGone(R.id.item_iv_vip,account.getIsExtreme()==1)
                .setGone(R.id.item_iv_video,account.getCommonVideo21Count()>0)
                .setGone(R.id.item_iv_pef,account.getIsApprove()==1);

        if(account.getSex() == 1){
            genderPlaceholder = R.mipmap.h_gender_ic_man;
        }else {
            genderPlaceholder = R.mipmap.h_gender_ic_woman;
        }
        ImageLoader2.loadImageWithListener(mContext, account.getHeadPic(), genderPlaceholder,genderPlaceholder,(ImageView) holder.getView(R.id.item_image), new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                e.printStackTrace();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }
}
