/*
 * Reads display metrics from an Activity to detect a navigation bar, get its pixel height and
 * compute a full-screen height, and can hide that bar. getFullScreenHeight builds on
 * getNavigationBarHeight, which first checks hasNavigationBar.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

public class WindowUtils {

    /**
     * Only the value 8 has an effect; any other value leaves the decor view unchanged.
     */
    public static void setImmersiveFlags(Activity activity, int immersiveFlags) {
        View decorView = activity.getWindow().getDecorView();
        if (8 == immersiveFlags) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public static boolean hasNavigationBar(Activity activity) {
        Display windowDisplay = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();

        windowDisplay.getSize(size);
        windowDisplay.getRealSize(realSize);

        // Only heights are compared, so a bar along the side, which changes just the width, gives
        // false.
        return realSize.y != size.y;
    }

    public static int getNavigationBarHeight(Activity activity) {
        if (!hasNavigationBar(activity))
            return 0;
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);

    }

    public static int getFullScreenHeight(Activity activity) {
        Display windowDisplay = activity.getWindowManager().getDefaultDisplay();

        // Adds the bar height to the usable height; with no bar detected, nothing is added.
        return windowDisplay.getHeight() + getNavigationBarHeight(activity);
    }
}
