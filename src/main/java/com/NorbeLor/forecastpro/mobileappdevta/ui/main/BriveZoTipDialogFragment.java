/*
 * Shows the in-app rating prompt as a dialog fragment that wraps a RateImeDialog and routes each
 * user choice to analytics, stored rating state and a dismissal. Creating the fragment calls
 * markRateMe, and HomeActivity checks isRateMe before offering the prompt again. A low rating
 * opens a feedback email chooser, a five-star rating opens the store listing, and back or cancel
 * simply dismisses.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseDialogFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.brivezo.RateImeDialog;

public class BriveZoTipDialogFragment extends BaseDialogFragment {

    /**
     * Failures from show, such as a commit after the manager has saved its state, are printed and
     * swallowed, so callers never see an exception; the tag is an empty string.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        try {
            BriveZoTipDialogFragment fragment = new BriveZoTipDialogFragment();
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation, including recreation, so the prompt counts as shown even if the
        // user never touches it.
        AppSettings.RateState.markRateMe(getContext());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Drops the title and makes the window background transparent so only the dialog's own
            // content shows; any failure is printed and the default window is kept.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Every callback logs an outcome event and ends with dismissAllowingStateLoss, which does
        // not throw when the host's state is already saved.
        RateImeDialog dialog = RateImeDialog.createDialog(getContext(), new RateImeDialog.RateListener() {
            @Override
            public void onRatingSubmitted(int rating) {
                Analytics.logEvent("新版评价dialog", "1-4星", "应用内反馈");
                sendFeedbackEmail();
                AppSettings.RateState.markRateFeedback(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedbackCancel() {
                Analytics.logEvent("新版评价dialog", "1-4星", "不反馈");
                dismissAllowingStateLoss();
            }

            @Override
            public void onRateConfirmed() {
                //store
                Analytics.logEvent("新版评价dialog", "5星", "去商店");
                DensityUtils.openUrl(getContext(), "market://details?id=com.example.app");
                AppSettings.RateState.markRateFiveStar(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onRateDismissed() {
                Analytics.logEvent("新版评价dialog", "5星", "不去商店");
                dismissAllowingStateLoss();
            }

            @Override
            public void onCloseRequested() {
                Analytics.logEvent("新版评价dialog", "点击按钮", "直接关闭");
                dismissAllowingStateLoss();
            }
        });

        dialog.setOnKeyListener(this::handleKeyEvent);
        dialog.setOnCancelListener(this::handleCancel);
        return dialog;
    }

    private boolean handleKeyEvent(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        boolean keyEventConsumed = false;

        // Only the release of the back key is handled; the press itself and every other key return
        // false, so the dialog processes them normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialog);

            keyEventConsumed = true;
        }

        return keyEventConsumed;
    }

    /**
     * Any cancel of the dialog ends in the same state-loss-tolerant dismissal that the buttons
     * use.
     */
    private void handleCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Sends an ACTION_SEND intent of type message/rfc822 through a chooser, prefilled with one
     * recipient, a subject and an empty body; if no activity can handle it or the context is gone,
     * the error is printed and nothing else happens.
     */
    public void sendFeedbackEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Weather Forecast");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.setType("message/rfc822");
            getContext().startActivity(Intent.createChooser(intent, "Choose an Email client :"));
        } catch (Exception e) {
            //ignore
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
