/*
 * Renders one alert. newInstance stores the location and alert models in plain fields, and
 * onCreateView inflates the data-bound layout and wraps the binding in a FragmentBoundHolder.
 * onViewCreated then fills the title, summary and detail, and onActivityCreated fills the location
 * line. Both callbacks read the binding through the holder, so they depend on onCreateView having
 * run first.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.alert;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentAlertBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.AlertModel;
import com.wm.weather.accuapi.location.LocationModel;

public class AlertFragment extends BaseFragment {
    private LocationModel location;

    private AlertModel alertModel;

    /**
     * Instantiates a new instance
     *
     * @param location   location
     * @param alertModel alertModel
     * @return alertFragment
     */
    public static AlertFragment newInstance(LocationModel location, AlertModel alertModel) {
        // The models go straight into fields, and AlertActivity supplies them again by building a
        // new instance in each onCreate.
        AlertFragment fragment = new AlertFragment();
        fragment.alertModel = alertModel;
        fragment.location = location;
        return fragment;
    }

    private FragmentBoundHolder<FragmentAlertBinding> binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentAlertBinding temp = DataBindingUtil.inflate(inflater, R.layout.fragment_alert,
                container, false);
        binding = new FragmentBoundHolder<>(this, temp);
        return temp.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception here, including one from a null alertModel, is caught and printed. Views
        // not yet set keep what the layout gives them.
        try {
            binding.getValue().tvAlertTitle.setText(alertModel.descriptionString());

            AlertModel.AreaBean aeraBean = alertModel.getAeraBean();
            if (aeraBean != null) {
                // A summary is shown only if it is non-empty and does not contain the substring
                // "Accu"; otherwise tvAlertSummary keeps its layout text.
                if (!StringUtils.isEmpty(aeraBean.getSummary()) && !aeraBean.getSummary()
                        .contains("Accu")) {
                    binding.getValue().tvAlertSummary.setText(aeraBean.getSummary());
                }
                if (!StringUtils.isEmpty(aeraBean.getDetail())) {
                    binding.getValue().tvAlertDesc.setText(
                            StringUtils.formatText(aeraBean.getDetail()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (location != null) {
            // Joins the name and the country, so "Paris" and "France" become "Paris, France". With
            // no location, the view is left untouched.
            binding.getValue().tvLocation.setText(String.format("%s, %s", location.getLocationName(),
                    location.getCountryName()));
        }
    }
}
