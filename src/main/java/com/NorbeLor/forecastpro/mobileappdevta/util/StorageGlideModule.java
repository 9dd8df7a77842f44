/*
 * Lets Glide load Firebase Storage references directly: the module registers a FirebaseUI loader
 * that turns a StorageReference model into an InputStream for decoding.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.annotation.GlideModule;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

@GlideModule
public class StorageGlideModule extends com.bumptech.glide.module.AppGlideModule {

  @Override
  public void registerComponents(Context context, Glide glide,
                                 com.bumptech.glide.Registry registry) {
    registry.append(StorageReference.class, InputStream.class,
            new com.firebase.ui.storage.images.FirebaseImageLoader.Factory());
  }
}
