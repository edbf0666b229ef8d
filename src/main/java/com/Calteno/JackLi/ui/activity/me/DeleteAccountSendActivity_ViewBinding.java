package com.Calteno.JackLi.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Calteno.JackLi.R;
import com.Calteno.JackLi.StringCipher;
import com.Calteno.JackLi.weight.CommonTitle;

public class DeleteAccountSendActivity_ViewBinding implements Unbinder {
    private DeleteAccountSendActivity target;

    private View deleteAccountSendView;

    public DeleteAccountSendActivity_ViewBinding(final DeleteAccountSendActivity target, View source) {
        this.target = target;

        View view;
        target.deleteAccountSendTitle = Utils.findRequiredViewAsType(source, R.id.delete_account_send_title, StringCipher.decrypt(""), CommonTitle.class);
        target.deleteAccountSendContent = Utils.findRequiredViewAsType(source, R.id.delete_account_send_content, StringCipher.decrypt(""), EditText.class);
        view = Utils.findRequiredView(source, R.id.delete_account_send, StringCipher.decrypt(""));
        target.deleteAccountSend = Utils.castView(view, R.id.delete_account_send, StringCipher.decrypt(""), Button.class);
        deleteAccountSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeleteAccountSendActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
        this.target = null;

        target.deleteAccountSendTitle = null;
        target.deleteAccountSendContent = null;
        target.deleteAccountSend = null;

        deleteAccountSendView.setOnClickListener(null);
        deleteAccountSendView = null;
    }
}
