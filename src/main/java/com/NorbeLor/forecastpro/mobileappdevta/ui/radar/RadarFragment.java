/*
 * Shows a weather radar map in an embedded WebView that loads a bundled local HTML page for the
 * location's coordinates and a chosen overlay layer, with a slide-in side menu for picking the
 * layer. Lifecycle callbacks call refresh(), which creates the WebView once, reattaches it when
 * the view hierarchy is rebuilt, and reloads the page when needsReload is set. The page client
 * switches between a loading view, the map and a fallback container, and opens the menu shortly
 * after the first successful load. Overlay changes reach the page through javascript: URLs calling
 * setOverLays, so no reload is needed for them.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.radar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentWeatherRadarBinding;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.vellaria.ad.manager.AdManager;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

public class RadarFragment extends BaseFragment  {

    /**
     * Wraps the data binding together with the fragment; several callbacks below check getValue()
     * for null before touching views.
     */
    private FragmentBoundHolder<FragmentWeatherRadarBinding> binding;
    /**
     * Set only by newInstance; when it is null, loadRadarUrl returns without loading anything.
     */
    private LocationModel location;
    /**
     * Tells refresh to load the URL and reapply the overlay; onPageReady and a reattachment set
     * it, and refresh clears it when it reloads.
     */
    private boolean needsReload = true;
    private WebView webView;
    /**
     * True only after createWebView has attached the WebView and issued the first load; it stays
     * false if creation throws, so the next refresh tries again.
     */
    private boolean webViewCreated = false;
    /**
     * Set by onReceivedError for main-frame failures and reset in onPageStarted; onPageFinished
     * reads it to choose between the map and the fallback container.
     */
    private boolean pageError = false;

    /**
     * Layer keys passed to the page; their order must match the order of the radio buttons in the
     * overlay group, because onOverlaySelected uses the checked child's index directly into this
     * array.
     */
    private static final String[] OVERLAY_NAMES = {
            "wind",
            "temp",
            "pressure",
            "rain",
            "clouds",
            "waves",
            "currents"
    };

    private String overlay = OVERLAY_NAMES[0];
    /**
     * Guards animateMenu so that a new slide is ignored, not queued, while one is still running.
     */
    private boolean animating = false;
    /**
     * Becomes true after the first successful page load and is never reset, so the automatic menu
     * opening happens once per fragment instance.
     */
    private Boolean reloadScheduled = false;


    /**
     * The location is kept in the instance field, not in the arguments bundle.
     */
    public static RadarFragment newInstance(LocationModel location){
        RadarFragment fragment = new RadarFragment();
        fragment.location = location;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentWeatherRadarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_radar, container, false);
        this.binding = new FragmentBoundHolder<>(this, binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the handlers the layout binding invokes for page reload, menu and overlay
        // actions.
        binding.getValue().setFragment(new RadarCallback() {
            @Override
            public void onPageReady() {

                // Hides the fallback and shows the loading view before reloading; with no WebView,
                // clearing webViewCreated makes refresh build a new one, otherwise needsReload
                // makes it reload the existing one.
                binding.getValue().windContainer.setVisibility(View.GONE);
                binding.getValue().loadingView.setVisibility(View.VISIBLE);

                if (webView == null) {
                    webViewCreated = false;
                } else {
                    needsReload = true;
                }
                refresh();
            }

            @Override
            public void onMenuToggle() {
                // The menu is open at translation 0 and closed at minus the menu width, so a
                // negative translation opens it and 0 or more closes it.
                animateMenu(!(binding.getValue().menuContainer.getTranslationX() >= 0.0f));
            }

            @Override
            public void onMenuClose() {
                animateMenu(false);
            }

            @Override
            public void onOverlaySelected(RadioGroup group, @IdRes int checkedId) {
                // The index of the checked button picks the overlay: for example, the fourth
                // button gives index 3 and "rain". The page is then updated in place through
                // JavaScript without a reload.
                int index = group.indexOfChild(group.findViewById(checkedId));
                overlay = RadarFragment.OVERLAY_NAMES[index];
                animateMenu(false);
                if (webView != null) {
                    webView.loadUrl("javascript:setOverLays('" + overlay + "');");
                }
            }
        });

        // Starts the menu fully off-screen to the left, matching the closed position animateMenu
        // uses.
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);
        binding.getValue().menuContainer.setTranslationX(-width);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This first refresh creates the WebView and starts the initial load into the mapContainer
        // inflated in onCreateView.
        refresh();
    }

    @Override
    public void onDestroy() {

        // Clears the WindowManager reference reached through reflection, then hides, empties and
        // destroys the WebView and detaches it; any exception is swallowed so super.onDestroy
        // still runs.
        try {
            patchWindowManager(null);
            if (webView != null) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                binding.getValue().mapContainer.removeAllViews();
            }

        } catch (Exception e) {

        }

        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the menu slides open.
        if (!hidden) {
            animateMenu(true);
        }
    }

    /**
     * Slides the menu between minus the menu width (closed) and 0 (open); for a 300 px menu,
     * opening animates -300 to 0 and closing animates 0 to -300. When it ends, the item list is
     * shown and the logo hidden if open, and the reverse if closed.
     */
    private void animateMenu(boolean open) {

        if (binding.getValue() == null) {
            return;
        }

        if (animating) {
            return;
        }

        animating = true;

        int width = -getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(open ? width : 0, open ? 0 : width);
        valueAnimator.addUpdateListener(this::updateMenuOffset);
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (binding.getValue() != null && binding.getValue().itemContainer != null) {
                    binding.getValue().itemContainer.setVisibility(open ? View.VISIBLE : View.GONE);
                    binding.getValue().imageLogo.setVisibility(open ? View.GONE : View.VISIBLE);
                }
            }

        });

        valueAnimator.start();
    }

    /**
     * Applies each animated value as the menu's horizontal translation, and does nothing once the
     * binding is gone.
     */
    private void updateMenuOffset(ValueAnimator animation) {

        if (binding.getValue() == null) {
            return;
        }

        float value = (float) animation.getAnimatedValue();
        if(binding.getValue().menuContainer != null)
            binding.getValue().menuContainer.setTranslationX(value);

    }

    private void refresh() {
        // A WebView that exists but is not a child of the current mapContainer, for example after
        // the view was recreated, is moved there and a reload is forced.
        if (webView != null && webViewCreated && webView.getParent() != binding.getValue().mapContainer) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            binding.getValue().mapContainer.removeAllViews();
            binding.getValue().mapContainer.addView(webView);
            needsReload = true;
        }

        // Builds the WebView on first use; afterwards it loads the page and reapplies the overlay
        // only when needsReload is set, clearing the flag first.
        if (!webViewCreated) {
            createWebView();
        } else {
            if (needsReload) {
                needsReload = false;
                loadRadarUrl();
                if (webView != null) {
                    webView.loadUrl("javascript:setOverLays('" + overlay + "');");
                }
            }
        }
    }

    /**
     * Builds the local page URL from the location's coordinates and the current overlay: for
     * example, lat 10.5, lon 20.25 and "wind" give index.html?lat=10.5&lon=20.25&overlay=wind. It
     * returns silently when the location or its geo position is null.
     */
    private void loadRadarUrl() {

        if (location == null) {
            return;
        }

        GeoPositionBean geo = location.getGeoPosition();
        if(geo == null)
            return;

        if(webView != null)
            webView.loadUrl("file:///android_asset/windytv/index.html?lat="+ geo.getLatitude() +"&lon="+ geo.getLongitude()+"&overlay="+overlay);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void createWebView() {

        try {
            // One WebView is created per fragment on the application context, so it holds no
            // reference to the activity; it stays invisible until a page finishes without error.
            if (webView == null) {

                webView = new WebView(getContext().getApplicationContext());
                webView.setVisibility(View.INVISIBLE);

                // Uses a hardware layer on API levels above 19 and a software layer on 19 and
                // below.
                if (Build.VERSION.SDK_INT > 19) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setDomStorageEnabled(true);
                settings.setAppCacheEnabled(true);

                settings.setAppCachePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // Sets the app cache limit to 1024 * 1024 * 10 = 10,485,760 bytes.
                settings.setAppCacheMaxSize(1024 * 1024 * 10);

                // File access lets the WebView load the bundled page from the android_asset path.
                settings.setAllowFileAccess(true);

                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                settings.setDatabaseEnabled(true);
                final String databasePath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
                settings.setDatabasePath(databasePath);

                // Geolocation is off, but the database directory is still set as its storage path.
                settings.setGeolocationEnabled(false);
                settings.setGeolocationDatabasePath(databasePath);

                settings.setBuiltInZoomControls(false);
                settings.setSupportZoom(false);

                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);

                webView.setWebChromeClient(new WebChromeClient());

                webView.setWebViewClient(new WebViewClient() {

                    // Every navigation is loaded in this same WebView instead of being handed to
                    // another app.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        if (ObjectsCompat2.isNull(binding.getValue())) {
                            return;
                        }

                        // A new load clears the previous error flag and shows the loading view
                        // over a hidden map.
                        pageError = false;
                        if (webView != null)
                            webView.setVisibility(View.INVISIBLE);
                        binding.getValue().loadingView.setVisibility(View.VISIBLE);

                        binding.getValue().imageLogo.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {

                        if (ObjectsCompat2.isNull(binding.getValue())) {
                            return;
                        }

                        // After a main-frame error, the map stays hidden and the fallback
                        // container is shown.
                        if (pageError) {
                            binding.getValue().loadingView.setVisibility(View.GONE);
                            if (webView != null)
                                webView.setVisibility(View.INVISIBLE);
                            binding.getValue().windContainer.setVisibility(View.VISIBLE);
                        } else {
                            if (webView != null)
                                webView.setVisibility(View.VISIBLE);
                            binding.getValue().imageLogo.setVisibility(View.VISIBLE);

                            binding.getValue().loadingView.setVisibility(View.GONE);

                            try {

                                // An ad is shown only if the app settings report the app as rated,
                                // and on the first successful load the menu opens 200 ms later.
                                // Exceptions here are printed and do not stop the visibility
                                // updates that follow.
                                if (AppSettings.isRated(getContext())) {
                                    AdManager.getInstance()
                                            .showAd();
                                }
                                if (!reloadScheduled) {
                                    reloadScheduled = true;
                                    DelayUtil.postDelayed(this::openMenu, 200L);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            binding.getValue().windContainer.setVisibility(View.GONE);
                            // The injected script hides the first anchor element with class "logo"
                            // in the loaded page.
                            view.loadUrl("javascript:function css(){  document.querySelectorAll('a.logo')[0].style.display = 'none';}css();");
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    private void openMenu() {
                        animateMenu(true);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only failures of the main document set pageError; failed sub-resources
                        // leave the map visible.
                        if (request.isForMainFrame()) {
                            pageError = true;
                        }
                        super.onReceivedError(view, request, error);
                    }
                });

                // Attaches the new WebView as the only child of mapContainer before the first
                // load.
                binding.getValue().mapContainer.removeAllViews();
                binding.getValue().mapContainer.addView(webView);

                loadRadarUrl();

                webViewCreated = true;
            }

        } catch (Exception e) {
            // Any failure during setup drops the WebView and shows the fallback container;
            // webViewCreated stays false, so a later refresh tries again.
            webView = null;
            if (binding.getValue() != null) {
                binding.getValue().loadingView.setVisibility(View.GONE);
                binding.getValue().windContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    // Replaces the WindowManager held by the WebView's static config callback, if present.
    public void patchWindowManager(WindowManager windowManager) {
        // Follows the field chain mWebViewCore, mBrowserFrame and sConfigCallback through
        // reflection and sets mWindowManager on that static object. A null callback returns early,
        // and if a field is absent or access fails, the exception is swallowed and nothing
        // changes.
        try {
            final Field f = WebView.class.
                    getDeclaredField("mWebViewCore");
            Class mWebViewCoreClass = f.getType();
            final Field f2 = mWebViewCoreClass.
                    getDeclaredField("mBrowserFrame");
            Class mWebViewBrowserFrame = f2.getType();
            final Field f3 = mWebViewBrowserFrame.
                    getDeclaredField("sConfigCallback");
            f3.setAccessible(true);
            Object sConfigCallback = f3.get(null);
            if (sConfigCallback == null) {
                return;
            }
            final Field f4 = f3.getType()
                    .getDeclaredField("mWindowManager");
            f4.setAccessible(true);
            f4.set(sConfigCallback, windowManager);
        } catch (Exception e) {
        }
    }

    /**
     * Handlers the layout binding calls; the anonymous implementation in onViewCreated reads and
     * writes the fragment's fields directly.
     */
    public interface RadarCallback {

        void onPageReady();

        void onOverlaySelected(RadioGroup group, @IdRes int checkedId);

        void onMenuToggle();

        void onMenuClose();
    }
}
