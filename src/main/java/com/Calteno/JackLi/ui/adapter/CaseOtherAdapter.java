package com.Calteno.JackLi.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.bean.CaseBean;
import com.Calteno.JackLi.common.AccountPrefs;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.AnalyticsHelper;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.ui.activity.PayActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CaseOtherAdapter extends BaseQuickAdapter<CaseBean, BaseViewHolder> {

    private int genderPlaceholder = R.mipmap.list_ichead_man;
    private int caseType;
    private boolean vipAccess;

    public CaseOtherAdapter(List<CaseBean> data,int type) {
        super(R.layout.item_caseother, data);
        this.caseType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CaseBean item) {
        bindCaseOther(helper, item);
    }

    protected void bindCaseOther(BaseViewHolder holder, CaseBean caseBean) {
        vipAccess = AccountPrefs.isExtreme();
        final User.AccountDto accountDto = caseBean.dto;
        ImageView ivPic = holder.getView(R.id.other_pic);
        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        layoutParams.height = caseBean.height;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ivPic.setLayoutParams(layoutParams);
        if(accountDto.getSex() == 1){
            genderPlaceholder = R.mipmap.list_ichead_man;
        }else {
            genderPlaceholder = R.mipmap.list_ichead_woman;
        }
        if (caseType == 3 || caseType == 4 || vipAccess) {
            ImageLoader2.load(mContext, accountDto.getHeadPic(), genderPlaceholder,genderPlaceholder, ivPic,false);
        } else {
            ImageLoader2.load(mContext, accountDto.getHeadPic(),genderPlaceholder,genderPlaceholder, ivPic,true);
        }
        holder.getView(R.id.other_online).setVisibility(accountDto.getOnlineStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.setText(R.id.other_name, EncodeUtils.urlDecode(accountDto.getNickName()))
                .setText(R.id.other_age, accountDto.getAge() + StringCipher.decrypt(""));
        ivPic.setOnClickListener(v -> openAccountOrPay(accountDto,v));
    }

    private void openAccountOrPay(User.AccountDto accountDto, View view) {
        if (!vipAccess && (caseType == 1 || caseType == 2)) {
            if(caseType == 2){
                AnalyticsHelper.logEvent(getClass().getSimpleName(),StringCipher.decrypt(""));
            }else if(caseType == 1){
                AnalyticsHelper.logEvent(getClass().getSimpleName(),StringCipher.decrypt(""));
            }
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra(StringCipher.decrypt(""), accountDto.getAccountid());
            ActivityUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, AccountDetailActivity.class);
            intent.putExtra(StringCipher.decrypt(""), accountDto.getAccountNumber());
            intent.putExtra(StringCipher.decrypt(""), accountDto.getIsMatch() == 1);
            ActivityUtils.startActivity(intent);
        }
    }
}
