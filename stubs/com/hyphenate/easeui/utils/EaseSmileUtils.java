// Stand-in for Hyphenate EaseUI com.hyphenate.easeui.utils.EaseSmileUtils (the served ease-im-kit 3.9.2
// has no 3.x EaseUI and its resources fail aapt 1). The kit's emoticon images are not served here, so
// the text is returned as a Spannable with its emoticon codes left as typed.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text);
    }
}
