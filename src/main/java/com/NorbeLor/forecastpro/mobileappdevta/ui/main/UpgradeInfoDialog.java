/*
 * Full-screen upgrade dialog. show creates it with an optional listener, and onCreate records
 * through AppSettings that it has been shown. The layout binding gets buy and close callbacks;
 * each logs an analytics event and dismisses, and buy also calls the listener. The listener is not
 * saved with instance state, so after recreation buying only dismisses.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DialogUpgradeInfoBinding;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.live.radar.weather.forecast.R;

public class UpgradeInfoDialog extends DialogFragment {
    /**
     * Any exception from creating or showing the dialog is printed and swallowed.
     */
    public static void show(FragmentManager fragmentManager, UpgradeListener listener) {
        try {
            UpgradeInfoDialog dialog = new UpgradeInfoDialog();
            dialog.listener = listener;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private UpgradeListener listener;   // 升级按钮的监听器
    private FragmentBoundHolder<DialogUpgradeInfoBinding> binding;  // 更新Dialog的绑定对象

    @Override   // 在创建中更新UpgradeFlag
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Recorded on creation, before the user sees or taps anything; a failure is printed
            // and the dialog still shows.
            AppSettings.UpgradeFlag.markUpgradeShown(getContext()); // 标记升级弹窗已显示
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //load upgrade view
        DialogUpgradeInfoBinding _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_upgrade_info, container, false);
        binding = new FragmentBoundHolder<>(this, _binding);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Analytics.logEvent("显示");
        binding.getValue().setListener(new UpgradeDialogListener() {    // 设置按钮监听
            @Override
            public void onBuy() {
                Analytics.logEvent("内购相关", "内购信息Dialog", "购买");
                // Dismisses first, then calls the listener if one is still set.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onUpgradeBtnClicked();
                }
            }

            @Override
            public void onClose() {
                Analytics.logEvent("内购相关", "内购信息Dialog", "关闭");
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's listener once the dialog is destroyed.
        listener = null;
    }

    @Override   // 对话框的设置
    public void setupDialog(Dialog dialog, int style) {
        try {
            // Called before any content is set, as requestWindowFeature requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);    // 进入全屏状态
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 窗口背景
                //set window animation
                dialog.getWindow().getAttributes().windowAnimations = R.style.upgradeDialogAnim;
                window.getDecorView().setPadding(0, 0, 0, 0);   // 设置填充为空
                //bottom
                WindowManager.LayoutParams lp = window.getAttributes();
                // Matching the parent in both directions, with zero decor padding, lets the layout
                // cover the whole screen; gravity BOTTOM anchors it to the bottom edge.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度充满屏幕
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;    // 高度充满屏幕
                window.setAttributes(lp);
                window.setGravity(Gravity.BOTTOM);  // 置底

            }
        } catch (Exception e) {
            // Any failure while shaping the window is printed, and the dialog keeps its default
            // window settings.
            e.printStackTrace();
        }
    }

    public interface UpgradeListener {  // 升级按钮监听器
        void onUpgradeBtnClicked();
    }

    public interface UpgradeDialogListener {
        void onBuy();   // 跳转至购买

        void onClose(); // 关闭视图
    }
}
