package com.lib;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Build;
import android.support.annotation.AnimatorRes;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.lib.ecogallery.EcoGallery;
import com.lib.ecogallery.EcoGalleryAdapterView;
import com.live.radar.weather.forecast.R;

/**
 * A row of small views, one per gallery item. The indicator at the selected position gets the
 * selected drawable and animator.
 */
public class CircleIndicator extends LinearLayout {

    private static final int DEFAULT_SIZE_DP = 5;
    private EcoGallery gallery;

    private Animator selectAnimator; // animate the selected indicator
    private Animator deselectAnimator; // animate the unselected indicator
    private Animator selectedIndicatorAnimator; // zero-duration animator for the selected indicator when indicators are built
    private Animator unselectedIndicatorAnimator; // zero-duration animator for the unselected indicators when indicators are built

    /**
     * -1 means unset. applyDefaults turns any negative size or margin into 5dp.
     */
    private int itemMargin = -1;
    private int itemWidth = -1; // each indicator width
    private int itemHeight = -1; // each indicator height

    @AnimatorRes
    private int selectAnimatorRes = R.animator.scale_with_alpha; // the default animator for selected indicator
    @AnimatorRes
    private int deselectAnimatorRes = 0; // the default animator for deselected indicator

    @DrawableRes
    private int selectedDrawableRes = R.drawable.white_radius; // the selected background
    @DrawableRes
    private int unselectedDrawableRes = R.drawable.white_radius; // the unselected background

    /**
     * Index of the highlighted child, or -1 when none is highlighted. Child index equals adapter
     * position because rebuildIndicators adds one view per item in order.
     */
    private int lastPosition = -1;

    private final EcoGalleryAdapterView.OnItemSelectedListener itemSelectedListener = new EcoGalleryAdapterView.OnItemSelectedListener() {


        @Override
        public void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id) {
            // The gallery is non-null here because this listener is only installed by setGallery
            // after its null check. An empty adapter leaves the indicators untouched.
            if (gallery.getAdapter() == null || gallery.getAdapter().getCount() <= 0) {
                return;
            }

            // Both animators are shared across indicators. end() snaps the previous target to its
            // final values before the animator is retargeted, so no indicator is left half-scaled.
            if (deselectAnimator.isRunning()) {
                deselectAnimator.end();
                deselectAnimator.cancel();
            }
            if (selectAnimator.isRunning()) {
                selectAnimator.end();
                selectAnimator.cancel();
            }

            // getChildAt returns null for a stale index, for example after indicators were
            // removed. The previous indicator is then skipped.
            if (lastPosition >= 0) {
                View currentIndicator;
                currentIndicator = getChildAt(lastPosition);
                if (currentIndicator != null) {
                    currentIndicator.setBackgroundResource(unselectedDrawableRes);
                    deselectAnimator.setTarget(currentIndicator);
                    deselectAnimator.start();
                }
            }

            View selectedIndicator = getChildAt(position);
            if (selectedIndicator != null) {
                selectedIndicator.setBackgroundResource(selectedDrawableRes);
                selectAnimator.setTarget(selectedIndicator);
                selectAnimator.start();
            }
            lastPosition = position;
        }


