/*
 * Base class for weather list holders that bind a data-binding layout to WeatherViewModel data.
 * Subclasses implement bindData() and call refresh(). refresh() binds at once when the lifecycle
 * is at least STARTED; otherwise it sets pendingBind so that dispatchStart() binds later. Unless
 * observesUnit() returns false, the holder also observes the temperature unit and refreshes on
 * each change. Destroy drops the binding and view-model references.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main.adapter;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.LifecycleViewHolder;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.WeatherViewModel;

/**
 * 使用binding的基类
 */
public abstract class BindingViewHolder<V extends ViewDataBinding> extends LifecycleViewHolder {
    protected V binding;

    protected WeatherViewModel viewModel;

    /**
     * pending 绑定标记
     */
    private boolean pendingBind = false;

    /**
     * 摄氏度/华氏度 单位
     */
    @TempUnit
    private int tempUnit = -1;

    /**
     * 构造函数
     *
     * @param viewModel 天气ViewModel
     * @param binding 绑定的布局
     */
    public BindingViewHolder(WeatherViewModel viewModel, V binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        // Called from the base constructor, so an override runs before the subclass's own fields
        // are initialized and must not depend on them.
        if (observesUnit()) {
            // 注册单位的变化
            viewModel.getTemperatureUnit().observe(this, this::onUnitChanged);
        }
    }

    /**
     * 单位改变
     *
     * @param unit 新的温度单位
     */
    private void onUnitChanged(@NonNull Integer unit) {
        // Repeats are skipped: going from 0 to 0 rebinds nothing. Going from 0 to 1 stores the new
        // unit first, so bindData() sees it.
        if (tempUnit != unit) {
            tempUnit = unit;
            refresh();
        }
    }

    protected final boolean isCelsius() {
        return tempUnit == 0;
    }

    /**
     * 是否已经启动
     *
     * @return true or false
     */
    private boolean isStarted() {
        return getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /**
     * 获取摄氏度还是华氏度
     *
     * @return 温度单位
     */
    protected final int getTempUnit() {
        return tempUnit;
    }

    /**
     * 由LifecycleObserver回调
     */
    @Override
    @CallSuper
    protected void dispatchStart() {
        super.dispatchStart();
        // Several requests made while stopped, such as a unit change and a data change, collapse
        // into this single bind.
        if (pendingBind) {
            refresh();
            pendingBind = false;
        }
    }

    protected abstract void bindData();

    /**
     * 是否需要注册单位Observer
     *
     * @return true or false
     */
    protected boolean observesUnit() {
        return true;
    }

    /**
     * 重新绑定数据
     * 如果Lifecycle至少是STARTED, 则同步
     * 否则以等到START时再刷新
     */
    protected final void refresh() {
        if (isStarted()) {
            bindData();
        } else {
            pendingBind = true;
        }
    }

    /**
     * 获取Context
     *
     * @return Context
     */
    protected Context getContext2() {
        return binding.getRoot().getContext();
    }

    /**
     * 获取string
     *
     * @param stringId String ID
     * @return String
     */
    protected final String getString(int stringId) {
        return (getContext2().getString(stringId));
    }

    /**
     * 获取格式化的string
     *
     * @param stringId String ID
     * @return String
     */
    protected final String getFormattedString(int stringId, Object... args) {
        return (getContext2().getString(stringId, args));
    }

    /**
     * ViewHolder消亡
     */
    @Override
    @CallSuper
    protected void dispatchDestroy() {
        super.dispatchDestroy();
        // After destroy both fields are null, so subclasses must not touch them.
        binding = null;
        viewModel = null;
    }
}
