// Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions2 is not served here):
// the headless fragment that asks the system for permissions and hands the answer back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {

    private static class Pending {
        final String[] permissions;
        final ObservableEmitter<Boolean> emitter;

        Pending(String[] permissions, ObservableEmitter<Boolean> emitter) {
            this.permissions = permissions;
            this.emitter = emitter;
        }
    }

    private final SparseArray<Pending> pending = new SparseArray<>();
    private int nextRequestCode = 1;


    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission) && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            finish(emitter, true);
            return;
        }
        // Each waiting request gets its own code, masked to the 16 bits that a fragment request
        // code may use, so several requests can wait at once. The library's fragment asks with one
        // fixed code and answers per permission instead.
        int requestCode = nextRequestCode++ & 0xffff;
        pending.put(requestCode, new Pending(permissions, emitter));
        requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Pending request = pending.get(requestCode);
        if (request == null) {
            return;
        }
        pending.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // permissions granted before the request count as well
        for (String permission : request.permissions) {
            if (!contains(permissions, permission)) {
                granted &= isGranted(permission);
            }
        }
        finish(request.emitter, granted);
    }

    /**
     * Back from the system dialog: a request whose permissions the system now reports granted is
     * answered, even when no result was delivered to this fragment. Denials wait for the result.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The library answers only from the result callback. This stub also answers here, on
        // resume.
        for (int i = pending.size() - 1; i >= 0; i--) {
            Pending request = pending.valueAt(i);
            boolean granted = true;
            for (String permission : request.permissions) {
                granted &= isGranted(permission);
            }
            if (granted) {
                pending.removeAt(i);
                finish(request.emitter, true);
            }
        }
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean contains(String[] permissions, String permission) {
        for (String p : permissions) {
            if (p.equals(permission)) {
                return true;
            }
        }
        return false;
    }

    private static void finish(ObservableEmitter<Boolean> emitter, boolean granted) {
        if (!emitter.isDisposed()) {
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
