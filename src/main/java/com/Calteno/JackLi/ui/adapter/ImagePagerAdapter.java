package com.Calteno.JackLi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.tools.image.ImageLoader2;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private List<String> images;
    private Context context;
    @Override
    public int getCount() {
        return images.size();
    }
    public ImagePagerAdapter(Context context, List<String> images) {
        this.images = images;
        this.context = context;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_accountdetai_viewpagerl, null);
        ImageView itemIv = itemView.findViewById(R.id.item_img);
        ImageView item_iv_paly = itemView.findViewById(R.id.item_iv_paly);
        item_iv_paly.setVisibility( View.GONE );
        String fullUrl = images.get(position);
        if (fullUrl.equals(StringCipher.decrypt("GhoeDw=="))){
            ImageLoader2.loadImage(context, "", R.mipmap.set_no_account_hidden, R.mipmap.set_no_account_hidden, itemIv);
        }else{
            ImageLoader2.loadImage(context, fullUrl, R.mipmap.load_photo, R.mipmap.load_photo, itemIv);
        }

        itemView.setOnClickListener(v -> dispatchItemClick(position, v));
        container.addView(itemView);
        return itemView;
    }

    private void dispatchItemClick(int position, View view) {
        listener.onItemClick(images, position);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    public interface OnItemClickListener{
        void onItemClick(List<String> images, int position);
    }
}
