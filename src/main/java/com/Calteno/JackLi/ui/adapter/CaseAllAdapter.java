package com.Calteno.JackLi.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.CaseBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.ui.activity.ChitChatActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseAllAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    private Activity hostActivity;
    private boolean vipAccess;

    public CaseAllAdapter(List<CaseBean> data, Activity activity) {
        super(R.layout.item_caseall, data);
        hostActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        bindCase(helper, item);
    }

    protected void bindCase(BaseViewHolder holder, CaseBean caseBean) {
        vipAccess = AccountPrefs.isExtreme();
        final User.AccountDto accountDto = caseBean.dto;
        ImageView ivHead = holder.getView(R.id.all_head);
        holder.getView(R.id.all_online).setVisibility(accountDto.getOnlineStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.all_name, EncodeUtils.urlDecode(accountDto.getNickName()));


        if (accountDto.getIsMatch() == 2) {
            holder.setText(R.id.all_time, StringCipher.decrypt("") + accountDto.getLastLogin());
            holder.setImageResource(R.id.all_icon, R.mipmap.me_fe_bl);
            ImageLoader2.loadAvatar(mContext, accountDto.getHeadPic(), R.mipmap.yuan,R.mipmap.yuan, ivHead,!vipAccess);

        } else {
            holder.setText(R.id.all_time, StringCipher.decrypt("") + accountDto.getLastLogin());
            holder.setImageResource(R.id.all_icon, R.mipmap.me_fe_me);
            ImageLoader2.loadAvatar(mContext, accountDto.getHeadPic(), R.mipmap.yuan,R.mipmap.yuan, ivHead, false);
        }

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //非VIP点击 进入支付
                if(accountDto.getIsMatch() == 2 && !vipAccess){
                    AnalyticsHelper.logEvent(getClass().getSimpleName(), StringCipher.decrypt(""));
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra(StringCipher.decrypt(""), accountDto.getAccountid());
                    ActivityUtils.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, AccountDetailActivity.class);
                    intent.putExtra(StringCipher.decrypt(""), accountDto.getAccountNumber());
                    intent.putExtra(StringCipher.decrypt(""), accountDto.getIsMatch() == 1);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        holder.getView(R.id.all_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChitChatActivity.class);
                intent.putExtra(StringCipher.decrypt(""), accountDto.getIMUser());
                intent.putExtra(StringCipher.decrypt(""), accountDto.getNickName());
                intent.putExtra(StringCipher.decrypt(""), accountDto.getHeadPic());
                intent.putExtra(StringCipher.decrypt(""), accountDto.getAccountid() + "");
                ActivityUtils.startActivityForResult(hostActivity,intent, 30001);
            }
        });
    }
}
