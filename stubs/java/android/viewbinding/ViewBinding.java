// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact, not served): the one
// interface that ViewDataBinding 9.3.2 implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
