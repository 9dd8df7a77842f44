/*
 * Hosts the app's main screen: onCreate lays the window out edge to edge, adds MainFragment with
 * an optional splash over it, starts billing and observes HomeViewModel's upgrade flag to launch
 * the remove-ad purchase. When the splash ends, checkPromotions counts the launch, picks at most
 * one promotional dialog, preloads ads and reschedules background work. Back presses go to the
 * splash, then MainFragment, then to a rating prompt or a press-twice-to-exit toast. The inner
 * MainPresentHolder owns the billing helper and turns purchase results into a view-model index and
 * the ad-free flag.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import android.app.Activity;
import android.app.PendingIntent;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.billing.BillingClientHelper;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.MainBinding;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.ConnectionChecker;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.NorbeLor.forecastpro.mobileappdevta.service.NotificationService;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.BriefScheduler;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.work.WorkScheduler;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.vellaria.ad.core.AdConfig;
import com.vellaria.ad.manager.AdManager;
import com.live.radar.weather.forecast.R;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Entry actions set on launch intents; logEntryAction logs an analytics event for most of
     * them, while ACTION_FROM_SPLASH and ACTION_FROM_WEATHER_BRIEFING_SETTING log nothing.
     */
    public static final String ACTION_FROM_NOTIFICATION = "ACTION_FROM_NOTIFICATION";
    public static final String ACTION_FROM_SPLASH = "ACTION_FROM_SPLASH";
    public static final String ACTION_FROM_WIDGET = "ACTION_FROM_WIDGET";
    public static final String ACTION_FROM_PUSH_NOTIFICATION = "ACTION_FROM_PUSH_NOTIFICATION";
    public static final String ACTION_FROM_LOCKER = "ACTION_FROM_LOCKER";
    public static final String ACTION_FROM_ALERT_NOTIFICATION = "ACTION_FROM_ALERT_NOTIFCATION";
    public static final String ACTION_FROM_WEATHER_BRIEFING = "ACTION_FROM_WEATHER_BRIEFING";
    public static final String ACTION_FROM_WEATHER_BRIEFING_SETTING = "ACTION_FROM_WEATHER_BRIEFING_SETTING";

    /**
     * Boolean extra read by showSplash; when it is absent it counts as true, so only an explicit
     * false skips the splash.
     */
    public static final String KEY_SHOW_SPLASH = "KEY_SHOW_SPLASH";

    /**
     * Static, so every HomeActivity instance shares it; the first back press sets it and a timer
     * clears it 2000 ms later.
     */
    private static Boolean exitPending = false;

    private MainPresentHolder presentHolder;

    /**
     * Non-null only while a splash is shown or restored; hideSplash sets it back to null.
     */
    private SplashFragment splashFragment;

    private MainBinding binding;

    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    //viewModel
    private HomeViewModel viewModel;

    @Inject ViewModelProvider.Factory viewModelFactory;

    public static void start(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction(action);
        context.startActivity(intent);
    }

    public static Intent createIntent(Context context, String action) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setAction(action);

        return intent;
    }

    /**
     * NEW_TASK plus CLEAR_TASK makes the launch replace any existing task. With request code 0 and
     * FLAG_UPDATE_CURRENT, calls with the same action share one PendingIntent that is updated in
     * place, while different actions give separate ones because the action takes part in intent
     * matching.
     */
    public static PendingIntent createPendingIntent(Context context, String action) {
        Intent intent = createIntent(context, action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, content is drawn behind the status and navigation bars, and the stable
        // flag keeps insets fixed as the bars show or hide.
        if (DensityUtils.isSdkAtLeast(Build.VERSION_CODES.LOLLIPOP)){
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
        // The content view is set before setupMainFragment, whose synchronous commit needs the
        // container view to exist at once.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setupMainFragment();

        presentHolder = new MainPresentHolder();
        presentHolder.initBilling(this);

        // Assigned only after billing has started, which is why onPurchasesUpdated checks
        // viewModel for null; observeViewModel has to run after this line.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel.class);

        observeViewModel();

        logEntryAction();
    }

    private void showSplash() {
        boolean showSplash = getIntent().getBooleanExtra(KEY_SHOW_SPLASH, true);
        if (!showSplash) {
            return;
        }

        splashFragment = new SplashFragment();
        splashFragment.setSplashEndListener(this::onSplashFinished);
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.support.design.R.id.container, splashFragment)
                .commitAllowingStateLoss();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Promotions and background scheduling start only from here, so an instance that shows no
     * splash, because KEY_SHOW_SPLASH is false or because setupMainFragment returned early after
     * recreation with the splash already gone, never runs checkPromotions.
     */
    private void onSplashFinished() {
        //check promotions
        hideSplash();
        checkPromotions();
    }

    private void hideSplash() {
        if (splashFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(0
                            , R.anim.trans_splash_out)
                    .remove(splashFragment)
                    .commitAllowingStateLoss();

            splashFragment = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        try {
            // Each handler in turn may consume the event: the splash first, then MainFragment, and
            // only after both decline the rating prompt or the exit logic.
            if (splashFragment != null && splashFragment.onBackPressed()) {
                //处理并取消了back event
                return;
            }

            // Looked up by the tag given in setupMainFragment, so the two strings must stay equal.
            MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("MainFragment");
            if (mainFragment != null && mainFragment.onBackPressed()) {
                return;
            }

            // BriveZoTipDialogFragment calls markRateMe when it is created, so once isRateMe
            // reports true, later back presses fall through to the exit logic.
            if (shouldShowRateTip() &&
                    !AppSettings.RateState.isRateMe(HomeActivity.this)) {
                try {
                    BriveZoTipDialogFragment.showDialog(getSupportFragmentManager());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Press twice to exit: a press at 0 ms sets the flag and shows a toast; a second
                // press at 1500 ms finishes, while one at 2500 ms finds the flag already reset by
                // the main-thread timer and shows the toast again.
                if (!exitPending) {
                    exitPending = true;
                    Toast.makeText(HomeActivity.this, getText(R.string.press_again_exit_application), Toast.LENGTH_SHORT).show();

                    //开启定时器2s后再将标志置为false
                    Observable.timer(2000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(HomeActivity::resetExitFlag);
                } else {
                    finish();
                }
            }
        } catch (Exception e) {
            // Any failure in the chain is printed, and the back press is then ignored.
            e.printStackTrace();
        }
    }

    /**
     * Shaped as an RxJava Consumer for the timer's single tick; the emitted value is ignored.
     */
    private static void resetExitFlag(Long l) throws Exception {
        exitPending = false;
    }

    /**
     * True only when a location key is stored, taken from the pager position or, if that is empty,
     * the last local value, and the device is online; with neither stored it returns false even
     * when connected.
     */
    private Boolean shouldShowRateTip() {
        String pagerPosition = AppSettings.getPagerPosition(this);

        if (StringUtils.isEmpty(pagerPosition)) {
            pagerPosition = AppSettings.getLastLocal(this);
        }

        return !StringUtils.isEmpty(pagerPosition) && ConnectionChecker.isConnected(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        clearImageMemory();

        if (presentHolder != null) {
            presentHolder.releaseBilling();
        }
    }

    private void clearImageMemory() {
        try {
            Glide.get(getApplicationContext()).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logEntryAction() {
        String action = getIntent().getAction();
        // A null action returns before the switch, which would otherwise throw on a null string.
        if (action == null) {
            return;
        }
        switch (action) {
            case ACTION_FROM_NOTIFICATION:
                Analytics.logEvent("应用", "进入app", "通知栏进入app");
                break;
            case android.content.Intent.ACTION_MAIN:
                Analytics.logEvent("应用", "进入app", "开屏页进入app");
                break;
            case ACTION_FROM_WIDGET:
                Analytics.logEvent("应用", "进入app", "widget进入app");
                break;
            case ACTION_FROM_PUSH_NOTIFICATION:
                Analytics.logEvent("应用", "进入app", "推送通知栏进入app");
                break;
            case ACTION_FROM_LOCKER:
                Analytics.logEvent("应用", "进入app", "锁屏进入app");
                break;
            case ACTION_FROM_ALERT_NOTIFICATION:
                Analytics.logEvent("应用", "进入app", "alert通知栏进入app");
                break;
            case ACTION_FROM_WEATHER_BRIEFING:
                Analytics.logEvent("应用", "进入app", "天气简报进入app");
                break;
        }
    }

    private void checkPromotions() {
        try {
            //增加启动次数
            AppSettings.LauncherCount.incrementLauncherCount(this);

            // The count was incremented just before this read, so the first launch reads 1.
            int launcherCount = AppSettings.LauncherCount.getLauncherCount(this);
            // The else-if chain shows at most one dialog per launch, each posted 500 ms later on
            // the root view. At launch 3 with isRateMe still false and shouldShowRateTip true, the
            // rating prompt wins over the widget tip; launch 4 offers the upgrade only to non-VIP
            // users who have not been shown it.
            if (shouldShowRateTip() &&
                    launcherCount >= 2 && !AppSettings.RateState.isRateMe(this)) {
                binding.getRoot().postDelayed(this::showBriveZoTip, 500);
            } else if (launcherCount == 3 && WidgetTipDialogFragment.shouldShowTip()) {
                binding.getRoot().postDelayed(this::showWidgetTip, 500);
            } else if (launcherCount == 4 &&
                        !AppSettings.isVip(this) &&
                        !AppSettings.UpgradeFlag.isUpgradeShown(this)) {
                binding.getRoot().postDelayed(this::showUpgradeInfo, 500);
            } else if (shouldShowRateTip() &&
                    launcherCount % 10 == 0 &&
                    !AppSettings.RateState.isRateFiveStar(this)&&
                    !AppSettings.RateState.isRateFeedbackShown(this)) {
                // Every tenth launch (10, 20, ...) can show the rating prompt again, since this
                // branch does not check isRateMe; stored five-star or feedback state stops it.
                binding.getRoot().postDelayed(this::showRateTipLater, 500);
            }
            // Ads are preloaded and work is rescheduled whichever dialog was chosen, but an
            // exception earlier in the block skips both.
            AdManager.getInstance().preloadAds();

            scheduleBackgroundTasks();
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    private void showBriveZoTip() {
        BriveZoTipDialogFragment.showDialog(getSupportFragmentManager());
    }

    private void showWidgetTip() {
        WidgetTipDialogFragment.showTip(getSupportFragmentManager());
    }

    private void showUpgradeInfo() {
        // Confirming the upgrade dialog starts the remove-ad purchase flow.
        UpgradeInfoDialog.show(getSupportFragmentManager(), this::onUpgradeConfirmed);
    }

    private void onUpgradeConfirmed() {
        presentHolder.queryRemoveAdPurchase();
    }

    private void showRateTipLater() {
        BriveZoTipDialogFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Reached from the view model's upgrade flag; the null check covers a holder that was never
     * built.
     */
    public void onPurchaseRequested() {
        if (presentHolder != null) {
            presentHolder.queryRemoveAdPurchase();
        }
    }

    private void setupMainFragment() {
        // After recreation the fragment manager restores MainFragment and any splash itself.
        if (getSupportFragmentManager().findFragmentByTag("MainFragment") != null) {
            Fragment top = getSupportFragmentManager().findFragmentById(android.support.design.R.id.container);
            // A splash restored by the fragment manager has no listener until one is set here;
            // without it, onSplashFinished would never run after recreation.
            if (top instanceof SplashFragment) {
                splashFragment = (SplashFragment) top;
                splashFragment.setSplashEndListener(this::onSplashFinished);
            }
            return;
        }
        // Committed synchronously, so MainFragment is in the container and can be found by tag
        // before showSplash adds the splash on top of it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(android.support.design.R.id.container, MainFragment.newInstance(), "MainFragment")
                .commitNowAllowingStateLoss();

        showSplash();
    }

    private void observeViewModel() {
        // Observation is tied to this activity's lifecycle, so updates arrive only while it is at
        // least started.
        viewModel.getUpgradeFlagLive().observe(this, this::onPurchaseRequestChanged);
    }

    private void onPurchaseRequestChanged(Boolean upgradeRequested) {
        // Only a true value starts the purchase flow; false does nothing.
        if (upgradeRequested) {
            onPurchaseRequested();

        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Work is cancelled and then scheduled again: the remote update only with location permission,
     * location push and periodic tasks always, and the daily brief only when that setting is on.
     */
    private void scheduleBackgroundTasks() {
        //Notification
        NotificationService.startIfEnabled(this);
        //Remote Update
        WorkScheduler.cancelAll(this);
        if (App.hasLocationPermission()) {
            WorkScheduler.getInstance().scheduleRemoteUpdate();
        }
        WorkScheduler.getInstance().scheduleLocationPush();
        WorkScheduler.getInstance().schedulePeriodicTasks();

        //Daily Brief
        if (AppSettings.isDailyWeatherOn(this)) {
            BriefScheduler.schedule(this);
        }
    }

    /**
     * An inner class, so billing callbacks can reach the activity's viewModel; onCreate creates it
     * and onDestroy releases it.
     */
    public class MainPresentHolder implements BillingClientHelper.BillingListener{
        private static final String LOG_FORMAT="MainPresentHolder--->call:  %s";
        private BillingClientHelper billingHelper;

        private void initBilling(Activity activity) {
            billingHelper = new BillingClientHelper(activity, this);
        }

        private void queryRemoveAdPurchase() {
            // This SKU and type must match the ones queried on setup and checked in
            // onPurchasesUpdated.
            billingHelper.launchPurchaseFlow("remove_ad", "inapp");
        }

        @Override
        public void onBillingClientSetupFinished() {
            Logger.d(LOG_FORMAT,"onBillingClientSetupFinished");
            if (billingHelper!=null){
                // After setup the remove_ad details are requested, but the response is only
                // logged.
                billingHelper.querySkuDetails("inapp",Arrays.asList(new String[]{"remove_ad"}),this::onSkuDetailsResponse);
            }
        }

        private void onSkuDetailsResponse(int i, List list){
            Logger.d(LOG_FORMAT,"responseCode:"+i);
        }

        @Override
        public void onConsumeFinished(String token, int result) {
            Logger.d(LOG_FORMAT,"onConsumeFinished");
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            Logger.d(LOG_FORMAT,"onPurchasesUpdated");
            if (viewModel== null){
                return;
            }
            // A null or empty purchase list sets index 0, and any remove_ad purchase sets index 1
            // and turns ads off. A list holding only other SKUs changes neither, so [remove_ad]
            // gives 1 while [other] leaves the index unchanged.
            if (purchases == null || purchases.isEmpty()) {
                viewModel.setCurrentIndex(0);
            } else {
                for (Purchase p : purchases) {
                    if (ObjectsCompat2.safeEquals((Object) p.getSku(), (Object) "remove_ad")) {
                        viewModel.setCurrentIndex(1);

                        AdConfig.setAdFree(true);
                    }
                }
            }
        }

        private void releaseBilling() {
            if (billingHelper != null) {
                // Set to null after destroy, so a second release does nothing.
                billingHelper.destroy();
                billingHelper = null;
            }
        }
    }
}
