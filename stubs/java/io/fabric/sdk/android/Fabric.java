// Stand-in for Fabric (io.fabric.sdk.android, not served): accepts the kits; there is no Fabric service.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric instance;

    /**
     * Sets up Fabric on the first call; later calls return the same instance.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
        }
        return instance;
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }
}
