package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.support.customtabs.CustomTabsClient;

/**
 * Static helpers for sizes, the SDK level and the intents that leave the app (settings, browser,
 * store, alarm clock).
 */
public final class DensityUtils {

    private static final String MARKET_SCHEME = "market://";
    private static final String MARKET_WEB = "https://play.google.com/store/apps/";

    private DensityUtils() {
    }

    /**
     * Rounded to the nearest pixel, e.g. 16 dp at density 2.625 gives 42 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp2px(context, dp));
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int spToPx(Context context, float sp) {
        return Math.round(sp * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * Opens this app's page in the system settings, where permissions can be granted.
     */
    public static void openAppSettings(Context context) {
        startActivity(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    /**
     * Empty when the package info cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when an installed browser offers a Custom Tabs service.
     */
    public static boolean canUseCustomTabs(Context context) {
        return CustomTabsClient.getPackageName(context, null) != null;
    }

    public static boolean isCustomTabsSupported(Context context) {
        return canUseCustomTabs(context);
    }

    public static void openInBrowser(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addCategory(Intent.CATEGORY_BROWSABLE));
    }

    /**
     * Opens any URL; a market:// link falls back to the store's web page when no store app takes
     * it.
     */
    public static void openUrl(Context context, String url) {
        if (!startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                && url.startsWith(MARKET_SCHEME)) {
            openInBrowser(context, MARKET_WEB + url.substring(MARKET_SCHEME.length()));
        }
    }

    /**
     * The clock app's alarm list (KitKat and newer).
     */
    public static Intent getAlarmIntent() {
        return new Intent(AlarmClock.ACTION_SHOW_ALARMS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Returns false when no activity handles the intent.
     */
    private static boolean startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
