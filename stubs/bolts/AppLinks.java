// Stand-in for bolts.AppLinks (bolts-applinks, part of the Facebook SDK's closure, which is not used
// here: Facebook is a service that can't be reached). Reads an App Link from an inbound intent the
// way App Links are sent: an "al_applink_data" bundle extra holding a "target_url".
package bolts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AppLinks {

    public static Uri getTargetUrlFromInboundIntent(Context context, Intent intent) {
        Bundle appLinkData = intent.getBundleExtra("al_applink_data");
        if (appLinkData == null) {
            return null;
        }
        String targetUrl = appLinkData.getString("target_url");
        return targetUrl == null ? null : Uri.parse(targetUrl);
    }
}
