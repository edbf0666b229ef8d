package com.Calteno.JackLi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Souvenir;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.protobuff.UserResponse;
import com.Calteno.JackLi.ui.activity.AccountDetailActivity;
import com.Calteno.JackLi.weight.dialog.SendGiftDialog;
import com.Calteno.JackLi.weight.im.ChatRowConferenceInvitePresenter;
import com.Calteno.JackLi.weight.im.EaseChatRecallPresenter;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.List;

public class ChatFragment extends BaseChatFragment implements BaseChatFragment.ChatListener {

    private String userId = "";
    private SendGiftDialog giftDialog;
    private int accountNumber=-1;

    public static ChatFragment newInstance(String nick, String avatar, String conversationId,String accountId,boolean isMatch) {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        args.putString(StringCipher.decrypt(""), conversationId);
        args.putString(StringCipher.decrypt(""), nick);
        args.putString(StringCipher.decrypt(""), avatar);
        args.putString(StringCipher.decrypt(""), accountId);
        args.putBoolean(StringCipher.decrypt(""), isMatch);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createView(inflater, container, savedInstanceState, false);
    }

    @Override
    protected void setUpView() {
        userId = getArguments().getString(StringCipher.decrypt(""));

        setChatListener(this);
        super.setUpView();
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleBar.setRightLayoutClickListener(this::onTitleRightClick);
        isMatchSuccess=isMatch;
        //判断好友是否已匹配
        User.AccountDto accountDto= TorApplication.accountDto;
        if(accountDto!=null){
            ApiClient.getService().getAccountInfo(userId,accountDto.getAccountid())
                    .compose(IoMainTransformer.ioMain())
                    .subscribe(new ErrorObserver(){
                        @Override
                        public void onNext(Object o) {
                            handleResult((UserResponse.AccountResult) o);
                        }
                        public void handleResult(UserResponse.AccountResult result){
                            if(result.getCode().equals(StringCipher.decrypt(""))){
                                User.AccountDto accountDto=result.getData();
                                isMatchSuccess=(accountDto.getIsMatchSucess()==1||isMatch);
                                headPic=accountDto.getHeadPic();
                                nickName= EncodeUtils.urlDecode(accountDto.getNickName());
                                accountNumber=Integer.valueOf(accountDto.getAccountNumber());

                            }
                        }
                    });
        }

        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGiftDialog();

                if(extendPanel.getVisibility()==View.VISIBLE){
                    extendPanel.setVisibility(View.GONE);
                }
            }
        });


    }

    private void onTitleRightClick(View view){
        if (userId.equals(StringCipher.decrypt(""))){
            return ;
        }
        try{
            Intent intent = new Intent(getActivity(), AccountDetailActivity.class);
            intent.putExtra(StringCipher.decrypt(""),userId);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //显示礼物弹窗
    private void showGiftDialog(){
        if(accountNumber==-1){
            ToastUtils.showShort(StringCipher.decrypt(""));
            return;
        }
        if(giftDialog==null) {
            giftDialog = new SendGiftDialog(getContext(), accountNumber);
        }
        giftDialog.setOnSelectListener(new SendGiftDialog.OnSelectListener() {
            @Override
            public void OnSelect(Souvenir.GiftDto dto) {
                sendGift(dto);
            }
        });
        new com.lxj.xpopup.XPopup.Builder(getContext()).autoDismiss(false).asCustom(giftDialog).show();
    }

    @Override
    public void onChatStart() {

    }

    @Override
    public void onPeerTyping(String userName) {

    }

    @Override
    public void setMessageAttributes(EMMessage message) {
        User.AccountDto accountDto= TorApplication.accountDto;
        if(accountDto!=null) {
            message.setAttribute(StringCipher.decrypt(""), accountDto.getNickName());
            message.setAttribute(StringCipher.decrypt(""), accountDto.getHeadPic());
            message.setAttribute(StringCipher.decrypt(""), accountDto.getCode());
            message.setAttribute(StringCipher.decrypt(""), ""+accountDto.getAccountid());
        }
    }

    @Override
    public boolean onMessageIntercept(EMMessage message) {
        return false;
    }

    @Override
    public void onMessageSent(EMMessage message) {

    }

    @Override
    public boolean onViewLongClick(int position, View view) {
        return false;
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    @Override
    public EaseCustomChatRowProvider createChatRowProvider() {
        return new ChatRowProvider();
    }

    @Override
    public void onUserAction(String userName) {
        User.AccountDto accountDto= TorApplication.accountDto;
        if(userId.equals(StringCipher.decrypt(""))||accountDto==null||userName.equals(accountDto.getIMUser()))
            return ;

            try{
                Intent intent = new Intent(getActivity(), AccountDetailActivity.class);
                intent.putExtra(StringCipher.decrypt(""),userId);
                intent.putExtra(StringCipher.decrypt(""),getArguments().getBoolean(StringCipher.decrypt("")));
                startActivity(intent);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    private final class ChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowTypeCount() {
            return 9;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            if(message.getType() == EMMessage.Type.TXT){
                if (message.getBooleanAttribute(StringCipher.decrypt(""), false)) {
                    return 9;
                }
                else if (!"".equals(message.getStringAttribute(StringCipher.decrypt(""), ""))) {
                    return 5;
                }
                else if (StringCipher.decrypt("").equals(message.getStringAttribute(StringCipher.decrypt(""), ""))) {
                    return 6;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if(message.getType() == EMMessage.Type.TXT){
                if (message.getBooleanAttribute(StringCipher.decrypt(""), false)) {
                    return new EaseChatRecallPresenter();
                }
                else if (!"".equals(message.getStringAttribute(StringCipher.decrypt(""), ""))) {
                    return new ChatRowConferenceInvitePresenter();
                }
            }
            return null;
        }
    }



}
