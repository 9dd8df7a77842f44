/*
 * Glide request manager that keeps fluent call chains typed as the app's own GlideRequest and
 * GlideOptions. Each as, load and download override delegates to the base RequestManager and casts
 * the result to GlideRequest, so chained calls can reach methods that exist only on that subclass.
 * Options reaching setRequestOptions are always stored as GlideOptions, converting plain
 * RequestOptions when needed.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;

public class GlideRequests extends com.bumptech.glide.RequestManager {

  @SuppressWarnings({"unused", "deprecation"})
  public GlideRequests(@NonNull Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle connectivityMonitor,
                       @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
                       @NonNull Context context) {
    super(glide, connectivityMonitor, treeNode, context);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Builds the concrete GlideRequest for a resource class; the casts in the other overrides hold
    // only because the base class creates its requests through this method.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public GlideRequests applyDefaultRequestOptions(
      @NonNull com.bumptech.glide.request.RequestOptions options) {
    // The cast keeps the returned manager typed as GlideRequests so further calls can follow in
    // one chain.
    return (GlideRequests) super.applyDefaultRequestOptions(options);
  }

  @NonNull
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public GlideRequests setDefaultRequestOptions(
      @NonNull com.bumptech.glide.request.RequestOptions options) {
    return (GlideRequests) super.setDefaultRequestOptions(options);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The cast only narrows the static type; e.g. asBitmap().load(file) stays a
    // GlideRequest<Bitmap> for the whole chain.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
    return (GlideRequest<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Every load overload yields a Drawable request; the model is passed to the base class
    // unchanged and only the return type is narrowed.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String s) {
    return (GlideRequest<Drawable>) super.load(s);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @SuppressWarnings("deprecation")
  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<Drawable> load(@Nullable URL url) {
    // Overrides the deprecated base overload, so it keeps the deprecation marker and the
    // suppression.
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] b) {
    return (GlideRequest<Drawable>) super.load(b);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable Object b) {
    // Accepts any model type that has a registered loader, such as StorageReference through
    // StorageGlideModule.
    return (GlideRequest<Drawable>) super.load(b);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @CheckResult
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Download requests produce a File rather than a decoded image, hence the GlideRequest<File>
    // return type.
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions toSet) {
    // Options that are already GlideOptions are stored as they are.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Plain RequestOptions are copied into a fresh GlideOptions, so a RequestOptions carrying a
      // placeholder becomes GlideOptions with that same placeholder.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
