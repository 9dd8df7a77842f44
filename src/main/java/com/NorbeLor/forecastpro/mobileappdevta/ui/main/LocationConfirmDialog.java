/*
 * Bottom-sheet dialog that asks the user to confirm a detected location. show2 creates it with a
 * location and an optional listener. onViewCreated fills in the prompt text and hands confirm,
 * reject and dismiss callbacks to the layout binding. The location is saved to and restored from
 * instance state under the key "location", but the listener is not, so after recreation a reject
 * only dismisses. Every button path closes the dialog with dismissAllowingStateLoss.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DialogLocationConfirmBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseBottomSheetDialogFragmet;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.LocationModel;

public class LocationConfirmDialog extends BaseBottomSheetDialogFragmet {  // 位置确定BottomSheetDialog

    /**
     * A null location shows nothing; any exception from creating or showing the dialog is printed
     * and swallowed, so the caller gets no error.
     */
    public static void show2(FragmentManager fragmentManager, LocationModel location, NoBtnClickListener listener) {

        if (location == null) {
            return;
        }

        try {
            LocationConfirmDialog dialog = new LocationConfirmDialog();
            dialog.listener = listener;
            dialog.location = location;
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set in onCreateView and read in onViewCreated.
     */
    private FragmentBoundHolder<DialogLocationConfirmBinding> binding;  // 内部BottomSheetDialog的绑定内容
    private LocationModel location; // 位置信息实体
    private NoBtnClickListener listener;    // "不准确"按钮的监听器

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogLocationConfirmBinding _binding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_location_confirm, container, false);
        binding = new FragmentBoundHolder<>(this, _binding);
        return _binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewStateRestored runs only after this method, so the location is also restored here,
        // because the prompt text below needs it now.
        if (location == null && savedInstanceState != null) {
            location = savedInstanceState.getParcelable("location");
        }
        // With nothing to show, the dialog closes before logging the analytics event or wiring any
        // buttons.
        if (location == null) {
            dismissAllowingStateLoss(); // 如果位置为空，直接执行dismiss
            return;
        }
        Analytics.logEvent("定位确认Dialog显示");
        // The string resource is formatted with the location name and then parsed as HTML, so any
        // markup in it is rendered.
        binding.getValue().confirmButton.setText(
                Html.fromHtml(getString(R.string.location_confirm_desc, location.getLocationName())));
        // The three callbacks are handed to the binding, and each one dismisses the dialog first.
        binding.getValue().setLocation(new ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Analytics.logEvent("定位相关", "定位确认Dialog", "定位准确");
                dismissAllowingStateLoss();
                // The toast is shown after dismissing; any failure while making it is printed and
                // ignored.
                try {
                    Toast.makeText(getContext(), getText(R.string.enjoy_it), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReject() {
                Analytics.logEvent("定位相关", "定位确认Dialog", "定位不准确");
                dismissAllowingStateLoss();
                // The listener may be null, either because none was given or because the dialog
                // was recreated, since it is not saved.
                if (listener != null) {
                    listener.onNoBtnClicked();  // 通知"不准确"按钮被点击
                }
            }

            @Override
            public void onDismiss() {
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the reads in onViewCreated and onViewStateRestored.
        outState.putParcelable("location", location);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            LocationModel cacheLocation = savedInstanceState.getParcelable("location");
            if (cacheLocation != null) {
                this.location = cacheLocation;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's listener so the destroyed dialog no longer holds it.
        listener = null;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) { // Dialog全屏显示
        // Marks the dialog's window fullscreen.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public interface NoBtnClickListener {   // "不准确"按钮的接口
        void onNoBtnClicked();
    }

    public interface ConfirmDialogListener {
        void onConfirm();

        void onReject();

        void onDismiss();
    }
}