        @Override
        public void onNothingSelected(EcoGalleryAdapterView<?> parent) {
        }
    };

    /**
     * Rebuilds the indicators when the adapter's item count changes
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() { // TODO ottimizzare, non creare nuove viste ma aggiornare quelle esistenti
        @Override
        public void onChanged() {
            super.onChanged();
            if (gallery == null) {
                return;
            }
            // The gallery must have an adapter at this point.
            int newCount = gallery.getAdapter().getCount();
            int currentCount = getChildCount();
            // A change that keeps the same item count keeps the existing indicators and
            // lastPosition.
            if (newCount == currentCount) {
                return;
            }

            // A position still in range is replaced by the gallery's own selection. One that is
            // now out of range resets to -1. For example, shrinking from 5 items to 3 with
            // lastPosition 4 gives -1.
            if (lastPosition < newCount) {
                lastPosition = gallery.getSelectedItemPosition();
            } else {
                lastPosition = -1;
            }
            rebuildIndicators();
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     *  Initialize with xml attrs and java configurations
     *
     * @param context
     *        Global info about an application environment  .
     *
     */
    private void init(Context context, AttributeSet attrs) {
        // XML values are read first, so applyDefaults only fills in what the layout left unset.
        readAttributes(context, attrs);
        applyDefaults(context);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, the field initializers and the LinearLayout orientation and gravity
        // stay as they are.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryCircleIndicator);

        itemWidth = typedArray.getDimensionPixelSize(R.styleable.GalleryCircleIndicator_g_width, -1);
        itemHeight = typedArray.getDimensionPixelSize(R.styleable.GalleryCircleIndicator_g_height, -1);
        itemMargin = typedArray.getDimensionPixelSize(R.styleable.GalleryCircleIndicator_g_margin, -1);

        selectAnimatorRes = typedArray.getResourceId(R.styleable.GalleryCircleIndicator_g_animator,
                R.animator.scale_with_alpha);
        deselectAnimatorRes = typedArray.getResourceId(R.styleable.GalleryCircleIndicator_g_animator_reverse, 0);

        selectedDrawableRes = typedArray.getResourceId(R.styleable.GalleryCircleIndicator_g_drawable,
                R.drawable.white_radius);
        unselectedDrawableRes = typedArray.getResourceId(
                R.styleable.GalleryCircleIndicator_g_drawable_unselected, selectedDrawableRes);

        // Only an explicit VERTICAL gives a vertical row. A missing or other value gives
        // HORIZONTAL.
        setOrientation(typedArray.getInt(R.styleable.GalleryCircleIndicator_g_orientation, -1) == VERTICAL ? VERTICAL : HORIZONTAL);
        int gravity = typedArray.getInt(R.styleable.GalleryCircleIndicator_g_gravity, -1);
        // A missing gravity reads as -1 and becomes CENTER.
        setGravity(gravity < 0 ? Gravity.CENTER : gravity);

        typedArray.recycle();
    }

    /**
     * Customize the gallery in java
     * Defaults parameters, the selection animator is an @animator/scale_with_alpha on all indicators
     * and both indicators use the white_radius drawable
     *
     * @param indicatorWidth    size of the indicator in pixels
     * @param indicatorHeight   size of the indicator in pixels
     * @param indicatorMargin   spacing between the indicators in pixels
     */
    public void configure(int indicatorWidth, int indicatorHeight, int indicatorMargin) {
        configure(indicatorWidth, indicatorHeight, indicatorMargin, R.animator.scale_with_alpha, 0,
                R.drawable.white_radius, R.drawable.white_radius);
    }

    /**
     * Customize all the params in java to get the indicators to work
     *
     * @param indicatorWidth                    size of the indicator in pixels
     * @param indicatorHeight                   size of the indicator in pixels
     * @param indicatorMargin                   spacing between the indicators in pixels
     * @param animatorResId                     the selected indicator animator
     * @param animatorReverseResId              the deselected indicator animator
     * @param indicatorBackgroundResId          the selected background drawable
     * @param unselectedIndicatorBackgroundId   the unselected background drawable
     */
    public void configure(int indicatorWidth,
                          int indicatorHeight,
                          int indicatorMargin,
                          @AnimatorRes int animatorResId,
                          @AnimatorRes int animatorReverseResId,
                          @DrawableRes int indicatorBackgroundResId,
                          @DrawableRes int unselectedIndicatorBackgroundId) {

        // Negative sizes fall back to 5dp and a 0 select animator falls back to scale_with_alpha.
        // Existing indicators keep their old look until the next rebuild.
        itemWidth = indicatorWidth;
        itemHeight = indicatorHeight;
        itemMargin = indicatorMargin;

        selectAnimatorRes = animatorResId;
        deselectAnimatorRes = animatorReverseResId;

        selectedDrawableRes = indicatorBackgroundResId;
        unselectedDrawableRes = unselectedIndicatorBackgroundId;

        applyDefaults(getContext());
    }

    /**
     * Set default width, height and margin of indicator to 5dp.
     * Create the animators
     */
    private void applyDefaults(Context context) {
        itemWidth = itemWidth < 0 ? dpToPx(DEFAULT_SIZE_DP) : itemWidth;
        itemHeight = itemHeight < 0 ? dpToPx(DEFAULT_SIZE_DP) : itemHeight;
        itemMargin = itemMargin < 0 ? dpToPx(DEFAULT_SIZE_DP) : itemMargin;

        selectAnimatorRes = selectAnimatorRes == 0 ? R.animator.scale_with_alpha : selectAnimatorRes;

        // Each Animator drives one target at a time, hence four instances. The zero-duration pair
        // apply the end state at once to freshly built indicators. With the reverse interpolator,
        // the unselected one lands on the select animator's start values.
        selectAnimator = createSelectAnimator(context);
        selectedIndicatorAnimator = createSelectAnimator(context); // create a new animator for the selected indicator
        selectedIndicatorAnimator.setDuration(0);
        deselectAnimator = createDeselectAnimator(context);
        unselectedIndicatorAnimator = createDeselectAnimator(context);// create a new animator for the unselected indicator
        unselectedIndicatorAnimator.setDuration(0);

        // The selected drawable is resolved first because the unselected one falls back to it.
        selectedDrawableRes =
                selectedDrawableRes == 0 ? R.drawable.white_radius : selectedDrawableRes;
        unselectedDrawableRes = unselectedDrawableRes == 0 ? selectedDrawableRes : unselectedDrawableRes;
    }
    private Animator createSelectAnimator(Context context) {
        return AnimatorInflater.loadAnimator(context, selectAnimatorRes);
    }

    /** Create an animator Object for deselected indicators
     *
     * @return the animator for deselected indicators
     */
    private Animator createDeselectAnimator(Context context) {
        Animator animator;
        // With no deselect resource, the select animator is played backwards.
        if (deselectAnimatorRes == 0) { // use the selected animator but with a reverse interpolator
            animator = AnimatorInflater.loadAnimator(context, selectAnimatorRes); // load the
            // selected animator resource
            animator.setInterpolator(new ReverseInterpolator()); // set the reverse
        } else {
            animator = AnimatorInflater.loadAnimator(context, deselectAnimatorRes); // use the
            // deselected animator
        }
        return animator;
    }

    /**
     * Attach the indicator to a gallery
     *
     * @param gallery the gallery
     */
    public void setGallery(EcoGallery gallery) {
        if (this.gallery != null) {
            this.gallery.setOnItemSelectedListener(null);
        }
        this.gallery = gallery;
        // The reference is kept even without an adapter, but no indicators are built and no
        // selection listener is installed.
        if (gallery == null || gallery.getAdapter() == null) {
            return;
        }
        lastPosition = gallery.getSelectedItemPosition(); // start from the highlighted position
        rebuildIndicators();
        gallery.setOnItemSelectedListener(null);
        // Replaces any item-selected listener already set on the gallery.
        gallery.setOnItemSelectedListener(itemSelectedListener); // add it
    }

    /**
     * The caller must register this observer on the gallery's adapter. This view never registers
     * it itself.
     */
    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    /**
     * Indicators will be reconstructed with new data
     */
    private void rebuildIndicators() {
        removeAllViews(); // removed all indicators
        int count = gallery.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        // A selection outside 0..count-1 leaves every indicator unselected.
        int currentItem = gallery.getSelectedItemPosition();
        int orientation = getOrientation();

        for (int i = 0; i < count; i++) {
            if (currentItem == i) { // fill the current view indicator
                addIndicator(orientation, selectedDrawableRes, selectedIndicatorAnimator);
            } else { // fill with unselected drawable
                addIndicator(orientation, unselectedDrawableRes, unselectedIndicatorAnimator);
            }
        }
    }

    /** Add an indicator at the end of the indicators, giving an orientation for its margins,
     * a background drawable and the animator that is applied to the new indicator
     *
     * @param orientation the orientation
     * @param backgroundDrawableId the background drawable
     * @param animator the animator for the selected/deselected indicator
     */
    private void addIndicator(int orientation, @DrawableRes int backgroundDrawableId, Animator animator) {
        // The animator is shared by every indicator built in the loop, so any running pass is
        // ended before it is retargeted.
        if (animator.isRunning()) {
            animator.end();
            animator.cancel();
        }
        View Indicator = new View(getContext());
        Indicator.setBackgroundResource(backgroundDrawableId);
        // Margins go on both sides along the orientation, so neighbours are 2 × margin apart. A
        // 5dp margin gives a 10dp gap and 5dp at each end.
        addView(Indicator, itemWidth, itemHeight);
        LayoutParams IndicatorParams = (LayoutParams) Indicator.getLayoutParams();
        if (orientation == HORIZONTAL) {
            IndicatorParams.leftMargin = itemMargin;
            IndicatorParams.rightMargin = itemMargin;
        } else {
            IndicatorParams.topMargin = itemMargin;
            IndicatorParams.bottomMargin = itemMargin;
        }
        Indicator.setLayoutParams(IndicatorParams);
        animator.setTarget(Indicator);
        animator.start();
    }

    public int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel. 5dp at density 1.5 gives 7.5 + 0.5 = 8px, and at
        // density 2.0 gives 10.5, which truncates to 10px.
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Handle the animation of the deselected indicator
     */
    private class ReverseInterpolator implements Interpolator {

        /** Runs the animation backwards: 0 maps to 1, 0.2 to 0.8, 1 to 0.
         *
         * @param input the elapsed fraction of the animation
         * @return the reversed fraction
         */
        @Override
        public float getInterpolation(float input) {
            // abs keeps the result non-negative when an input exceeds 1, so 1.2 maps to 0.2.
            return Math.abs(1.0f - input);
        }
    }
}
