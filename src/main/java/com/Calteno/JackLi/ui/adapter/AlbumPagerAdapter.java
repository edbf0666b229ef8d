package com.Calteno.JackLi.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.AlbumBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.ui.activity.me.MePhotoActivity;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;

public class AlbumPagerAdapter extends PagerAdapter {
    private AccountDetailActivity activity;
    private ArrayList<AlbumBean> albums;
    private AlbumClickListener clickListener;

    public AlbumPagerAdapter(AccountDetailActivity activity, ArrayList<AlbumBean> albums) {
        this.albums = albums;
        this.activity = activity;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View inflate = LayoutInflater.from(activity).inflate(R.layout.item_accountdetai_viewpagerl, null);
        final ImageView itemImg = inflate.findViewById(R.id.item_img);
        final ImageView itemIvPaly = inflate.findViewById(R.id.item_iv_paly);
        final LinearLayout linearLayout = inflate.findViewById(R.id.linearLayout);
        final Button addPhotos = inflate.findViewById(R.id.add_photos);
        final AlbumBean bean = albums.get(position);
        final User.AccountDto accountDto = TorApplication.accountDto;
        if (AccountPrefs.isExtreme()) {
            bindAlbumItem(bean, itemImg, itemIvPaly);
        } else {
            if ((accountDto.getCommonPic19Count() + accountDto.getCommonVideo21Count()) < 3) {
                if (albums.size() >= 2) {
                    if (position == 0) {
                        bindAlbumItem(bean, itemImg, itemIvPaly);
                    } else if (position == 1) {
                        bindAlbumItem(bean, itemImg, itemIvPaly);
                    } else {
                        if (bean.isPhoto) {
                            if (bean.photoPath.equals(StringCipher.decrypt(""))) {
                                ImageLoader2.loadBlurred(activity, "", R.mipmap.load_photo, R.mipmap.load_photo, itemImg, 70);
                            } else {
                                ImageLoader2.loadBlurred(activity,  bean.photoPath, R.mipmap.load_photo, R.mipmap.load_photo, itemImg, 70);
                            }
                            itemIvPaly.setVisibility(View.GONE);
                        } else {
                            ImageLoader2.loadBlurred(activity,  bean.photo.getVideoAddress(), R.mipmap.load_photo, R.mipmap.load_photo, itemImg, 70);
                            itemIvPaly.setVisibility(View.VISIBLE);
                        }
                        linearLayout.setVisibility(View.VISIBLE);
                        inflate.setEnabled(false);
                    }
                } else {
                    bindAlbumItem(bean, itemImg, itemIvPaly);
                }
            } else {
                bindAlbumItem(bean, itemImg, itemIvPaly);
            }
        }
        addPhotos.setOnClickListener(view -> openPhotoPicker(view));
        inflate.setOnClickListener(v -> onAlbumItemClick(position, v));
        container.addView(inflate);
        return inflate;
    }

    private void openPhotoPicker(View view) {
        Intent intent = new Intent(activity, MePhotoActivity.class);
        intent.putExtra(StringCipher.decrypt(""), 1);
        ActivityUtils.startActivityForResult(activity, intent, 2009);
    }


    private void onAlbumItemClick(int position, View view) {
        clickListener.onAlbumClick(albums, position);
    }

    private void bindAlbumItem(AlbumBean album, ImageView itemImg, ImageView itemIvPaly) {
        if (album.isPhoto) {
            if (album.photoPath.equals(StringCipher.decrypt(""))) {
                ImageLoader2.loadImage(activity, "", R.mipmap.set_no_account_hidden, R.mipmap.set_no_account_hidden, itemImg);
            } else {
                ImageLoader2.loadImage(activity,  album.photoPath, R.mipmap.load_photo, R.mipmap.load_photo, itemImg);
            }

            itemIvPaly.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(activity,  album.photo.getVideoAddress(), R.mipmap.o_load_video, R.mipmap.o_load_video, itemImg);
            itemIvPaly.setVisibility(View.VISIBLE);
        }
    }

    public void setOnAlbumClickListener(AlbumClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return albums.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 单击回调
     */
    public interface AlbumClickListener {
        /**
         * @param albums :   相册列表
         * @param position   :   点击位置
         */
        void onAlbumClick(ArrayList<AlbumBean> albums, int position);
    }
}
