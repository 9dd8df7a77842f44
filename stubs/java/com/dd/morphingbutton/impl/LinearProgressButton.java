// Stand-in for the morphing button's LinearProgressButton (android-morphing-button, not served): a button;
// the app uses no more of it.
package com.dd.morphingbutton.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LinearProgressButton extends Button {

    public LinearProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
