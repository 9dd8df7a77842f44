/*
 * Fills a city row from a CityModel. setCity stores the model, raises dirty bit 0x1 and queues a
 * rebind; executeBindings later writes the localized name to nameText and an admin/country line to
 * adminText. The setters, invalidateAll and executeBindings share mDirtyFlags under the instance
 * lock, and bit 0x2 means a full refresh.
 */
package com.NorbeLor.forecastpro.mobileappdevta.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.NorbeLor.forecastpro.mobileappdevta.widget.CustomTextView;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.location.CityModel;

public class CityItemBindingImpl extends CityItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the two views with ids need entries. Slots 1 and 2, the text views, are found through
    // their binding tags, and slot 0 is the root, so the array size is 5.
    sViewsWithIds.put(R.id.ly_location, 3);
    sViewsWithIds.put(R.id.btn_delete, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public CityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root and the two text views carried tags so mapBindings could find them; the tags are
    // cleared once the array is built.
    this.mboundView0.setTag(null);
    this.adminText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask in executeBindings, so a full refresh recomputes both texts
        // even if no city was ever set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the same id setCity passes to notifyPropertyChanged. A non-CityModel object fails
    // the cast, and any other id returns false.
    if (1 == variableId) {
      setCity((CityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCity(@Nullable CityModel City) {
    this.mCity = City;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 1 are told before the rebind is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed together, so a setter racing this pass leaves its bit for
    // the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CityModel city = mCity;
    java.lang.String cityAdminsCity = null;
    java.lang.String cityLocalNameAdminName = null;
    java.lang.String cityCountryName = null;
    java.lang.String stringValueCityCountryName = null;
    java.lang.String cityLocalName = null;
    java.lang.String cityAdminsCityTostring = null;
    java.lang.String cityAdministrativeName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When city is null, all three strings stay null.
        if (city != null) {
          cityAdminsCity = city.getAdministrativeName();
          // read city.localName
          cityLocalName = city.getLocalizedName();
          // read city.countryName
          cityCountryName = city.getCountryName();
        }


        // Java concatenation turns null into the text "null", so a null city gives "- null/null".
        // An admin name Ontario with country Canada gives "- Ontario/Canada".
        cityLocalNameAdminName = ("- ") + (cityAdminsCity);
        cityAdminsCityTostring = (cityLocalNameAdminName) + ("/");
        stringValueCityCountryName = (cityAdminsCityTostring) + (cityCountryName);
        cityAdministrativeName = stringValueCityCountryName;
    }
    // A setCity pass (0x1) or an invalidateAll pass (0x2) rewrites both texts. nameText is set to
    // null when there is no city.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.adminText, cityAdministrativeName);
      TextViewBindingAdapter.setText(this.nameText, cityLocalName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): city
      flag 1 (0x2L): null
    flag mapping end*/
}
