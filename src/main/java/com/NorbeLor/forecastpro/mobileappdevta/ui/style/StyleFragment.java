/*
 * Hosts the theme screen: a toolbar and a two-tab pager with widget styles at position 0 and
 * notification themes at position 1. The nested StylePagerAdapter builds the pages on this
 * fragment's child fragment manager. That makes this fragment the parent through which both pages
 * share one StyleViewModel. After the activity is created, the action of the host intent may move
 * the pager to another page.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.style;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.StyleBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.live.radar.weather.forecast.R;

public class StyleFragment extends BaseFragment {

    private StyleBinding binding;

    public static StyleFragment newInstance() {
        Bundle args = new Bundle();
        StyleFragment fragment = new StyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is required so that each page's getParentFragment returns
        // this fragment.
        binding.viewPager.setAdapter(new StylePagerAdapter(getChildFragmentManager()));
        // The tab labels come from StylePagerAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Toolbar setup failures, such as a host that cannot supply a support action bar, are
        // printed, and the pages keep working.
        try{
            getAppCompatActivity().setSupportActionBar(binding.toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null intent or null action keeps the pager on its first page.
        Intent intent = getActivity().getIntent();
        if(intent != null && intent.getAction() != null){
            switch (intent.getAction()){
                case ThemeStyleActivity.SHOW_NOTIFICATION_THEME_ACTION: {
                    // Selects pager index 2 for the notification-theme action.
                    binding.viewPager.setCurrentItem(2);
                    break;
                }
            }
        }
    }

    private static class StylePagerAdapter extends FragmentPagerAdapter{

        StylePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for a position; any
         * position other than 0 yields the notification page.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    return WidgetStyleFragment.newInstance();
                case 1:
                default:
                    return NotificationStytleFragment.newInstance();
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    // The static nested class has no context, so the strings are read through the
                    // App instance.
                    return App.getInstance().getString(R.string.tab_widgets);
                case 1:
                default:
                    return App.getInstance().getString(R.string.notifications);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
