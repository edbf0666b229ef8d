/*
 * Stand-in for SVProgressHUD (com.bigkoo:svprogresshud), which is not served here: a small dialog with a spinner
 * and a status text.
 */
package com.bigkoo.svprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class SVProgressHUD {

    private final ProgressDialog dialog;

    public SVProgressHUD(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void showWithStatus(String status) {
        dialog.setMessage(status);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
