package com.Calteno.JackLi.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.bean.CoinInfoBean;
import com.Calteno.JackLi.protobuff.GoldResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CoinInfoAdapter extends BaseQuickAdapter<CoinInfoBean, BaseViewHolder> {
    public CoinInfoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinInfoBean item) {
        bindCoinInfo(helper,item);
    }

    protected void bindCoinInfo(BaseViewHolder holder,CoinInfoBean item){
        GoldResponse.Coin coin = item.getCoin();
        holder.setText(R.id.tv_coin_count, String.valueOf(coin.getCount()))
                .setText(R.id.tv_coin_price, coin.getCopy())
                .setImageResource(R.id.iv_coin_img, item.getImgResId());

        TextView tvLabel = holder.getView(R.id.tv_label);

        String description = coin.getDescription();
        if(!TextUtils.isEmpty(description)){
            tvLabel.setText(description);
            tvLabel.setVisibility(View.VISIBLE);
        }else {
            tvLabel.setVisibility(View.GONE);
        }

        String offset = coin.getOffset();
        if(!TextUtils.isEmpty(offset)){
            holder.setText(R.id.tv_coin_des,offset);
        }else {
            holder.setText(R.id.tv_coin_des,"");
        }

    }
}
