// Stand-in for the Crashlytics crash-reporting service (com.crashlytics.android), which cannot be had here: the
// Fabric service it reported to no longer exists. It is a Kit that can be handed to Fabric.with(..) and does nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public Crashlytics() {
    }
}
