// Stand-in for JPush's common service (cn.jpush.android is not served here; the push cloud can't
// be reached). The real one keeps the push connection; this one binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
