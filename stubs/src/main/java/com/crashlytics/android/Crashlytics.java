// Stand-in for Crashlytics' com.crashlytics.android.Crashlytics kit (not served by Maven
// Central). The crash reporting server can't be had: its core keeps what it is sent.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public final CrashlyticsCore core = new CrashlyticsCore();

    /** The kit started by Fabric.with(context, new Crashlytics()). */
    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }
}
