/*
 * A FrameLayout that shows one native ad at a time from an AdLoader, choosing between a Facebook
 * and an AdMob ad. Ids, layouts and options come from XML attributes and may be overridden by the
 * loader's SlotModel. The loader is built lazily and cached. Loaded and clicked ads arrive as
 * RxBus events filtered to this view's ids and handled on the main thread, where handleAdEvent
 * picks what to show and the show methods swap the child view. While attached and started, a timer
 * requests fresh ads every cacheTime milliseconds if the view is visible.
 */
package com.vellaria.ad.view;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.v4.util.ObjectsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.vellaria.ad.event.AdClickedEvent;
import com.vellaria.ad.event.AdLoadedEvent;
import com.vellaria.ad.event.AdShownEvent;
import com.vellaria.ad.loader.AdLoader;
import com.vellaria.ad.cache.AdUtils;
import com.vellaria.ad.cache.TimedCache;
import com.vellaria.ad.model.SlotModel;
import com.vellaria.ad.resource.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class NativeView extends FrameLayout implements LifecycleObserver {

    /**
     * Consulted for every loaded-ad event before it is handled; returning false drops the event
     * and keeps the current ad.
     */
    public interface TouchPredicate {
        boolean shouldTouch();
    }

    public static class EmptyCallback implements Callback {

        @Override
        public void onShown() {
        }

        @Override
        public void onClick() {

        }
    }

    /**
     * onShown fires only on the first ad this view shows; onClick fires on each click event for
     * its ids.
     */
    public interface Callback {
        void onShown();

        void onClick();
    }

    private Callback callback;
    private TouchPredicate predicate = NativeView::allowTouch;
    /**
     * ids of the ad platforms
     */
    private String slotId;
    private String admobId;
    private String facebookId;

    /**
     * Runs from the constructor after readAttributes. With a slot id, the loader's SlotModel
     * supplies the AdMob and Facebook ids, overriding those from attributes. Events are also
     * subscribed on attach; the guards in subscribeEvents keep one subscription per stream.
     */
    private void loadSlot(Context context) {

        if (slotId != null) {
            // getSlodModel builds the loader now, using cacheTime as read from attributes, so a -1
            // here means the loader gets no TimedCache.
            SlotModel slotModel = getSlodModel();
            if (slotModel != null) {

                this.admobId = slotModel.adIds.admobId;
                this.facebookId = slotModel.adIds.fbId;

                // no cache time in the attributes, take the loader's one
                if (cacheTime == -1) {
                    // Only the refresh timer sees this value; the loader already exists.
                    cacheTime = getAdLoader().getCacheTime();
                }
            }
        }

        subscribeEvents();

        // loadAds reaches getAdLoader, which throws IllegalArgumentException when slotId and both
        // ad ids are null.
        if (autoRequest) {
            loadAds();
        }
    }

    /**
     * layout id of facebook ad
     */
    @LayoutRes
    private int facebookLayout;
    /**
     * layout id of admob ad
     */
    @LayoutRes
    private int admobLayout;
    /**
     * facebook ad is prioritized
     */
    private boolean priorityFb = true;

    /**
     * Selects the Facebook banner format instead of the Facebook native ad, both in the loader and
     * in handleAdEvent.
     */
    private boolean isBanner;

    /**
     * Milliseconds; -1 means unset. Above 0 it enables the refresh timer, and 0 or more gives the
     * loader a TimedCache with this TTL.
     */
    private long cacheTime;
    private boolean autoRequest = false;
    private boolean autoRefresh = false;
    private boolean circleIcon = false;
    /**
     * if set, a shown ad of ad type 2 is not replaced by later loaded ads
     */
    private boolean oneShow = false;

    /**
     * The platform ad object on screen, compared by identity so the same ad is rebound instead of
     * re-added.
     */
    private Object currentAd;

    private FbNativeView fbView;
    private AdmobNativeView admobView;

    private FbBannerNativeView fbBannerView;
    /**
     * ad id of the currently shown native ad
     */
    private String loadedAdId = null;
    /**
     * Wall-clock time of the last loadAds or requestAd; stays 0 until a load, which makes the
     * first refresh delay 0.
     */
    private long lastLoadTime;
    private boolean firstShow = true;
    private boolean fullLayout = false;
    /**
     * Resource id of a placeholder in the parent, removed when the first ad shows; -1 means none.
     */
    private int holderId = -1;

    private Disposable refreshSub;

    private Disposable adEventSub;
    private Disposable clickEventSub;
    /**
     * Type of the shown ad from the last handled event; with oneShow, type 2 keeps the shown ad in
     * place.
     */
    private int adType = 3;

    private AdLoader adLoader;

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read first, since loadSlot relies on slotId, cacheTime and autoRequest.
     */
    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        loadSlot(context);
    }

    private void readAttributes(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NativeView);

        // -1 marks a missing layout; handleAdEvent then ignores that platform and loadAds does not
        // request it.
        admobLayout = typedArray.getResourceId(R.styleable.NativeView_admob_layout, -1);
        facebookLayout = typedArray.getResourceId(R.styleable.NativeView_facebook_layout, -1);

        admobId = typedArray.getString(R.styleable.NativeView_admob_id);
        facebookId = typedArray.getString(R.styleable.NativeView_facebook_id);

        isBanner = typedArray.getBoolean(R.styleable.NativeView_is_banner, false);

        priorityFb = typedArray.getBoolean(R.styleable.NativeView_priority_fb, true);

        cacheTime = typedArray.getInt(R.styleable.NativeView_cache_time, -1);

        // The attribute is in seconds: 30 becomes 30000 ms, while the -1 sentinel is kept.
        if (cacheTime != -1) {
            cacheTime = cacheTime * 1000;
        }

        autoRequest = typedArray.getBoolean(R.styleable.NativeView_auto_request, false);

        // Unlike the field initializer, refresh is on when the attribute is absent.
        autoRefresh = typedArray.getBoolean(R.styleable.NativeView_auto_refresh, true);

        circleIcon = typedArray.getBoolean(R.styleable.NativeView_circle_icon, false);

        fullLayout = typedArray.getBoolean(R.styleable.NativeView_full_layout, false);

        slotId = typedArray.getString(R.styleable.NativeView_slot_id);

        holderId = typedArray.getResourceId(R.styleable.NativeView_holder_id, -1);

        oneShow = typedArray.getBoolean(R.styleable.NativeView_one_show, false);

        typedArray.recycle();
    }

    /**
     * The new ids change which bus events this view accepts, but reach the loader only if
     * getAdLoader has not yet built it.
     */
    public void setIds(String slotId, String facebookId, String admobId) {

        this.slotId = slotId;
        this.facebookId = facebookId;
        this.admobId = admobId;
    }

    /**
     * ON_START and ON_STOP pause and resume the refresh timer, as attach and detach also do;
     * startRefresh ignores a call while a timer runs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        startRefresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        stopRefresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeEvents();
        startRefresh();
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer and disposes both bus subscriptions; onAttachedToWindow renews them.
        stopRefresh();
        disposeSubscriptions();
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    private void registerLifecycle() {
        // Failures are only printed, so attaching never fails on lifecycle registration.
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startRefresh() {

        // Leaves a running timer alone so repeated attach and ON_START calls do not stack timers.
        if (refreshSub != null && !refreshSub.isDisposed()) {
            return;
        }
        if (autoRefresh && cacheTime > 0) {

            // The first tick waits out the rest of cacheTime plus 1000 ms since the last load,
            // then ticks every cacheTime. Example: cacheTime 30000 and a load 10000 ms ago give a
            // first tick after 21000 ms; a load 40000 ms ago gives 0.
            refreshSub = Observable.interval(Math.max(cacheTime + 1000 - (System.currentTimeMillis() - lastLoadTime), 0), cacheTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter(this::shouldRefresh)
                    .subscribe(this::onRefresh, NativeView::onRefreshError);
        }
    }

    /**
     * An error ends the refresh stream here without reaching RxJava's global handler; the ended
     * subscription reads as disposed, so a later startRefresh starts a new timer.
     */
    private static void onRefreshError(Throwable throwable) throws Exception {

    }

    private boolean shouldRefresh(Long tick) throws Exception {
        return isVisibleForAd();
    }

    /**
     * Clearing loadedAdId lets handleAdEvent show the next loaded ad even with oneShow or a
     * prioritized Facebook ad on screen.
     */
    private void onRefresh(Long tick) throws Exception {
        //try load new ads
        this.loadedAdId = null;
        requestAd();
    }

    /**
     * Calls the loader's request, unlike loadAds which calls load with the formats to fetch; both
     * stamp lastLoadTime for the refresh delay.
     */
    public void requestAd() {
        lastLoadTime = System.currentTimeMillis();
        getAdLoader().request();
    }

    /**
     * Visible means attached, with a context, and either the lifecycle is at least RESUMED or,
     * without a LifecycleOwner, AdUtils.isForeground returns true; any exception counts as not
     * visible.
     */
    private boolean isVisibleForAd() {
        try {
            if (!ViewCompat.isAttachedToWindow(this)) {
                return false;
            }

            if (getContext() == null) {
                return false;
            }

            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return true;
                } else {
                    return false;
                }
            }
            return AdUtils.isForeground(getContext());
        } catch (Exception e) {
            return false;
        }
    }

    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        }
        return null;
    }

    private void stopRefresh() {
        if (refreshSub != null && !refreshSub.isDisposed()) {
            refreshSub.dispose();
        }
    }

    public NativeAd getFbAd() {
        if (getAdLoader() == null) return null;
        return getAdLoader().getFbAd();
    }

    public NativeBannerAd getFbBannerAd() {
        if (getAdLoader() == null) return null;
        return getAdLoader().getFbBannerAd();
    }

    public UnifiedNativeAd getAdmobAd() {
        if (getAdLoader() == null) return null;
        return getAdLoader().getAdmobAd();
    }

    public void loadAds() {
        lastLoadTime = System.currentTimeMillis();
        // Only formats with a layout are requested: the first flag follows facebook_layout, the
        // second admob_layout.
        getAdLoader().load(facebookLayout != -1, admobLayout != -1);
    }

    public void clearAds() {
        getAdLoader().clear();
    }

    /**
     * Built once and cached, so later id or cacheTime changes do not reach it. A TimedCache is
     * passed only when cacheTime is 0 or more, and IllegalArgumentException is thrown if slotId,
     * admobId and facebookId are all null.
     */
    protected final AdLoader getAdLoader() {

        if (adLoader != null) {
            return adLoader;
        }
        TimedCache<String> cache = null;
        if (cacheTime >= 0) {
            cache = new TimedCache<>(cacheTime, TimeUnit.MILLISECONDS);
        }

        if (slotId == null && admobId == null && facebookId == null) {
            throw new IllegalArgumentException("native init failed: reseon: slotId, admobId, facebookId all null");
        }
        this.adLoader = AdLoader.create(slotId, admobId, facebookId, isBanner, cache);

        return adLoader;
    }

    protected final SlotModel getSlodModel() {

        AdLoader loader = getAdLoader();
        if (loader != null) {
            return loader.getSlotModel();
        }

        return null;
    }

    /**
     * May build the loader, and so can throw when no ids are set.
     */
    public final boolean isReady() {

        AdLoader loader = getAdLoader();

        if (loader == null) {
            return false;
        }

        return loader.isLoaded();
    }


    /**
     * Each stream is created only when absent or disposed, so calls from loadSlot and
     * onAttachedToWindow leave one subscription apiece.
     */
    private void subscribeEvents() {

        if (adEventSub == null || adEventSub.isDisposed()) {
            // Loaded events pass the touch predicate, move to the main thread, drop one equal to
            // the previous per AdLoadedEvent.equals, and must carry this view's Facebook or AdMob
            // id.
            adEventSub = RxBus.getInstance()
                    .toObservable(AdLoadedEvent.class)
                    .filter(this::isTouchAllowed)
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .filter(this::isSameFbSlot)
                    .subscribe(this::handleAdEvent, NativeView::onClickError);
        }

        if (clickEventSub == null || clickEventSub.isDisposed()) {
            clickEventSub = RxBus.getInstance()
                    .toObservable(AdClickedEvent.class)
                    .compose(ObservableSchedulers.getObservableIoToMain())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(this::isSameClickSlot)
                    .subscribe(this::onAdClicked, NativeView::onAdError);
        }
    }

    /**
     * Errors end the stream quietly; the next subscribeEvents call subscribes again.
     */
    private static void onClickError(Throwable throwable) throws Exception {

    }

    private static void onAdError(Throwable throwable) throws Exception {

    }

    private boolean isTouchAllowed(AdLoadedEvent event) throws Exception {
        return predicate == null || predicate.shouldTouch();
    }

    private boolean isSameFbSlot(AdLoadedEvent event) throws Exception {
        return ObjectsCompat.equals(event.adId, facebookId)
                || ObjectsCompat.equals(event.adId, admobId);
    }

    private boolean isSameClickSlot(AdClickedEvent event) throws Exception {
        return ObjectsCompat.equals(event.adId, facebookId)
                || ObjectsCompat.equals(event.adId, admobId);
    }

    /**
     * With oneShow, a shown ad of type 2 is kept. A Facebook event needs a facebook layout and is
     * skipped while any ad shows unless Facebook has priority; an AdMob event needs an admob
     * layout and is skipped while the Facebook ad shows with priority. With priorityFb true: AdMob
     * shown, then Facebook loads, Facebook replaces it; the reverse keeps Facebook.
     */
    private void handleAdEvent(AdLoadedEvent event) {
        if (oneShow
                && loadedAdId != null
                && adType == 2) {
            // do nothing
        } else {
            try {
                if (ObjectsCompat.equals(event.adId, facebookId)) {

                    if (facebookLayout == -1) {
                        return;
                    }

                    if (loadedAdId != null && !priorityFb) {
                        return;
                    }

                    if (isBanner) {
                        showFbBanner(event.adType);
                    } else {
                        showFbNative(event.adType);
                    }

                } else if (ObjectsCompat.equals(event.adId, admobId)) {

                    if (admobLayout == -1) {
                        return;
                    }

                    if (loadedAdId != null && ObjectsCompat.equals(loadedAdId, facebookId) && priorityFb) {
                        return;
                    }

                    showAdmobNative(event.adType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Overrides must call super, which on the first show fires onShown and removes the holder, and
     * on every show posts AdShownEvent with the slot id, shown id and first-show flag.
     */
    @CallSuper
    protected void onAdShown(View view, Object adObject) {
        if (this.firstShow) {
            if (callback != null) {
                callback.onShown();
            }

            if (holderId != -1) {
                removeHolder();
            }
        }
        RxBus.getInstance().post(AdShownEvent.create(slotId, loadedAdId, this.firstShow));
        this.firstShow = false;
    }

    private void removeHolder() {

        try {

            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                View holder = parent.findViewById(holderId);

                if (holder != null) {
                    parent.removeView(holder);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a loaded, valid Facebook ad. The same ad object is only rebound; a new one replaces
     * all children, sized by fullLayout, and counts as a show.
     */
    private void showFbNative(int type) {
        NativeAd ad = getFbAd();

        if (ad == null || ad.isAdInvalidated() || !ad.isAdLoaded()) {
            return;
        }

        FbNativeView view = getFbView();

        if (view == null) {
            return;
        }

        if (currentAd == ad) {
            adType = type;
            view.bind(ad);
        } else {
            removeAllViews();
            prepareViews();
            if (fullLayout) {
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            view.bind(ad);
            this.currentAd = ad;
            this.loadedAdId = facebookId;
            adType = type;
            onAdShown(view, currentAd);
        }
    }

    private void prepareViews() {
    }

    private void showFbBanner(int type) {
        NativeBannerAd ad = getFbBannerAd();

        if (ad == null || ad.isAdInvalidated() || !ad.isAdLoaded()) {
            return;
        }

        FbBannerNativeView view = getBannerFbView();

        if (view == null) {
            return;
        }

        adType = type;

        if (currentAd == ad) {
            view.bind(ad);
        } else {
            removeAllViews();
            prepareViews();
            if (fullLayout) {
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            view.bind(ad);
            this.currentAd = ad;
            this.loadedAdId = facebookId;
            onAdShown(view, currentAd);

        }
    }

    /**
     * AdMob ads are only null-checked; adType is set even when no view is available, and
     * circleIcon goes to each bind.
     */
    private void showAdmobNative(int type) {

        UnifiedNativeAd ad = getAdmobAd();

        if (ad == null) {
            return;
        }

        AdmobNativeView view = getAdmobView();

        adType = type;

        if (view == null) {
            return;
        }

        if (currentAd == ad) {
            view.bind(ad, circleIcon);

        } else {
            removeAllViews();
            prepareViews();
            if (fullLayout) {
                addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            } else {
                addView(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            view.bind(ad, circleIcon);
            this.currentAd = ad;
            this.loadedAdId = admobId;
            onAdShown(view, currentAd);
        }
    }

    /**
     * Clearing loadedAdId lets the next loaded ad replace the clicked one regardless of oneShow or
     * Facebook priority.
     */
    private void onAdClicked(AdClickedEvent adClickedEvent) {
        loadedAdId = null;

        if (callback != null) {
            callback.onClick();
        }
    }

    /**
     * If the old view is on screen, children are cleared and the new view is added and bound when
     * an ad exists; otherwise it is stored for the next show. Errors, a null argument included,
     * are only printed.
     */
    @Deprecated
    public void setAdmobView(AdmobNativeView adView) {
        try {

            adView.setSlodModel(getSlodModel());

            if (this.admobView != null && this.admobView.getParent() != null) {
                removeAllViews();
                this.admobView = adView;
                if (getAdmobAd() != null) {
                    addView(this.admobView);
                    this.admobView.bind(getAdmobAd(), circleIcon);
                }
            } else {
                this.admobView = adView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Deprecated
    public void setFbView(FbNativeView fbView) {
        try {

            fbView.setSlodModel(getSlodModel());

            if (this.fbView != null && this.fbView.getParent() != null) {
                removeAllViews();
                this.fbView = fbView;
                if (getFbAd() != null) {
                    addView(this.fbView);
                    this.fbView.bind(getFbAd());
                }
            } else {
                this.fbView = fbView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Deprecated
    public void setFbBannerView(FbBannerNativeView fbBannerView) {
        try {
            fbBannerView.setSlodModel(getSlodModel());
            if (this.fbBannerView != null && this.fbBannerView.getParent() != null) {
                removeAllViews();
                this.fbBannerView = fbBannerView;
                if (getFbBannerAd() != null) {
                    addView(this.fbBannerView);
                    this.fbBannerView.bind(getFbBannerAd());
                }
            } else {
                this.fbBannerView = fbBannerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view getters build views on demand, so this can create views not yet shown.
     */
    public void setNativeButtonColor(int layoutRes) {
        try {
            if (getFbView() != null) {
                getFbView().findViewById(R.id.native_ad_call_to_action).setBackgroundResource(layoutRes);
            }
            if (getAdmobView() != null) {
                getAdmobView().findViewById(R.id.ad_call_to_action).setBackgroundResource(layoutRes);
            }
            if (getBannerFbView() != null) {
                getBannerFbView().findViewById(R.id.native_ad_call_to_action).setBackgroundResource(layoutRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Built once, with the loader's SlotModel, and reused afterwards.
     */
    private AdmobNativeView getAdmobView() {
        AdLoader loader = getAdLoader();
        SlotModel slotModel = loader != null ? loader.getSlotModel() : null;

        if (this.admobView == null && this.admobLayout != 0) {
            this.admobView = new AdmobNativeView(getContext(), this.admobLayout, slotModel);
        }
        return admobView;
    }

    private FbNativeView getFbView() {
        AdLoader loader = getAdLoader();
        SlotModel slotModel = loader != null ? loader.getSlotModel() : null;

        if (this.fbView == null && this.facebookLayout != 0) {
            this.fbView = new FbNativeView(getContext(), this.facebookLayout, slotModel);
        }

        return fbView;
    }

    private FbBannerNativeView getBannerFbView() {
        AdLoader loader = getAdLoader();
        SlotModel slotModel = loader != null ? loader.getSlotModel() : null;

        if (this.fbBannerView == null && this.facebookLayout != 0) {
            this.fbBannerView = new FbBannerNativeView(getContext(), this.facebookLayout, slotModel);
        }
        return fbBannerView;
    }

    private void disposeSubscriptions() {
        if (adEventSub != null && !adEventSub.isDisposed()) {
            adEventSub.dispose();
        }

        if (clickEventSub != null && !clickEventSub.isDisposed()) {
            clickEventSub.dispose();
        }
    }

    private static boolean allowTouch() {
        return true;
    }

    /**
     * Destroys the shown ad through its platform type, Facebook NativeAdBase or AdMob
     * UnifiedNativeAd; other objects are left alone.
     */
    private void releaseNativeAd() {

        if (currentAd instanceof NativeAdBase) {
            ((NativeAdBase) currentAd).destroy();
        } else if (currentAd instanceof UnifiedNativeAd) {
            ((UnifiedNativeAd) currentAd).destroy();
        }
    }

    /**
     * currentAd, loadedAdId and firstShow keep their values, so onShown does not fire again after
     * a reset.
     */
    public void reset() {

        if (admobView != null) {
            admobView.release();
        }

        removeAllViews();
        getAdLoader().reset();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPredicate(TouchPredicate predicate) {
        this.predicate = predicate;
    }

}
