/*
 * Loads font files from the app's assets once per path and hands the shared Typeface to every
 * later call. Each getter only names a fixed asset path.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.graphics.Typeface;

import com.NorbeLor.forecastpro.mobileappdevta.App;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

  private static final Map<String, Typeface> typefaceCache = new HashMap<>();

  private static Typeface loadTypeface(String path) {
    try {
      // Locking the map makes the check, create and put one step, so two threads asking for the
      // same path create it only once.
      synchronized (typefaceCache) {
        if (!typefaceCache.containsKey(path)) {
          Typeface tf =
              Typeface.createFromAsset(App.getInstance().getAssets(), path);
          typefaceCache.put(path, tf);
        }
        return typefaceCache.get(path);
      }
    } catch (Exception e) {

    }
    // Reached when loading throws. Nothing is stored, so the next call for that path tries again,
    // and callers must handle null.
    return null;
  }

  public static Typeface getHelveticaNeueThin() {
    return loadTypeface("fonts/HelveticaNeue-Thin.otf");
  }

  public static Typeface getRobotoRegular() {
    return loadTypeface("fonts/Roboto-Regular.ttf");
  }

  public static Typeface getRobotoLight() {
    return loadTypeface("fonts/Roboto-Light.ttf");
  }

  public static Typeface getRobotoCondensedBold() {
    return loadTypeface("fonts/RobotoCondensed-Bold.ttf");
  }

  public static Typeface getRobotoCondensedRegular() {
    return loadTypeface("fonts/RobotoCondensed-Regular.ttf");
  }

  public static Typeface getClockFont() {
    return loadTypeface("fonts/Clock2017R.ttf");
  }
}
