package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Helper class for {@link Glide} related tasks.
 */
public final class GlideHelper {

  /**
   * Only static helpers, so no instance is ever created.
   */
  private GlideHelper() {
  }

  /**
   * Return default disk cache directory, used by {@link Glide}.
   *
   * @param context Context
   * @return directory, used by {@link Glide}. It could possibly be {@code null}.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull final Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * Return disk cache directory, used by {@link Glide}.
   *
   * @param context Context
   * @param cacheName Name of the cache directory
   * @return directory, used by {@link Glide}. It could possibly be {@code null}.
   */
  @Nullable
  public static File getPhotoCacheDir(@NonNull final Context context, @NonNull final String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Get the {@link Glide} instance.
   *
   * @param context The context passed to {@link Glide}.
   * @return Glide instance
   * @see #initGlide(Context, GlideBuilder)
   */
  @NonNull
  public static Glide getGlide(@NonNull final Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  /**
   * Assign specific {@link Glide} instance.
   *
   * @param glide Glide
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(final Glide glide) {
    // Per its annotations this is for tests. It sets the instance that later Glide.get and
    // Glide.with calls use.
    com.bumptech.glide.Glide.init(glide);
  }

  /**
   * Init {@link Glide} with custom {@link GlideBuilder}.
   *
   * @param context The context to use while initializing.
   * @param builder GlideBuilder
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void initGlide(@NonNull final Context context, @NonNull final GlideBuilder builder) {
    // Settings in the builder apply only to the instance created by this call. Call it before any
    // other Glide use, or that use may create a default instance first.
    com.bumptech.glide.Glide.init(context, builder);
  }

  /**
   * Tear down {@link Glide}.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDownGlide() {
    // After tear-down, the next getGlide or getRequestManager call creates a fresh instance.
    com.bumptech.glide.Glide.tearDown();
  }

  /**
   * Returns the request manager for the given context.
   *
   * @see #getRequestManager(Fragment)
   * @see #getRequestManager(Activity)
   * @see #getRequestManager(FragmentActivity)
   * @see #getRequestManager(View)
   * @param context The context to load for.
   * @return The request manager for the given context.
   */
  @NonNull public static GlideRequests getRequestManager(@NonNull final Context context) {
    // The cast succeeds only if Glide's request manager is a GlideRequests. Otherwise every
    // getRequestManager overload throws ClassCastException. Requests made with an application
    // context are not tied to any screen's lifecycle.
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  /**
   * Returns the request manager for the given Activity.
   *
   * @see #getRequestManager(Fragment)
   * @see #getRequestManager(Context)
   * @see #getRequestManager(FragmentActivity)
   * @see #getRequestManager(View)
   *
   * @param activity The Activity to load for.
   * @return The request manager for the given Activity.
   */
  @NonNull public static GlideRequests getRequestManager(@NonNull final Activity activity) {
    // Requests from this manager are paused and cleared with the activity's lifecycle.
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  /**
   * Returns the request manager for the given FragmentActivity.
   *
   * @see #getRequestManager(Fragment)
   * @see #getRequestManager(Context)
   * @see #getRequestManager(Activity)
   * @see #getRequestManager(View)
   *
   * @param activity The FragmentActivity to load for.
   * @return The request manager for the given FragmentActivity.
   */
  @NonNull public static GlideRequests getRequestManager(@NonNull final FragmentActivity activity) {
    // Requests follow the FragmentActivity's lifecycle, the same as the Activity overload.
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  /**
         * Returns the request manager for the given Fragment.
         *
         * @see #getRequestManager(Activity)
         * @see #getRequestManager(Context)
         * @see #getRequestManager(FragmentActivity)
         * @see #getRequestManager(View)
         *
         * @param fragment The Fragment to load for.
         * @return The request manager for the given Fragment.
         */
      @NonNull public static GlideRequests getRequestManager(@NonNull final Fragment fragment) {
        // The fragment must be attached to an activity. Its requests are then paused and cleared
        // with the fragment's lifecycle.
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
      }

      // Legacy Fragment

        /**
         * Returns the request manager for the given framework Fragment.
         *
         * @see #getRequestManager(Activity)
         * @see #getRequestManager(Context)
         * @see #getRequestManager(FragmentActivity)
         * @see #getRequestManager(View)
         *
         * @param fragment The Fragment to load for.
         * @return The request manager for the given Fragment.
         */
      @Deprecated @NonNull public static GlideRequests getRequestManager(@NonNull final android.app.Fragment fragment) {
        // For framework fragments rather than support fragments. The lifecycle tie and the
        // attachment rule are the same as for support fragments.
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
      }

        /**
         * Returns the request manager for the given View.
         *
         * @see #getRequestManager(Fragment)
         * @see #getRequestManager(Activity)
         * @see #getRequestManager(Context)
         * @see #getRequestManager(FragmentActivity)
         *
         * @param view The View to load for.
         * @return The request manager for the given View.
         */
      @NonNull public static GlideRequests getRequestManager(@NonNull final View view) {
        // Glide looks for the fragment or activity that holds this view and ties requests to its
        // lifecycle. It falls back to a broader scope when none is found.
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
      }
}
