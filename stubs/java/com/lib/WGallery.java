// Stand-in for WGallery (a gallery of the same unpublished EcoGallery library): the wallpaper gallery, an
// EcoGallery.
package com.lib;

import android.content.Context;
import android.util.AttributeSet;

import com.lib.ecogallery.EcoGallery;

public class WGallery extends EcoGallery {

    public WGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
