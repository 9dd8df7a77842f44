/*
 * Data binding adapters for plain views and image views: each one handles a custom XML attribute
 * and turns it into a view call. `imageUrl` and `assetImage` load pictures through Glide with
 * center crop, no animation and a cross-fade. `visibleGone` and `timeFormat` switch a view between
 * `VISIBLE` and `GONE`, and `selected` sets the selection state. Every method is static, so
 * layouts can use them without a binding component.
 */
package com.NorbeLor.forecastpro.mobileappdevta.binding;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.view.View;
import android.widget.ImageView;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Lets a layout bind `android:selected` directly to `View.setSelected`, with no adapter method
 * needed.
 */
@BindingMethods(
        {
                @BindingMethod(type = View.class, attribute = "android:selected",
                method = "setSelected")
        }
)
public class BindingAdapters {

    @BindingAdapter("selected")
    public static void bindSelected(View v, boolean selected){
        v.setSelected(selected);
    }


    // Accepts any object Glide can load, such as a URL string or a resource id, and stops early
    // for values that mean there is no image.
    @BindingAdapter("imageUrl")
    public static void bindImageUrl(ImageView view, Object url) {
        if(url == null) {
            return;
        }
        // An Integer of -1 means no image, so the view keeps whatever it already shows; other
        // integers, such as a drawable id, go on to Glide.
        if(url instanceof Integer && ((int) url) == -1) {
            return;
        }

        // Glide refuses to start a load for a destroyed Activity, so a late rebind after the
        // screen closes is dropped here.
        Context context = view.getContext();
        if(context instanceof Activity && ((Activity) context).isDestroyed())
            return;

        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionDrawableResourceDrawableTransitionOptions;
        transitionDrawableResourceDrawableTransitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade();

        Glide.with(view.getContext())
                .load(url)
                .transition(transitionDrawableResourceDrawableTransitionOptions)
                .apply(options)
                .into(view);
    }

    @BindingAdapter("assetImage")
    public static void bindAssetImage(ImageView view, String name) {
        RequestOptions options = new RequestOptions().dontAnimate().centerCrop();
        com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transitionDrawableResourceDrawableTransitionOptions;
        transitionDrawableResourceDrawableTransitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade();

        Glide.with(view.getContext())
                .load("file:///android_asset/" + name)
                .transition(transitionDrawableResourceDrawableTransitionOptions)
                .apply(options)
                .into(view);

    }

    @BindingAdapter("visibleGone")
    public static void bindVisibleGone(View view, boolean visible){
        view.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    // The AM/PM text only means something in the 12-hour format.
    @BindingAdapter("timeFormat")
    public static void setTimeFormat(CustomTextView view, boolean is12h){
        view.setVisibility(is12h? View.VISIBLE : View.GONE);
    }
}
