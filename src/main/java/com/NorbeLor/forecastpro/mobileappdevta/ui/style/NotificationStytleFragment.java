/*
 * Shows notification themes in a two-column grid and applies the one the user confirms. Themes
 * come from the StyleViewModel shared through the parent fragment and go into
 * NotificationThemeAdapter. A tap opens NotificationThemeApplyDialog, and its callback reaches
 * onThemeSelected, which asks the view model to apply the theme, refreshes the grid and reports
 * success. The adapter is built in onViewCreated and the view model in onActivityCreated, which
 * runs after it, so the observed list finds an adapter to fill.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.NotificationStyleBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.NotificationThemeModel;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.DensityUtils;
import com.vellaria.ad.manager.AdManager;
import com.live.radar.weather.forecast.R;

import java.util.List;

import javax.inject.Inject;

public class NotificationStytleFragment extends BaseFragment {
    /**
     * Taken from the parent fragment's scope, so it is the same instance WidgetStyleFragment gets;
     * null until onActivityCreated.
     */
    private StyleViewModel viewModel;

    private NotificationStyleBinding binding;

    /**
     * Filled in by NotificationStytleFragmentMembersInjector. It is package-private so that class
     * can assign it directly, and it must be set before onActivityCreated builds the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NotificationThemeAdapter themeAdapter;

    public static NotificationStytleFragment newInstance() {
        return new NotificationStytleFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each tapped theme goes to showApplyDialog rather than being applied at once.
        themeAdapter = new NotificationThemeAdapter(this::showApplyDialog);
        binding.recyclerView.setAdapter(themeAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Worked spacing: 4dp at a density of 2 gives an offset of 8px. A left-column item
            // then gets 16px left, 16px top and 8px right, and the right-column item mirrors it,
            // so the two inner 8px margins add up to the same 16px gap as the outer edges.
            int offset = DensityUtils.dpToPx(getContext(), 4.0F);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Two columns: the outer edge gets the double spacing
                if(parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(2*offset, 2*offset, offset, 0);
                }else {
                    outRect.set(offset, 2*offset, 2*offset, 0);
                }
            }
        });
    }

    private void showApplyDialog(NotificationThemeModel theme){
        // The lambda captures the tapped theme, so the id that is applied comes from the grid
        // item, not from the dialog's copy.
        NotificationThemeApplyDialog.show(getFragmentManager(), theme,
           result -> onThemeSelected(theme, result) );
    }

    private void onThemeSelected(NotificationThemeModel selectedTheme, NotificationThemeModel appliedTheme){
        // When the view model is not yet set, the whole step is skipped: nothing is saved, and
        // there is no toast, event or ad.
        if(viewModel != null){
            viewModel.applyTheme(selectedTheme.id);
            // Redraws every row after the theme setting changes.
            themeAdapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            Analytics.logEvent("主题", "选择主题", selectedTheme.id);

            // The ad is shown only when AppSettings.isRated is true for this context.
            if(AppSettings.isRated(getContext())){
                AdManager.getInstance().showAd();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getParentFragment is StyleFragment, because this page lives in its child fragment
        // manager; keying the provider on it lets both tabs share one view model.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(StyleViewModel.class);

        // The LiveData already holds its list, so onThemesLoaded runs as soon as this fragment is
        // started.
        viewModel.getThemeModels().observe(this, this::onThemesLoaded);
    }



    private void onThemesLoaded(List<NotificationThemeModel> themes){
        themeAdapter.setItems(themes);
    }

}
