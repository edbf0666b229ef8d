package com.Calteno.JackLi.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.api.ApiClient;
import com.Calteno.JackLi.api.ErrorObserver;
import com.Calteno.JackLi.api.IoMainTransformer;
import com.Calteno.JackLi.base.BaseActivity;
import com.Calteno.JackLi.common.TorApplication;
import com.Calteno.JackLi.protobuff.Response;
import com.Calteno.JackLi.protobuff.User;
import com.Calteno.JackLi.tools.image.ImageLoader2;
import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Random;

public class HomeMatchActivity extends BaseActivity {

    @BindView(R.id.match_pic)
    ImageView matchPic;
    @BindView(R.id.match_txt1)
    TextView matchTxt1;
    @BindView(R.id.match_txt2)
    TextView matchTxt2;
    @BindView(R.id.match_et_input)
    EditText matchEtInput;
    @BindView(R.id.match_send)
    ImageView matchSend;


    private String chatUsername;
    private int userId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = getIntent().getIntExtra(StringCipher.decrypt(""), -1);
        chatUsername = getIntent().getStringExtra(StringCipher.decrypt(""));

        String picurl = getIntent().getStringExtra(StringCipher.decrypt(""));
        ImageLoader2.loadImage(this, picurl, R.mipmap.c_hh, R.mipmap.c_hh, matchPic);

        String[] stringArray = getResources().getStringArray(R.array.match_pobing);
        int random = new Random().nextInt(stringArray.length - 1);
        matchTxt1.setText(stringArray[random]);
        matchTxt2.setText(stringArray[random + 1]);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match;
    }

    @OnClick({R.id.match_close, R.id.match_txt1, R.id.match_txt2, R.id.match_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.match_close:
                finish();
                break;
            case R.id.match_txt1:
                sendMessage(matchTxt1.getText().toString());
                break;
            case R.id.match_txt2:
                sendMessage(matchTxt2.getText().toString());
                break;
            case R.id.match_send:
                sendMessage(matchEtInput.getText().toString());
                break;
        }
    }

    //发送消息
    private void sendMessage(String inputMsg) {
        if (StringUtils.isEmpty(inputMsg))
            return;
        if (userId == -1) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(inputMsg, chatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);

        //上报聊天行为--自己发送的消息
        User.AccountDto accountDto = TorApplication.accountDto;
        if (accountDto != null) {
            ApiClient.getService()
                    .breakIce(userId, accountDto.getAccountid())
                    .compose(IoMainTransformer.ioMain())
                    .subscribe(new ErrorObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleResult((Response.Result) o  );
                        }

                        public void handleResult(Response.Result result) {
                            if (!result.getCode().equals(StringCipher.decrypt("")))
                                onFail( Integer.parseInt(result.getCode()));
                        }
                    });
        }
        finish();
    }
}
