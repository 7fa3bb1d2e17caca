// Stand-in for the Fabric SDK (io.fabric.sdk.android), which cannot be had here: the Fabric service that started
// kits such as Crashlytics no longer exists. with(..) starts nothing and sends nothing anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    /**
     * Takes the kits and returns the one instance; no kit is started.
     */
    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}
