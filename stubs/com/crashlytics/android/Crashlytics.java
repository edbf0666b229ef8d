// Stand-in for Crashlytics (com.crashlytics.android is not served here, and crash reporting is a
// service that can't be reached). A Fabric kit that reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
