// Stand-in for the Kit type of the Fabric SDK (io.fabric.sdk.android), which cannot be had here: Fabric and its
// crash-reporting service are gone. A Kit is one service handed to Fabric.with(..); this one does nothing.
package io.fabric.sdk.android;

public abstract class Kit {
}
