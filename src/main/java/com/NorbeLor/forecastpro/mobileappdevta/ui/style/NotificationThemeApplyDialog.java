/*
 * Bottom sheet that previews one notification theme and reports back when the user taps Apply.
 * show packs the model into the arguments and keeps the listener in a plain field. onCreate reads
 * the model back, onViewCreated loads its preview image and wires the button, and onApplyClicked
 * calls the listener and dismisses the sheet.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.DialogNotificationThemeApplyBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.NotificationThemeModel;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseBottomSheetDialogFragmet;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.radar.weather.forecast.R;

public class NotificationThemeApplyDialog extends BaseBottomSheetDialogFragmet {
    private static final String ARG_MODEL = "KEY_MODEL";

    private DialogNotificationThemeApplyBinding binding;

    private NotificationThemeModel model;

    private OnApplyThemeListener listener;

    public static void show(FragmentManager fm, NotificationThemeModel model,
                            OnApplyThemeListener listener){
        // A null model opens nothing, and the listener is never called.
        if (model == null) {
            return;
        }

        try {
            NotificationThemeApplyDialog dialog = new NotificationThemeApplyDialog();
            Bundle args = new Bundle();
            args.putParcelable(ARG_MODEL, model);

            dialog.setArguments(args);
            // The listener is not saved in the arguments, so a dialog the system recreates has no
            // listener and Apply then only dismisses it.
            dialog.listener = listener;
            dialog.show(fm, "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // show always sets the arguments; model stays null if the key is missing, and
        // onViewCreated checks for that.
        model = getArguments().getParcelable(ARG_MODEL);
        Analytics.logEvent("打开主题设置dialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification_theme_apply, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(model != null) {
            Glide.with(this)
                    .load(model.preview)
                    .apply(RequestOptions.placeholderOf(R.drawable.widget_default))
                    .into(binding.previewImage);
            // Without a model the button gets no click handler.
            binding.applyButton.setOnClickListener(v -> onApplyClicked(v));
        }
    }

    private void onApplyClicked(View v){
        if(listener != null && model!= null){
            listener.onApplyTheme(model);
        }
        // Dismisses even when no listener was set; the state-loss variant avoids an exception if
        // state was already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    public interface OnApplyThemeListener{
        void onApplyTheme(NotificationThemeModel theme);
    }
}
