// Stand-in for EcoGallery (never published): the gallery over a SpinnerAdapter.
package com.lib.ecogallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

public class EcoGallery extends EcoGalleryAdapterView<SpinnerAdapter> {

    public EcoGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
