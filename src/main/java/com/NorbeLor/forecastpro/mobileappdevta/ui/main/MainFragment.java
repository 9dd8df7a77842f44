/*
 * Home screen made of a ViewPager of weather pages plus a settings drawer. Page 0 always shows the
 * current location and is keyed by null; page i shows city i-1 from the HomeViewModel list. The
 * city-list LiveData rebuilds the adapter's pages, and the saved location-key LiveData scrolls to
 * the matching page after a short delay. Swiping to a page writes its key back through the
 * ViewModel, so the selection survives restarts. The drawer fragment is told it is visible only
 * while the drawer is open, and the back key first closes an open drawer.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.HomeBinding;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.DrawerSettingFragment;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.util.DelayUtil;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;

import java.util.List;

import javax.inject.Inject;

public class MainFragment extends BaseFragment {
    public static final String TAG = "MainFragment";

    /**
     * Holds the inflated layout; it is set in onCreateView and read by every method that touches
     * the pager or the drawer.
     */
    private FragmentBoundHolder<HomeBinding> binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;    // view model工厂模式，Java类和model之间的桥梁
    HomeViewModel homeViewModel;    // 首页ViewModel
    private DrawerSettingFragment drawerFragment;   // DrawerSettingFragment侧边栏的Fragment
    /**
     * Created from the first city list and reused afterwards; until then it is null, which
     * indexOfLocation treats as position 0.
     */
    private CityPagerAdapter pagerAdapter;  // 城市页面适配器

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = new FragmentBoundHolder<>(this,
                DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false));
        return binding.getValue().getRoot();

    }

    @Override   // 视图构建好后的回调
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The drawer fragment gets toggleDrawer as its callback. replace keeps a single drawer
        // fragment in the container even if the view is rebuilt, and commitNow attaches it before
        // this method returns.
        drawerFragment = DrawerSettingFragment.newInstance(this::toggleDrawer); // 侧边栏设置选项
        drawerFragment.setUserVisibleHint(false);   // 初始设置为对用户不可见
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container_drawer, drawerFragment)
                .commitNowAllowingStateLoss();  // 添加并立即执行侧边栏Fragment
    }

    @Override   // 活动建立后的回调
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the ViewModel and its city subscription outlive this
        // fragment's view.
        homeViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(HomeViewModel.class);    // 获取首页View model，绑定ViewModel的生命周期
        //load cities list
        homeViewModel.getCityListLive().removeObservers(this);
        homeViewModel.getCityListLive().observe(this, this::onCitiesChanged);   // 观察城市列表的变化
        homeViewModel.getCurrentLocationKeyLive().removeObservers(this);
        homeViewModel.getCurrentLocationKeyLive().observe(this, this::scrollToLocationDelayed); // 选择执行天气列表的地点刷新

        // Keeps one page on each side of the current page alive.
        binding.getValue().viewPager.setOffscreenPageLimit(1);  // 设置View Pager的预加载数目
        binding.getValue().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) { // 保存选中的位置信息
                // Example: with cities [A, B], position 2 saves B's key, and position 0 saves
                // null, which indexOfLocation maps back to page 0.
                if (position == 0) {    // 首页为当前定位，Key为空
                    homeViewModel.saveLocationKey(null);
                } else {
                    homeViewModel.saveLocationKey(pagerAdapter.cities.get(position - 1).getKey());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
        binding.getValue().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() { // 设置侧边拉栏的监听

            @Override
            public void onDrawerOpened(View drawerView) {
                //set drawer view visible
                if (drawerFragment != null) {
                    // The visibility hint tells the drawer fragment when its content is actually
                    // on screen.
                    drawerFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //set drawer view hide
                if (drawerFragment != null) {
                    drawerFragment.setUserVisibleHint(false);
                }
            }
        });

    }

    private void onCitiesChanged(List<CityModel> cities) { // 城市列表变化回调
        if (pagerAdapter == null) { // 如果pagerAdapter为空，则创建新的Adapter
            // On the first list the adapter is created on the child fragment manager, so the
            // weather pages belong to this fragment.
            pagerAdapter = new CityPagerAdapter(getChildFragmentManager(), cities);
            binding.getValue().viewPager.setAdapter(pagerAdapter);
        } else {    // 设置城市列表
            pagerAdapter.setCities(cities);
            // A rebuilt view has a new pager with no adapter, so the retained adapter is
            // reattached when needed.
            if (binding.getValue().viewPager.getAdapter() != pagerAdapter) {
                binding.getValue().viewPager.setAdapter(pagerAdapter);
            }
        }
        //select the city saved in preference
        binding.getValue().viewPager.setCurrentItem(indexOfLocation(AppSettings.getPagerPosition(getContext())), false);   //准备当前在ViewPager中的位置
    }

    // scroll to location with a delay to let view pager to layout
    private void scrollToLocationDelayed(String locationKey) {
        // The lambda captures the key, so each change to the stored key schedules its own scroll
        // 100 ms later.
        DelayUtil.runDelayed(() -> scrollToLocation(locationKey), 100L);
    }

    private void scrollToLocation(String locationKey) { // 利用LocationKey转化为currentItem
        Log.e("CCC", "locationKey:" + locationKey);
        // The delayed call can arrive after the view is gone, so a missing binding or pager skips
        // the scroll.
        if (binding.getValue() == null || binding.getValue().viewPager == null) {
            return;
        }
        binding.getValue().viewPager.setCurrentItem(indexOfLocation(locationKey), false);
    }

    /**
     * Linear search: key "B" in [A, B] matches at i = 1 and returns 2, because page 0 is the
     * current location; a key with no match returns 0.
     */
    private int indexOfLocation(String locationKey) {   // 转化LocationKey为页面位置
        if (pagerAdapter == null) {
            return 0;
        }
        //find the position
        for (int i = 0; i < pagerAdapter.cities.size(); i++) {
            if (ObjectsCompat2.safeEquals(pagerAdapter.cities.get(i).getKey(), locationKey)) {
                return i + 1;
            }
        }
        return 0;   // 未找到时返回首页位置
    }


    public void toggleDrawer() {    // 切换侧边栏开关状态
        if (binding.getValue().drawerLayout.isDrawerOpen(Gravity.START)) {  // 如果DrawerLayout处拉开状态
            binding.getValue().drawerLayout.closeDrawer(Gravity.START); // 关闭DrawerLayout
        } else {
            binding.getValue().drawerLayout.openDrawer(Gravity.START);  // 打开DrawerLayout
        }
    }

    @Override
    public boolean onBackPressed() {    // 返回键优先关闭已打开的侧边栏
        if (binding.getValue().drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.getValue().drawerLayout.closeDrawer(Gravity.START);
            return true;
        }
        return false;
    }

    private static class CityPagerAdapter extends FragmentStatePagerAdapter { //ViewPager适配器
        /**
         * Never null; the page count and the page keys are read from it.
         */
        @NonNull
        private List<CityModel> cities; // 城市列表，非空

        private CityPagerAdapter(FragmentManager fm, @NonNull List<CityModel> cities) {
            super(fm);
            this.cities = cities;
        }

        private void setCities(@NonNull List<CityModel> cities) {   // 设置非空城市
            this.cities = cities;
            // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
            // recreate every page with the new list.
            notifyDataSetChanged(); // 通知重绘
        }

        @Override
        public Fragment getItem(int position) { // 获取对应位置的Fragment
            // Position p greater than 0 shows city p-1, and the position itself is also passed to
            // the page.
            if (position > 0) {
                return WeatherFragment.newInstance(cities.get(position - 1).getKey(), position); // 利用fragment天气实例化当前Fragment
            } else {    // 首页为当前定位的天气
                return WeatherFragment.newInstance(null, position);
            }
        }

        @Override
        public int getCount() { // 获取数目
            // One extra page holds the current location, so an empty list still yields one page.
            return cities.size() + 1;
        }

        @Override
        public int getItemPosition(Object object) { // 数据变化时重建所有页面
            // Every existing page is treated as gone, so no page keeps a stale city after
            // setCities.
            return POSITION_NONE;
        }
    }
}
