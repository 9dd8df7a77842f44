/*
 * Drives the city search UI: a floating search view whose typed queries go to CitySearchViewModel,
 * above a list of top cities. Setup runs in lifecycle order: onCreateView inflates the binding,
 * onViewCreated gets the view model through the injected factory and wires the search view and
 * list, and onActivityCreated subscribes to suggestions and results before asking the view model
 * to load cities. Picking a suggestion or a listed city saves it, stores its key as the selected
 * pager position and finishes the host. Loaded cities are sorted by name before they reach the
 * adapter.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.FragmentCitySearchBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.CitySearchSuggestion;
import com.NorbeLor.forecastpro.mobileappdevta.model.Resource;
import com.NorbeLor.forecastpro.mobileappdevta.rx.util.Live;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.FragmentBoundHolder;
import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Collections;
import java.util.List;

public class CitySearchFragment extends BaseFragment {

  @javax.inject.Inject
  ViewModelProvider.Factory               viewModelFactory;
  /**
   * Wraps the binding created in onCreateView; the methods below reach it through getValue, and
   * onDestroyView checks that for null.
   */
  FragmentBoundHolder<FragmentCitySearchBinding> bindingHolder;
  CitySearchViewModel viewModel;
  private TopCityAdapter adapter;

  public static CitySearchFragment newInstance() {
    return new CitySearchFragment();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    FragmentCitySearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_city_search,
        container, false);
    bindingHolder = new FragmentBoundHolder<>(this, binding);
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // viewModelFactory must be injected before this runs; ViewModelProviders returns the same view
    // model again after a configuration change.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(CitySearchViewModel.class);
    setupSearchView();
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    observeViewModel();
    // Loading starts after the observers are attached, so the results LiveData already has an
    // observer when the value is set.
    viewModel.loadCities();
  }

  private void onBackClicked(View view) {
    closeSearch();
  }

  private void setupSearchView() {

    // The search bar's home action closes the whole screen rather than just clearing the query.
    bindingHolder.getValue().floatingSearchView.setOnHomeActionClickListener(this::closeSearch);
    bindingHolder.getValue().floatingSearchView.setOnQueryChangeListener(this::onQueryChanged);
    bindingHolder.getValue().floatingSearchView.setOnSearchListener(
        new FloatingSearchView.OnSearchListener() {
          @Override
          public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
            // The cast holds because showSuggestions only ever swaps CitySearchSuggestion lists
            // into this view.
            CitySearchSuggestion suggestion = (CitySearchSuggestion) searchSuggestion;
            viewModel.saveCity(suggestion.getCityModel());
            viewModel.setSelectedKey(suggestion.getCityModel().getKey());
            closeSearch();
            Analytics.logEvent("添加城市");
          }

          @Override
          public void onSearchAction(String query) {

          }
        }
    );
    // Makes the root layout visible and gives the search field focus.
    showSearchBar();

    // Tapping a top city calls addCity with that city's LocationModel.
    adapter = new TopCityAdapter(this::addCity);
    bindingHolder.getValue().recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
            .drawable(R.drawable.xuxian1)
            .size(1)
            .build());
    bindingHolder.getValue().recyclerView.setAdapter(adapter);
  }

  private void onQueryChanged(String oldQuery, String newQuery) {
    // Only a change from some text to empty clears the suggestions and the spinner; any other
    // change shows progress and forwards the query, and the view model drops blank ones. For
    // example, "lo" to "" clears, while "l" to "lo" submits "lo".
    if (!oldQuery.equals("") && newQuery.equals("")) {
      bindingHolder.getValue().floatingSearchView.clearSuggestions();
      bindingHolder.getValue().floatingSearchView.hideProgress();
    } else {
      bindingHolder.getValue().floatingSearchView.showProgress();
      viewModel.submitQuery(newQuery);
    }
  }

  private void addCity(LocationModel location) {
    // The location is wrapped in a CityModel so it is saved and selected the same way as a picked
    // suggestion.
    CityModel cityModel = new CityModel(location);
    viewModel.saveCity(cityModel);
    viewModel.setSelectedKey(cityModel.getKey());
    closeSearch();
    Analytics.logEvent("添加城市");
  }

  @Override public void onStop() {
    // Search focus is cleared before the fragment stops.
    bindingHolder.getValue().floatingSearchView.clearSearchFocus();
    super.onStop();
  }

  @Override public void onDestroyView() {
    // The null check covers a binding that was never set or has already been released; clearing
    // the query and focus resets the search view before the view goes away.
    if (bindingHolder.getValue() != null) {
      bindingHolder.getValue().floatingSearchView.clearQuery();
      bindingHolder.getValue().floatingSearchView.setSearchFocused(false);
    }
    super.onDestroyView();
  }

  @SuppressLint("CheckResult") private void observeViewModel() {
    // Suggestions come from an Rx Observable and results from LiveData observed with this fragment
    // as lifecycle owner.
    viewModel.getSuggestions()
        .compose(Live.<List<CitySearchSuggestion>>create(this))
        .subscribe(this::showSuggestions);
    viewModel.getResults().observe(this, this::onResultsLoaded);
  }

  private void showSuggestions(List<CitySearchSuggestion> suggestionList) throws Exception {
    // A list that arrives after the query has been cleared is dropped, because a debounced search
    // can finish after the user erased the text; otherwise the list replaces the shown suggestions
    // and the spinner stops.
    if (TextUtils.isEmpty(bindingHolder.getValue().floatingSearchView.getQuery())) {
      bindingHolder.getValue().floatingSearchView.clearSuggestions();
    } else {
      bindingHolder.getValue().floatingSearchView.swapSuggestions(suggestionList);
      bindingHolder.getValue().floatingSearchView.hideProgress();
    }
  }

  private void onResultsLoaded(Resource<List<LocationModel>> listResource) {
    if (null != listResource.data) {
      // The resource's own list is sorted in place before the adapter receives it.
      Collections.sort(listResource.data, (first, second) -> compareByName(first, second));
      adapter.setItems(listResource.data);
    }

  }

  /**
   * Null names sort after all named entries. Collections.sort is stable, so null-named entries keep
   * their order.
   */
  private static int compareByName(LocationModel first, LocationModel second) {
    // Named entries compare with String.compareTo, which is case-sensitive, so "Zurich" sorts
    // before "amsterdam".
    if (null != first.getLocationName() && null != second.getLocationName()) {
      return first.getLocationName().compareTo(second.getLocationName());
    }
    if (null == first.getLocationName()) {
      return null == second.getLocationName() ? 0 : 1;
    }
    return -1;
  }

  private void showSearchBar() {
    bindingHolder.getValue().rootLayout.setVisibility(View.VISIBLE);
    bindingHolder.getValue().floatingSearchView.setSearchFocused(true);
  }

  private void closeSearch() {
    // Every way out of the screen ends here: the home action, a picked suggestion and a tapped
    // city.
    finishHost();
  }
}
