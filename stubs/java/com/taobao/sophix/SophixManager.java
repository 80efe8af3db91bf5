// Stand-in for the Sophix hot-patch SDK (com.taobao.sophix): never finds or loads a patch.
package com.taobao.sophix;

import android.util.Log;

/**
 * The hot-patch service. There is no patch server here, so a query finds nothing to load.
 */
public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for a newer patch; none is ever found, so the app keeps running as it is.
     */
    public void queryAndLoadNewPatch() {
        Log.i("Sophix", "queryAndLoadNewPatch: no patch service, nothing to load");
    }
}
