/*
 * Shows a one-time dialog that plays a raw video tip and closes when its OK button is tapped.
 * shouldShowTip reads a boolean preference that onCreate sets to true, so the flag flips as soon
 * as the fragment is created, whether or not the user watches the video. The video starts in
 * onStart and stops in onStop, following the dialog's visibility.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.DialogWidgetTipsBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.live.radar.weather.forecast.R;

import java.io.IOException;

public class WidgetTipDialogFragment extends BaseDialogFragment {
    private static final String PREF_SHOWN_KEY = "WIDGET_TIP_DIALOG_SHOW";
    private FragmentBoundHolder<DialogWidgetTipsBinding> binding;

    public static void showTip(FragmentManager fragmentManager) {
        try {
            // Any exception from show, such as when the fragment manager has already saved its
            // state, is printed and ignored, so the tip simply does not appear.
            new WidgetTipDialogFragment().show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply writes to disk asynchronously, but the in-memory preferences read true at once, so
        // shouldShowTip returns false right after this.
        App.getPreferences().edit().putBoolean(PREF_SHOWN_KEY, true).apply();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogWidgetTipsBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_widget_tips, container, false);
        binding = new FragmentBoundHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is non-null only when the fragment is shown as a dialog, as showTip does. This
        // replaces the window's default background with a transparent one.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        binding.getValue().btnOk.setOnClickListener(this::onDismissClicked);
    }

    private void onDismissClicked(View view) {
        // Allowing state loss avoids a crash if the click arrives after the state has been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // If setRawData throws IOException, the error is printed and the dialog stays open
            // without video.
            binding.getValue().widgetVideo.setRawData(R.raw.widgettips);
            binding.getValue().widgetVideo.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.getValue().widgetVideo.stop();
    }

    /**
     * Returns the inverse of the flag written in onCreate. It is true until a tip fragment has
     * been created once.
     */
    public static boolean shouldShowTip() {
        return !App.getPreferences().getBoolean(PREF_SHOWN_KEY, false);
    }
}
