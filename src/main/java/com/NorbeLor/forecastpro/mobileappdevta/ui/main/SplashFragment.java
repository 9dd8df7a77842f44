/*
 * Splash screen whose end is decided by SplashStatusEvent values from the app event bus. Status 0
 * or 1 starts a 3-second timer on the main thread, and status 2 schedules a 1-second delay.
 * Whichever finishes first calls finishSplash, which notifies the SplashEndListener once. Flags
 * let each trigger start at most once per instance, and back presses are consumed while the splash
 * is showing.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.SplashBinding;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.event.SplashStatusEvent;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.rx.util.Live;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BackPressListener;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.live.radar.weather.forecast.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashFragment extends BaseFragment implements BackPressListener {

    @Override
    protected int getLayoutResId() {
        return 1000;
    }


    private FragmentBoundHolder<SplashBinding> binding; // 闪现页面绑定内容
    /**
     * Non-null once startTimer has run, which also stops a second timer from being created.
     */
    private Disposable timerDisposable; // 定时器的Disposable
    private SplashEndListener listener;  // 闪屏监听器
    //for tracking
    private boolean timerStarted = false;   // 计时器开始状态
    private boolean delayStarted = false;   // 延时开始状态
    private boolean splashEnded = false;    // 闪屏结束状态

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SplashBinding _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false); // 填充视图文件
        binding = new FragmentBoundHolder<>(this, _binding);    // 构造绑定基本内容
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //listen the splash status events, to determine when to start the timer
        RxBus.getInstance().toObservable(SplashStatusEvent.class)
                .compose(Live.create(this))
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(this::onStatusEvent);
    }


    private void onStatusEvent(SplashStatusEvent status) throws Exception {
        switch (status.status) {
            // Example: status 1 at 0 ms starts the timer, and status 2 at 500 ms schedules the end
            // at 1500 ms; the splash ends then, and when the timer fires at 3000 ms it finds
            // splashEnded set and does nothing.
            case 0:
            case 1:
                if (!timerStarted) {
                    timerStarted = true;
                    startTimer();
                }
                break;
            case 2:
                // 延时1秒后结束闪屏
                if (!delayStarted) {
                    delayStarted = true;
                    // A call that runs after onDestroy finds the listener null, so nothing is
                    // notified.
                    DelayUtil.runDelayed(this::finishSplash, 1000L);
                }
                break;
            default:
                break;
        }
    }

    private void startTimer() { // 开始定时器方法
        if (timerDisposable != null) {
            return;
        }
        // Observable.timer emits once after 3000 ms on the main thread, and its errors go to
        // ignoreError.
        timerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())    // 在主线程上计时3秒
                .subscribe(this::onTimerTick, SplashFragment::ignoreError); // 订阅定时器
    }

    private void onTimerTick(Long time) throws Exception {
        finishSplash();
    }

    private void finishSplash() {   // 结束闪屏页面
        // Returns early if the fragment has been detached from its activity.
        if (isDetached()) { // 如果已从Activity分离
            return;
        }
        if (splashEnded) {    // 对重复调用finish使用进行检测
            return;
        }
        // Set before notifying, so a listener that triggers another finish sees the splash as
        // already ended.
        splashEnded = true;
        if (listener != null) {
            listener.onSplashEnd();
        }
    }

    private static void ignoreError(Throwable throwable) throws Exception {
        //ignore
    }

    private void disposeTimer() {   // 释放定时器异步资源
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first so that a pending 1-second delay cannot reach the listener after
        // destruction.
        listener = null;    // 为闪屏监听器赋上空值
        super.onDestroy();
        // Stops a timer that is still running; a timer that has already fired is left alone.
        disposeTimer();
    }

    @Override
    public boolean onBackPressed() {
        // Always true, so the back key never leaves the splash screen early.
        return true;
    }

    /**
     * Must be set before the splash ends, or the end goes unreported.
     */
    public void setSplashEndListener(SplashEndListener listener) {  // 设置闪屏结束监听器
        this.listener = listener;    // 设置闪屏监听器
    }

    public interface SplashEndListener {    // 闪屏结束监听器
        void onSplashEnd();
    }
}
