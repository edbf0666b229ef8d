// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here.
// Like the real library it asks the system: permissions not yet granted (checkSelfPermission)
// are requested through a headless fragment (Fragment.requestPermissions -> ActivityCompat),
// and the answer comes back through the activity's onRequestPermissionsResult.
// Only the members the app calls: new RxPermissions(activity), request(String...).
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RxPermissionsFragment found = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(found, TAG).commitNow();
        }
        fragment = found;
    }

    /**
     * Emits true once every permission is granted, false when the user denies any of them.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> fragment.request(permissions, emitter));
    }
}
