// Stand-in for Fabric's kit base class (io.fabric.sdk.android is not served here, and crash
// reporting is a service that can't be reached). A kit that does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
