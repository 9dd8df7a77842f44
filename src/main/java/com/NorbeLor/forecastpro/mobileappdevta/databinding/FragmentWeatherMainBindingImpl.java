/*
 * Binds the main weather fragment's layout to typed fields, attaches click and pull-to-refresh
 * listeners to its views, and keeps the swipe layout's refreshing state in step with an
 * ObservableBoolean in both directions. Setters and observable changes record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under
 * the same lock and applies only the view updates they select. Clicks and refreshes come back
 * through numbered ClickListener and RefreshListener objects into onItemClick and onItemRefresh.
 * Those two methods forward the event to the current WeatherActions listener when one is set.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.binding.BindingAdapters2;
import com.NorbeLor.forecastpro.mobileappdevta.callbacks.ClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.callbacks.RefreshListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherFragment;
import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextClock;
import com.NorbeLor.forecastpro.mobileappdevta.widget.TextureVideoView;
import com.NorbeLor.forecastpro.mobileappdevta.widget.TopCityTextView;
import com.live.radar.weather.forecast.R;

public class FragmentWeatherMainBindingImpl extends WeatherBinding
        implements ClickListener.ClickCallback, RefreshListener.RefreshCallback {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a slot in the bindings array,
        // from 6 to 16; the private constructor reads those same indexes back, so any renumbering
        // here must be matched by its casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_bg, 6);
        sViewsWithIds.put(R.id.video_view, 7);
        sViewsWithIds.put(R.id.ly_bg_blur, 8);
        sViewsWithIds.put(R.id.ly_top_bar, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_shadow, 12);
        sViewsWithIds.put(R.id.ly_location_time, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.tc_time, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }

    /**
     * Views the base class does not expose, kept here so the first binding pass can attach their
     * click listeners.
     */
    private final RelativeLayout rootLayout;
    private final ImageView leftButton;
    private final ImageView centerButton;
    private final ImageView rightButton;
    /**
     * Each click listener carries a fixed number that onItemClick receives to tell which view was
     * tapped.
     */
    private final View.OnClickListener topBarListener, centerClickListener,
            rightClickListener, leftClickListener;
    /**
     * Sends a pull-to-refresh gesture to onItemRefresh.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    // bit 0: refreshEnabled changed, bit 1: listener changed, bit 2: static listeners not yet bound
    private long mDirtyFlags = -1;

    public FragmentWeatherMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Collects 17 views, slots 0 to 16, from under root and passes them on as one array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }

    private FragmentWeatherMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root,
                                           Object[] bindings) {
        // The 1 gives the base class one observable slot, used for refreshEnabled by
        // setRefreshEnabled and onFieldChange.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[10],
                (ImageView) bindings[4],
                (FrameLayout) bindings[6],
                (FrameLayout) bindings[8],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[9],
                (RecyclerView) bindings[16],
                (SwipeRefreshLayout) bindings[5],
                (CustomTextClock) bindings[15],
                (Toolbar) bindings[11],
                (View) bindings[12],
                (TopCityTextView) bindings[14],
                (TextureVideoView) bindings[7]
        );
        // Clears the tags that mark bound views during inflation; setRootTag then links root back
        // to this binding.
        this.backgroundImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (ImageView) bindings[1];
        this.leftButton.setTag(null);
        this.centerButton = (ImageView) bindings[2];
        this.centerButton.setTag(null);
        this.rightButton = (ImageView) bindings[3];
        this.rightButton.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.topBarListener = new ClickListener(this, 4);
        this.refreshListener = new RefreshListener(this, 5);
        this.centerClickListener = new ClickListener(this, 2);
        this.rightClickListener = new ClickListener(this, 3);
        this.leftClickListener = new ClickListener(this, 1);
        // Schedules the first executeBindings, which attaches every listener created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: only bit 2 is left set, and since the 0x5 mask in
            // executeBindings includes bit 2, a full invalidation both attaches listeners and
            // pushes the refreshing state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 5 are handled; any other id returns false so the caller knows it was not
        // set, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setListener((WeatherFragment.WeatherActions) variable);
        } else if (5 == variableId) {
            setRefreshEnabled((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable WeatherFragment.WeatherActions Listener) {
        // The field is written before the dirty bit is set; click callbacks read it directly, so a
        // new listener takes effect even before the rebind runs.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setRefreshEnabled(@Nullable ObservableBoolean refreshEnabled) {
        // Registers the observable in slot 0, replacing whatever was registered there, so its
        // later set calls reach onFieldChange.
        updateRegistration(0, refreshEnabled);
        this.refreshEnabled = refreshEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanChanged(ObservableBoolean observable, int fieldId) {
        // A fieldId of 0 means the observable's value changed; returning true tells the base class
        // to schedule a rebind with bit 0 already set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherFragment.WeatherActions listener = this.listener;
        boolean swipeRefreshEnabled = false;
        ObservableBoolean refreshEnabled = this.refreshEnabled;

        // 0x5 covers bits 0 and 2, so the refreshing state is read after a change and on a full
        // rebind; with a null observable it stays false.
        if ((dirtyFlags & 0x5L) != 0) {

            if (refreshEnabled != null) {
                swipeRefreshEnabled = refreshEnabled.get();
            }
        }
        // Bit 2 is set only by invalidateAll, so listeners are attached once per full
        // invalidation, not on each refresh-state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backgroundImage.setOnClickListener(topBarListener);
            this.leftButton.setOnClickListener(leftClickListener);
            this.centerButton.setOnClickListener(centerClickListener);
            this.rightButton.setOnClickListener(rightClickListener);
            // inverseListener lets the swipe layout write its own refreshing state back into
            // refreshEnabled.
            BindingAdapters2.setOnRefreshListener(this.swipeRefresh, refreshListener,
                    inverseListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: after setRefreshEnabled with an observable holding true, the flags are 0x1,
            // the read above yields true and swipeRefresh is set refreshing; with a null
            // observable it is set not refreshing.
            BindingAdapters2.setRefreshing(this.swipeRefresh, swipeRefreshEnabled);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        WeatherFragment.WeatherActions listener;
        switch (position) {
            case 1:
                listener = this.listener;
                if (listener != null) {
                    listener.onOpenMain();
                }
            break;
            case 2:
                listener = this.listener;
                if (listener != null) {
                    listener.onOpenCitySearch();
                }
            break;
            case 3:
                listener = this.listener;
                if (listener != null) {
                    listener.onShowLocationDialog();
                }
            break;
            case 4:
                listener = this.listener;
                if (listener != null) {
                    listener.onOpenThemeStyle();
                }
            break;
        }
    }

    @Override
    public final void onItemRefresh(int position) {
        WeatherFragment.WeatherActions listener = this.listener;
        if (listener != null) {
            listener.onRetry();
        }
    }

    /**
     * Given to BindingAdapters2.setOnRefreshListener; when invoked it copies the swipe layout's
     * refreshing state into refreshEnabled, whose set call then marks bit 0 dirty through
     * onFieldChange. With no observable set, the state is dropped.
     */
    private final InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: swipeRefresh refreshing state
            boolean isRefresh = BindingAdapters2.getRefreshing(
                    FragmentWeatherMainBindingImpl.this.swipeRefresh);
            ObservableBoolean oldValue = FragmentWeatherMainBindingImpl
                    .this.refreshEnabled;
            if (oldValue != null) {
                oldValue.set(isRefresh);
            }
        }
    };
}
