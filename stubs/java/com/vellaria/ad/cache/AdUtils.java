// Stand-in for the in-house ad SDK's AdUtils (no jar exists).
package com.vellaria.ad.cache;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class AdUtils {

    private AdUtils() {
    }

    /**
     * True when this app's process runs in the foreground.
     */
    public static boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && context.getPackageName().equals(process.processName)) {
                return true;
            }
        }
        return false;
    }
}
