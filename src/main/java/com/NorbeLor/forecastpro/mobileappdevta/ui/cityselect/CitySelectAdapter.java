/*
 * Feeds the city picker list: row 0 is the current-location entry and later rows are saved cities,
 * each drawn from item_city_select with its cached temperature and description. Lists arrive
 * through updateItems, which normalises them so a type-0 entry sits first and then passes them to
 * the base class diffing. updateCurrentLocation and updateWeather patch single rows afterwards.
 * Weather is kept in weatherByKey by location key, and the selection highlight follows the
 * location stored in AppSettings. Row and delete taps go to a CitySelectListener, which is dropped
 * when the adapter is detached.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.cityselect;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.NorbeLor.forecastpro.mobileappdevta.databinding.CitySelectItemBinding;
import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.NorbeLor.forecastpro.mobileappdevta.model.CurrentConditions;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.settings.TempUnit;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseListAdapter;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.OnItemClickListener;
import com.NorbeLor.forecastpro.mobileappdevta.util.ObjectsCompat2;
import com.NorbeLor.forecastpro.mobileappdevta.util.StringUtils;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class CitySelectAdapter extends BaseListAdapter<CityEntry, CitySelectItemBinding> {

    /**
     * The list last passed to updateItems. The base class swaps items only once its background
     * diff is applied, so updateCurrentLocation patches this list as well as the shown one.
     */
    private List<CityEntry> cities;
    /**
     * Latest conditions per location key, filled by updateWeather and read in bindItem; a newer
     * report for the same key replaces the older one.
     */
    private Map<String, CurrentConditions> weatherByKey;
    private CitySelectListener listener;

    /**
     * Selects the temperature shown: 0 uses getTempC, any other value uses getTempF.
     */
    @TempUnit
    private int temperatureUnit;

    /**
     * Starts with one blank CityEntry so the current-location row appears, showing the loading
     * text from bindItem, before any list arrives.
     */
    public CitySelectAdapter(CitySelectListener listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
        this.items.add(new CityEntry());
        this.weatherByKey = new ArrayMap<>();
    }

    @NonNull
    @Override
    protected CitySelectItemBinding createBinding(ViewGroup parent) {
        final CitySelectItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_city_select, parent, false);
        // The lambdas read the item from the binding at click time, so a recycled holder reports
        // whichever entry it is bound to now.
        binding.getRoot().setOnClickListener(view -> handleItemClick(binding, view));
        binding.btnDelete.setOnClickListener(view -> handleDeleteClick(binding, view));
        return binding;
    }

    /**
     * Rebinds every row after notifying the listener, because bindItem computes the selected state
     * from AppSettings, which may differ once the listener has run.
     */
    private void handleItemClick(CitySelectItemBinding binding, View view) {
        CityEntry item = binding.getCityItem();
        if (item != null && this.listener != null) {
            this.listener.onItemClicked(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Forwards the bound entry to onDeleteClicked; the tap is ignored once the listener has been
     * cleared on detach, or if the row is not yet bound.
     */
    private void handleDeleteClick(CitySelectItemBinding binding, View view) {
        CityEntry item = binding.getCityItem();
        if (item != null && this.listener != null) {
            this.listener.onDeleteClicked(item);
        }
    }

    /**
     * Accepts a raw list and normalises it in place. A null list becomes a new list, and an empty
     * list gets a blank entry. A list not starting with a type-0 entry gets a blank one inserted
     * at index 0, so two saved cities [A, B] become [blank, A, B].
     */
    @Override
    public void updateItems(List items) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (items.isEmpty()) {
            items.add(new CityEntry());
        }
        // The first entry is always the current-location entry (type 0)
        CityEntry currentLocation = ((CityEntry) items.get(0));
        if (currentLocation.type != 0) {
            currentLocation = new CityEntry();
            items.add(0, currentLocation);
        }
        // If the incoming first entry has no name yet, the adapter's current first entry is
        // reused. This keeps a location already resolved through updateCurrentLocation from being
        // replaced by a blank one.
        if (this.items != null) {
            if (StringUtils.isEmpty(currentLocation.localizedName)) {
                items.set(0, this.items.get(0));
            }
        }
        // super.updateItems diffs against the old list in the background, and items keeps pointing
        // at the old list until that diff is applied.
        this.cities = items;
        super.updateItems(items);
    }

    /**
     * Replaces row 0 in both the shown list and the pending list, so the new location survives a
     * diff that is still running; each list gets its own new CityEntry.
     */
    public void updateCurrentLocation(LocationModel currentLocation) {
        if (this.items != null && !this.items.isEmpty()) {
            this.items.set(0, new CityEntry(currentLocation));
        }
        if (cities != null) {
            cities.set(0, new CityEntry(currentLocation));
        }
        notifyItemChanged(0);
    }

    /**
     * Stores the report under its location key and refreshes that row. If no row has the key,
     * findPosition yields 0, which refreshes the current-location row; that row reads weather
     * through AppSettings.getLastLocal when it has no key of its own.
     */
    public void updateWeather(CurrentConditionModel condition) {
        if (condition == null) return;
        weatherByKey.put(condition.getLocationKey(), new CurrentConditions(condition));
        notifyItemChanged(findPosition(condition.getLocationKey()));
    }

    /**
     * Linear search of the shown list by key; a null list, a null key or no match all give 0,
     * never -1.
     */
    private int findPosition(String locationKey) {
        if (items == null) {
            return 0;
        }
        if (locationKey == null) {
            return 0;
        }
        for (int i = 0; i < items.size(); i++) {
            if (locationKey.equals(items.get(i).key)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The unit applies to every row, so the whole list is rebound.
     */
    public void setTemperatureUnit(@TempUnit int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(CitySelectItemBinding binding, CityEntry item) {
        binding.setCityItem(item);
        binding.cityText.setText(item.localizedName);
        binding.adminText.setText("(" + item.adminName + ")");
        binding.adminText.setVisibility(View.VISIBLE);
        CurrentConditions condition = null;
        // The current-location entry may have no key of its own; its weather is then looked up
        // under the key returned by AppSettings.getLastLocal.
        if (StringUtils.isEmpty(item.key)) {
            condition = weatherByKey.get(AppSettings.getLastLocal(binding.getRoot().getContext()));
        } else {
            condition = weatherByKey.get(item.key);
        }
        if (condition != null) {
            // Example: a getTempC of 21.6 with description Cloudy is shown as 22°, Cloudy, after
            // Math.round.
            if (temperatureUnit == 0) {
                binding.tempText.setText(String.format("%s\u00b0, %s", Math.round(condition.getTempC()), condition.getWeatherDesc()));
            } else {
                binding.tempText.setText(String.format("%s\u00b0, %s", Math.round(condition.getTempF()), condition.getWeatherDesc()));
            }
        } else {
            binding.tempText.setText("");
        }
        // Type 0 is the current-location row: its button shows the refresh icon, is disabled and
        // has no divider. Until the entry has a name, the row shows the loading text and hides the
        // admin line.
        if (item.type == 0) {
            binding.btnDelete.setEnabled(false);
            binding.divider.setVisibility(View.GONE);
            binding.btnDelete.setImageResource(R.drawable.refresh_location);
            if (StringUtils.isEmpty(item.localizedName)) {
                binding.cityText.setText(binding.getRoot().getContext().getText(R.string.loc_loading));
                binding.adminText.setText("");
                binding.adminText.setVisibility(View.GONE);
            }
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.btnDelete.setEnabled(true);
            binding.btnDelete.setImageResource(R.drawable.delete_location);
        }

        // With no saved location in AppSettings the current-location row is highlighted; otherwise
        // the type-1 row whose key equals the saved location is. Every other row is explicitly
        // unselected because holders are recycled.
        if (StringUtils.isEmpty(AppSettings.getInstance().getLocation()) && item.type == 0) {
            binding.getRoot().setSelected(true);
        } else if (item.type == 1 && item.key.equals(AppSettings.getInstance().getLocation())) {
            binding.getRoot().setSelected(true);
        } else {
            binding.getRoot().setSelected(false);
        }
    }

    /**
     * Returning false makes every row that DiffUtil matches count as changed, so it is rebound and
     * picks up fresh weather and selection.
     */
    @Override
    protected boolean areContentsSame(CityEntry oldItem, CityEntry newItem) {
        return false;
    }

    /**
     * Any two type-0 entries count as the same row even if their keys differ, so the
     * current-location row is updated in place rather than removed and reinserted. Other entries
     * match by key.
     */
    @Override
    protected boolean areItemsSame(CityEntry oldItem, CityEntry newItem) {
        if (oldItem.type == 0 && oldItem.type == newItem.type) {
            return true;
        }
        return ObjectsCompat2.safeEquals(oldItem.key, newItem.key);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clearing the listener stops clicks from reaching it after detach; both click handlers
        // check for null.
        super.onDetachedFromRecyclerView(recyclerView);
        this.listener = null;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Adds a delete callback to the row-tap callback inherited from OnItemClickListener.
     */
    public interface CitySelectListener extends OnItemClickListener<CityEntry> {

        void onDeleteClicked(CityEntry item);

    }
}
