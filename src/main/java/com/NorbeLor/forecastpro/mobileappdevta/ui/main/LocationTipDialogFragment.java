/*
 * Centered, non-cancelable tip dialog about location use. Its first creation is recorded in shared
 * preferences, so callers can check wasShown before showing it. Tapping the title text calls the
 * OK listener and dismisses. Tapping the underlined description opens a fixed privacy page, in a
 * Custom Tab when supported and otherwise through DensityUtils.openUrl. setupDialog shapes the
 * window into a 280dp-wide box, as tall as its content, on a transparent background.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.app.Dialog;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.DialogLocationTipsBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.live.radar.weather.forecast.R;

public class LocationTipDialogFragment extends BaseDialogFragment {
    /**
     * Preference key written in onCreate and read by wasShown.
     */
    private static final String PREF_SHOWN_KEY = "LOCATION_TIP_DIALOG_SHOW";


    /**
     * Returns false until some instance has reached onCreate, and true from then on, whether or
     * not OK was ever tapped.
     */
    public static boolean wasShown() {
        return App.getPreferences().getBoolean(PREF_SHOWN_KEY, false);
    }

    public static void show(FragmentManager fragmentManager, OkClickListener listener) {    // 显示Dialog
        try {
            LocationTipDialogFragment dialog = new LocationTipDialogFragment();
            // Not cancelable, so back presses and outside taps do not close it; only the OK path
            // dismisses it.
            dialog.setCancelable(false);
            dialog.show(fragmentManager, "");
            // Assigned after show, which only commits a transaction, so the listener is in place
            // before the view and its click handlers are created.
            dialog.listener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not saved in instance state, so after recreation it is null and OK then only dismisses.
     */
    OkClickListener listener;   // 定位提示Dialog按钮的监听器
    private FragmentBoundHolder<DialogLocationTipsBinding> binding; // 定位提示Dialog的绑定内容

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a wasShown call in the same process sees true right away.
        App.getPreferences().edit().putBoolean(PREF_SHOWN_KEY, true).apply();   // 标记已展示
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLocationTipsBinding _binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_location_tips, container, false);
        binding = new FragmentBoundHolder<>(this, _binding);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setFlags replaces all of the paint's flags with the underline flag, which is why
        // anti-aliasing has to be turned back on next.
        binding.getValue().descText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  // 设置下划线
        binding.getValue().descText.getPaint().setAntiAlias(true);   // 开启抗锯齿
        // The title text acts as the OK button and the description acts as the link.
        binding.getValue().titleText.setOnClickListener(this::onOkClicked); // 设置点击事件
        binding.getValue().descText.setOnClickListener(this::onLinkClicked);
    }

    private void onOkClicked(View view) {
        // The listener runs before dismiss, and an exception from either is printed and swallowed.
        try {
            if (listener != null) {
                listener.onClickOk();   // 回调OK点击
            }
            dismissAllowingStateLoss(); // 正常dismiss
        } catch (Exception e) {
            e.printStackTrace();    // 打印异常
        }
    }

    private void onLinkClicked(View v) {
        try {
            // Both branches open the same address; the toolbar colours come from resources, and
            // only a missing resource is caught here.
            if (DensityUtils.isCustomTabsSupported(getContext())) { // 自定义标签页支持
                CustomTabsIntent intent =
                        new CustomTabsIntent.Builder()
                                .setToolbarColor(getResources().getColor(R.color.gray_content_bg))  // 设置自定义选项卡工具栏颜色
                                .setSecondaryToolbarColor(getResources().getColor(R.color.gray_toolbar_bg)) // 设置第二个自定义选项卡工具栏颜色
                                .build();   // 返回自定义选项卡
                intent.launchUrl(getContext(), Uri.parse("https://app-policy.example/privacy"));  // 启动intent
            } else {
                DensityUtils.openUrl(getContext(), "https://app-policy.example/privacy");
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override   // 设置初始化Dialog
    public void setupDialog(Dialog dialog, int style) {
        try {
            // Called before any content is set, as requestWindowFeature requires.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);    // 设置全屏属性


                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));    // 设置窗口背景
                // Removes the decor padding so the layout fills the 280dp window from edge to
                // edge.
                window.getDecorView().setPadding(0, 0, 0, 0);     // 设置窗口视图的填充为0

                WindowManager.LayoutParams lp = window.getAttributes();
                // 280dp is converted to pixels for this screen's density; for example, a density
                // of 3.0 gives 840px.
                lp.width = DensityUtils.dpToPx(getContext(), 280.0F);   // 设置Dialog的宽度
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    // 设置Dialog高度自适应
                window.setAttributes(lp);   // 设置属性
                window.setGravity(Gravity.CENTER);  // 设置居中

            }
        } catch (Exception e) {
            // Any failure while shaping the window is printed, and the dialog keeps its default
            // window settings.
            e.printStackTrace();
        }
    }

    public interface OkClickListener {  // 点击事件监听器
        void onClickOk();
    }
}
