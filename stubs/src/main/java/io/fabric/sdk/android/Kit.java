// Stand-in for Fabric's io.fabric.sdk.android.Kit (not served by Maven Central): a part that
// Fabric.with starts, such as Crashlytics.
package io.fabric.sdk.android;

public abstract class Kit {
}
