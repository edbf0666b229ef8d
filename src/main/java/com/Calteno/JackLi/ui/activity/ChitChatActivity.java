package com.Calteno.JackLi.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.bean.ChatUserBean;
import com.Calteno.JackLi.bean.event.RefreshConvesionEventMsg;
import com.Calteno.JackLi.tools.DatabaseManager;
import com.Calteno.JackLi.ui.fragment.ChatFragment;
import com.blankj.utilcode.util.StringUtils;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

public class ChitChatActivity extends BaseActivity {

  @Override
  protected void initData(Bundle savedInstanceState) {

    String aid = getIntent().getStringExtra(StringCipher.decrypt(""));
    String username = getIntent().getStringExtra(StringCipher.decrypt(""));
    String avatar = getIntent().getStringExtra(StringCipher.decrypt(""));
    String myid = getIntent().getStringExtra(StringCipher.decrypt(""));
    boolean isAlreadyChat = getIntent().getBooleanExtra(StringCipher.decrypt(""), false);

    if (StringUtils.isEmpty(aid)) {
      return;
    }

    try {
      if(DatabaseManager.getInstance().queryChatUsersByAccountId(myid).size() == 0){
        //数据存入表
        DatabaseManager.getInstance().saveChatUser(new ChatUserBean(aid, username, avatar,myid));
      }

      ChatFragment chatFragment =
          ChatFragment.newInstance(username, avatar, aid, myid, isAlreadyChat);
      getSupportFragmentManager().beginTransaction().add(R.id.chat_container, chatFragment).commit();
    } catch (Exception e) {
    e.printStackTrace();
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_chitchat;
  }

  @Override
  protected void onDestroy() {
    //通知刷新界面
    EventBus.getDefault().postSticky(new RefreshConvesionEventMsg());
    super.onDestroy();
  }

  @Override
  public Resources getResources() {
    AutoSizeCompat.autoConvertDensity(super.getResources(), 440, true);
    return super.getResources();
  }
}
