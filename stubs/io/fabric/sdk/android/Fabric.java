// Stand-in for Fabric (io.fabric.sdk.android is not served here, and crash reporting is a service
// that can't be reached). Starting kits does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
