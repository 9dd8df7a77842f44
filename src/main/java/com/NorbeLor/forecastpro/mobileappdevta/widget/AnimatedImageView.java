/*
 * An image view that plays an AnimationDrawable whenever one is set as its image. Playback starts
 * when the view is attached to a window, stops when it is detached, and restarts on every new
 * drawable. Drawables of other types are left alone by all of these calls. A set of activity
 * callbacks can also start and stop the animation when the view's own activity resumes and pauses.
 */
package com.NorbeLor.forecastpro.mobileappdevta.widget;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class AnimatedImageView extends AppCompatImageView {

    public AnimatedImageView(Context context) {
        this(context, null);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Errors from the drawable are printed rather than thrown, so attaching the view never
        // fails because of its animation.
        try {
            startAnimation();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            stopAnimation();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only resume and pause do anything. Both compare the activity to getContext() by reference,
     * so they match only when the view was created with that activity itself as its context, not a
     * wrapper around it.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            if(activity == getContext()) {
                startAnimation();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if(activity == getContext()) {
                stopAnimation();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };


    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        restartAnimation();
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if(drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable)drawable;
            // Skipping a drawable that is already running means a repeated attach or resume leaves
            // the running animation undisturbed.
            if(!animation.isRunning()) {
                animation.start();
            }
        }
    }

    public void stopAnimation() {
        Drawable drawable = getDrawable();
        if(drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable)drawable;
            animation.stop();
        }
    }

    /**
     * The stop comes first because startAnimation skips a drawable that reports it is running.
     * Without it, a newly set drawable that is already running would not be started again.
     */
    public void restartAnimation() {
        try {
            stopAnimation();
            startAnimation();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
