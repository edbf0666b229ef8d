// Stand-in for Hyphenate IM SDK com.hyphenate.util.DateUtils: the SDK (an IM cloud client with native
// libraries) is not used here. Formats a message time for the conversation list: the time for today,
// "Yesterday" and the time for yesterday, month and day this year, else the full date.
package com.hyphenate.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getTimestampString(Date messageDate) {
        Calendar message = Calendar.getInstance();
        message.setTime(messageDate);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        String pattern;
        if (sameDay(message, today)) {
            pattern = "HH:mm";
        } else if (sameDay(message, yesterday)) {
            pattern = "'Yesterday' HH:mm";
        } else if (message.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            pattern = "MMM d HH:mm";
        } else {
            pattern = "yyyy-MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(messageDate);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
