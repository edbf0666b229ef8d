// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.utils.EaseCommonUtils (the served ease-im-kit 3.9.2
// has no 3.x EaseUI and its resources fail aapt 1). Gives the one-line text of a message for lists and
// notifications: a text message's text; command messages have none.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        if (message.getType() == EMMessage.Type.TXT) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        return "";
    }
}
