/*
 * Shows a web weather map in a WebView for one location, with a chosen layer and a fixed zoom.
 * onActivityCreated calls refreshMap. The first call runs createWebView, which configures the
 * WebView, attaches it, loads the map URL and marks it created. Later calls reattach it and reload
 * if loadPending is set. Layout callbacks drive retry, the slide-in layer menu and layer changes.
 * The WebViewClient switches between the loading view, the fallback windContainer and the page,
 * and after a good load it may show an ad and opens the menu the first time. onDestroy hides and
 * destroys the WebView.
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

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentWeatherRadarDarkskyBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.live.radar.weather.forecast.R;
import com.vellaria.ad.manager.AdManager;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.io.File;
import java.lang.reflect.Field;

public class RadarDarkSkyFragment extends BaseFragment {

    /**
     * Goes into the map URL as the last number; zoomLevel is not changed after this start value.
     */
    private static final int DEFAULT_ZOOM = 7;
    /**
     * The order must match the radio buttons' child order, because onLayerSelected picks by index;
     * the third button selects "radar".
     */
    private static final String[] LAYERS = new String[]{"temperature", "apparent_temperature",
            "radar", "precipitation_rate", "wind_speed", "wind_gust", "dew_point", "uv_index",
            "sea_level_pressure", "ozone", "emoji"};
    private static final int DEFAULT_LAYER = 1;

    private FragmentBoundHolder<FragmentWeatherRadarDarkskyBinding> binding;
    /**
     * Lets the menu open by itself after the first successful page load only.
     */
    private Boolean adShown = false;


    private WebView webView;

    /**
     * Tells refreshMap to reload the URL on its next call; it is set on retry and after a
     * reattach.
     */
    private boolean loadPending = true;
    /**
     * Set only after createWebView finishes all setup, so a failed setup lets the next refreshMap
     * try again.
     */
    private boolean webViewCreated = false;
    /**
     * Set by a main-frame load error and cleared when a page starts; onPageFinished reads it to
     * choose the error or success layout.
     */
    private boolean pageError = false;
    private String layer = LAYERS[0];
    private LocationModel location;

    /**
     * While true, further animateMenu calls are dropped, so menu animations never overlap.
     */
    private boolean menuAnimating = false;
    private int zoomLevel = DEFAULT_ZOOM;

    /**
     * The location is kept only in a field; loadMapUrl does nothing while it or its geo position
     * is null.
     */
    public static RadarDarkSkyFragment newInstance(LocationModel location) {
        RadarDarkSkyFragment f = new RadarDarkSkyFragment();
        f.location = location;
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentWeatherRadarDarkskyBinding b = DataBindingUtil.inflate(inflater,
                R.layout.fragment_weather_radar_darysky, container, false);
        // Async callbacks below check getValue() for null before touching views.
        binding = new FragmentBoundHolder<>(this, b);
        return b.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Retry path: hides the fallback and shows loading. If no WebView exists, clearing
        // webViewCreated makes refreshMap build one; otherwise loadPending makes it reload.
        binding.getValue().setFragment(new RadarCallbacks() {
            @Override
            public void onLoaded() {
                binding.getValue().windContainer.setVisibility(View.GONE);
                binding.getValue().loadingView.setVisibility(View.VISIBLE);
                if (webView == null) {
                    webViewCreated = false;
                } else {
                    loadPending = true;
                }
                refreshMap();
            }

            @Override
            public void onMenuToggle() {
                // The open menu sits at translation 0 and the hidden one at -width. From -width,
                // show is false and the menu opens; from 0 it closes.
                float end = binding.getValue().menuContainer.getTranslationX();
                boolean show = end >= 0;
                animateMenu(!show);
            }

            @Override
            public void onMenuHide() {
                animateMenu(false);
            }

            @Override
            public void onLayerSelected(RadioGroup group, @IdRes int checkedId) {
                View btn = group.findViewById(checkedId);
                // The button's position in the group selects the layer. The URL reloads directly,
                // without refreshMap.
                int index = group.indexOfChild(btn);
                layer = LAYERS[index];
                animateMenu(false);
                    loadMapUrl();

            }
        });
        // Starts fully off-screen to the left, one menu width away.
        binding.getValue().menuContainer.setTranslationX(-getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first map load starts here, once the view and binding exist.
        refreshMap();
    }

    @Override
    public void onDestroy() {
        try {
            // Passing null clears the window manager held by the static config callback; all
            // teardown errors are swallowed.
            replaceWindowManager(null);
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
        if (!hidden) {
            // Slides the menu open each time the fragment becomes visible again.
            animateMenu(true);
        }
    }

    private void animateMenu(final boolean expanded) {
        if (binding.getValue() == null) {
            return;
        }
        if (menuAnimating) {
            return;
        }
        menuAnimating = true;

        final int menuWidth = getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);
        // Runs from -width to 0 to open and from 0 to -width to close.
        final ValueAnimator animator = ValueAnimator.ofFloat(
                expanded ? -menuWidth : 0,
                expanded ? 0 : -menuWidth);
        animator.addUpdateListener(this::applyMenuOffset);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                menuAnimating = false;
                if (binding.getValue() != null && binding.getValue().itemContainer != null) {
                    // When the animation ends, the item list shows only while expanded and the
                    // logo only while collapsed.
                    binding.getValue().itemContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    binding.getValue().imageLogo.setVisibility(expanded ? View.GONE : View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    private void applyMenuOffset(ValueAnimator valueAnimator) {
        if (binding.getValue() == null) {
            return;
        }
        Float v = (Float) valueAnimator.getAnimatedValue();
        if (binding.getValue().menuContainer != null) {
            binding.getValue().menuContainer.setTranslationX(v);
        }
    }


    private void refreshMap() {
        // If a created WebView sits outside the current map container, for example after the view
        // is rebuilt, it is moved there and a reload is forced.
        if (webView != null && webViewCreated && webView.getParent() != binding.getValue().mapContainer) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            binding.getValue().mapContainer.removeAllViews();
            binding.getValue().mapContainer.addView(webView);
            loadPending = true;
        }
        if (!webViewCreated) {
            createWebView();
        } else if (loadPending) {
            loadPending = false;
            loadMapUrl();
        }
    }

    private void loadMapUrl() {
        if (location == null) {
            return;
        }

        GeoPositionBean position = location.getGeoPosition();
        if (position == null) {
            return;
        }
        if (webView != null) {
            // The path is "@layer,lat,lon,zoom"; for "radar" at 40.7, -74.0 that is
            // "@radar,40.7,-74.0,7".
            String url = "https://maps.darksky.net/@" + layer + "," + position.getLatitude() + "," + position.getLongitude() + "," + zoomLevel;
            webView.loadUrl(url);
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void createWebView() {
        try {
            if (webView == null) {
                // Built on the application context and kept invisible until a page finishes
                // without error.
                webView = new WebView(getContext().getApplicationContext());
                webView.setVisibility(View.INVISIBLE);
                // Hardware layer above KitKat, software layer on KitKat and below.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                } else {
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }

                WebSettings settings = webView.getSettings();

                // Enable Javascript
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);

                // Use WideViewport and Zoom out if there is no viewport defined
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);

                settings.setDomStorageEnabled(true);
                settings.setAppCacheEnabled(true);
                final File cacheDirectory3 = getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE);
                settings.setAppCachePath(cacheDirectory3.getPath());
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // The app cache lives in the app-private "cache" directory, capped at 10 * 1024 *
                // 1024 = 10,485,760 bytes.
                settings.setAppCacheMaxSize(10 * 1024 * 1024);

                settings.setAllowFileAccess(true);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                settings.setDatabaseEnabled(true);
                final File databaseDirectory = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE);
                final String databasePath = databaseDirectory.getPath();
                settings.setDatabasePath(databasePath);

                // Geolocation is off, but its database path still points at the same private
                // database directory.
                settings.setGeolocationEnabled(false);
                settings.setGeolocationDatabasePath(databasePath);

                settings.setBuiltInZoomControls(false);
                settings.setSupportZoom(false);
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

                webView.setWebChromeClient(new WebChromeClient());

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loads every navigation inside this same WebView instead of handing it
                        // off.
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // The fragment's views may be gone by the time the page callbacks fire, so
                        // they return early.
                        if (ObjectsCompat2.isNull(binding.getValue())) {return;}
                        pageError = false;
                        if (RadarDarkSkyFragment.this.webView != null) {
                            RadarDarkSkyFragment.this.webView.setVisibility(View.INVISIBLE);
                        }
                        binding.getValue().loadingView.setVisibility(View.VISIBLE);
                        binding.getValue().imageLogo.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (ObjectsCompat2.isNull(binding.getValue())) {return;}
                        // On a main-frame error, the WebView stays invisible and the fallback
                        // container takes its place.
                        if (pageError) {
                            binding.getValue().loadingView.setVisibility(View.GONE);
                            if (RadarDarkSkyFragment.this.webView != null) {
                                RadarDarkSkyFragment.this.webView.setVisibility(View.INVISIBLE);
                            }
                            binding.getValue().windContainer.setVisibility(View.VISIBLE);
                        } else {
                            if (RadarDarkSkyFragment.this.webView != null) {
                                RadarDarkSkyFragment.this.webView.setVisibility(View.VISIBLE);
                            }
                            binding.getValue().imageLogo.setVisibility(View.VISIBLE);
                            binding.getValue().loadingView.setVisibility(View.GONE);
                            try {
                                // The ad call runs after every successful load when the app is
                                // rated. The menu opens only after the first load, 200 ms later.
                                if (AppSettings.isRated(getContext())) {
                                    AdManager.getInstance().showAd();
                                }
                                if(!adShown) {
                                    adShown = true;
                                    DelayUtil.runDelayed(this::showMenu, 200);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            binding.getValue().windContainer.setVisibility(View.GONE);
                            // Injects script that hides the page's first #controls element and
                            // first .ol-zoom element.
                            String javascript = "javascript:function css()";
                            javascript += "{  document.querySelectorAll('#controls')[0].style.display = 'none'; document.querySelectorAll('.ol-zoom')[0].style.display = 'none';} css();";
                            view.loadUrl(javascript);
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    private void showMenu(){
                        animateMenu(true);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only main-frame failures mark the page as failed; subresource errors do
                        // not.
                        if (request.isForMainFrame()) {
                            pageError = true;
                        }
                        super.onReceivedError(view, request, error);
                    }

        });
                // Attaches the view and starts the load before setting webViewCreated, so an
                // exception here leaves the flag false.
                binding.getValue().mapContainer.removeAllViews();
                binding.getValue().mapContainer.addView(webView);
                loadMapUrl();
                webViewCreated = true;
            }
        } catch (Exception e) {
            // On failure, drops the WebView and shows the fallback; the next refreshMap or retry
            // builds a new one.
            webView = null;
            if (binding.getValue() != null) {
                binding.getValue().loadingView.setVisibility(View.GONE);
                binding.getValue().windContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Uses reflection through WebView's mWebViewCore and mBrowserFrame field types to reach the
     * static sConfigCallback and set its mWindowManager. It returns quietly if the callback is
     * null, and any missing field or access error is swallowed.
     */
    public void replaceWindowManager(WindowManager windowManager) {
        try {
            Field mWebViewCoreField = WebView.class.getDeclaredField("mWebViewCore");
            Class<?> mWebViewCoreClass = mWebViewCoreField.getType();

            Field mBrowserFrameField = mWebViewCoreClass.getDeclaredField("mBrowserFrame");
            Class<?> mBrowserFrameClass = mBrowserFrameField.getType();

            Field sConfigCallbackField = mBrowserFrameClass.getDeclaredField("sConfigCallback");
            sConfigCallbackField.setAccessible(true);

            Object sConfigCallback = sConfigCallbackField.get(null);
            if (sConfigCallback == null) {
                return;
            }

            Field mWindowManagerField = sConfigCallbackField.getType().getDeclaredField("mWindowManager");
            mWindowManagerField.setAccessible(true);

            mWindowManagerField.set(sConfigCallback, windowManager);

        } catch (Exception e) {
        }
    }


    /**
     * Passed to the layout through setFragment. onLoaded retries the map, onLayerSelected switches
     * the layer, and the other two toggle or hide the menu.
     */
    public interface RadarCallbacks {
        void onLoaded();

        void onLayerSelected(RadioGroup group, @IdRes int checkedId);

        void onMenuToggle();

        void onMenuHide();
    }
}
