/*
 * Instance-level versions of the image adapters (`fImageUrl`, `fAssetImage`) that start Glide from
 * a Fragment instead of from the view's context. Because the methods are not static, data binding
 * can only call them through a DataBindingComponent that supplies an instance of this class.
 */
package com.NorbeLor.forecastpro.mobileappdevta.binding;

import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters that work with a fragment instance.
 */
public class FragmentBindingAdapters {
    /**
     * The fragment that scopes every Glide request made here, tying loads to its lifecycle.
     */
    final Fragment fragment;

    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Passes `url` to Glide as it comes, with no check for null or a -1 sentinel.
     */
    @BindingAdapter("fImageUrl")
    public void bindImageUrl(ImageView view, Object url) {
        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();

        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionDrawableResourceDrawableTransitionOptions;
        transitionDrawableResourceDrawableTransitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade();

        Glide.with(fragment)
                .load(url)
                .transition(transitionDrawableResourceDrawableTransitionOptions)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("fAssetImage")
    public void bindAssetImage(ImageView view, String name) {
        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();

        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionDrawableResourceDrawableTransitionOptions;
        transitionDrawableResourceDrawableTransitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade();

        Glide.with(fragment)
                .load("file:///android_asset/" + name)
                .transition(transitionDrawableResourceDrawableTransitionOptions)
                .apply(options)
                .into(view);

    }
}
