/*
 * Shows a one-screen weather briefing built from a DailyWeatherService.DataHolder passed in with
 * the launching intent. start packs the holder as a parcelable extra. onCreate inflates the
 * data-bound layout, and handleIntent unpacks the holder, fills the views in bindWeather and only
 * then installs the navigation callbacks; if the extra is missing, the activity finishes at once.
 * AppSettings picks the temperature unit, with 0 meaning Celsius, and the tip line is drawn at
 * random from a string array chosen by weather code. Each navigation action starts its target
 * screen and then finishes this one.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.brief;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

import com.NorbeLor.forecastpro.mobileappdevta.App;
import com.NorbeLor.forecastpro.mobileappdevta.databinding.ActivityWeatherBriefingBinding;
import com.NorbeLor.forecastpro.mobileappdevta.service.brief.DailyWeatherService;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.main.HomeActivity;
import com.NorbeLor.forecastpro.mobileappdevta.ui.setting.SettingActivity;
import com.NorbeLor.forecastpro.mobileappdevta.util.Analytics;
import com.NorbeLor.forecastpro.mobileappdevta.util.WeatherMapper;
import com.bumptech.glide.Glide;
import com.live.radar.weather.forecast.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.Locale;
import java.util.Random;

public class BriefWeatherActivity extends BaseActivity {

  /**
   * start stores the parcelable DataHolder under this key and handleIntent reads it back under the
   * same key.
   */
  public static final String EXTRA_KEY_DATA = "INTENT_KEY_DATA";

  private ActivityWeatherBriefingBinding binding;

  public static void start(Context context, DailyWeatherService.DataHolder data) {
    Intent intent = new Intent(context, BriefWeatherActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable(EXTRA_KEY_DATA, data);
    intent.putExtras(bundle);
    // NEW_TASK lets start be called from a non-activity context such as a service; CLEAR_TOP with
    // SINGLE_TOP brings forward an existing instance, clearing activities above it, instead of
    // stacking a second one.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before the content view is set below, because requesting a window feature
    // after content is set throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Touches outside the window do not finish the activity, so the user has to leave through one
    // of the navigation actions.
    setFinishOnTouchOutside(false);
    Analytics.logEvent("展示简报-New");
    binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_briefing);
    handleIntent();
  }

  private void setupListeners() {
    // The listener goes into the layout's data-binding variable, so click handlers declared in the
    // layout call these two methods.
    binding.setBriefing(new BriefNavigationListener() {
      @Override public void onHomeClicked() {
        Intent intent = HomeActivity.createIntent(BriefWeatherActivity.this, "ACTION_FROM_WEATHER_BRIEFING");
        // HomeActivity receives false under KEY_SHOW_SPLASH along with the briefing action string.
        intent.putExtra("KEY_SHOW_SPLASH", false);
        startActivity(intent);
        finish();
      }

      @Override public void onSettingsClicked() {
        Intent intent = new Intent(BriefWeatherActivity.this, SettingActivity.class);
        startActivity(intent.putExtra("KEY_FROM_DAILY_WEATHER_ACTIVITY", true));
        finish();
      }
    });
  }

  /**
   * Handle the intent data
   */
  private void handleIntent() {
    Intent intent = getIntent();
    if (null != intent) {
      DailyWeatherService.DataHolder data = intent.getParcelableExtra(EXTRA_KEY_DATA);
      // bindWeather runs before setupListeners, so the callbacks exist only once the views hold
      // data; a null intent or extra falls through to finish below.
      if (null != data) {
        // Bind the weather data to UI
        bindWeather(data);
        // Set up the navigation listeners
        setupListeners();
        return;
      }
    }
    // If in any case here is not ok, just finish the activity
    finish();
  }

  private void bindWeather(DailyWeatherService.DataHolder data) {
    LocationModel                 locationModel       = data.getLocationModel();
    CurrentConditionModel currentCondition = data.getCurrentConditionModel();
    // Location Name
    binding.locationText.setText(locationModel.getLocationName());
    // Weather Icon
    binding.weatherIcon.setImageResource(
        WeatherMapper.getAnimatedIcon(currentCondition.getIconId(), currentCondition.isDayTime()));
    //Temperature
    int temp = Math.round(AppSettings.getTempUnit(getApplicationContext()) == 0?
        currentCondition.getTempC() : currentCondition.getTempF());
    // temp above uses the Celsius reading when getTempUnit returns 0 and Fahrenheit otherwise,
    // rounded to an int; for example, a reading of 21.6 becomes 22 and is printed as "22" in the
    // default locale.
    binding.tempText.setText(String.format(Locale.getDefault(), "%d",  Math.round(temp)));
    //Real Feel Temperature
    int feelTemp = Math.round(AppSettings.getTempUnit(getApplicationContext()) == 0?
        currentCondition.getRealFeelTempC() : currentCondition.getRealFeelTempF());
    // Real-feel uses the same unit choice, and its rounded value is placed into the
    // real_feel_format string resource.
    binding.feelTempText.setText(getString(R.string.real_feel_format,
        String.valueOf(Math.round(feelTemp))));
    // The background is picked from the same icon id and day flag that choose the animated icon.
    binding.containerLayout.setBackgroundResource(WeatherMapper.getBriefIcon(currentCondition.getIconId(), currentCondition.isDayTime()));
    // Weather Desc
    binding.descText.setText(currentCondition.getWeatherDesc());
    // Weather Tips
    binding.tipsText.setText(
        pickWeatherTitle(WeatherMapper.getWeatherCode(currentCondition.getIconId(),
            currentCondition.isDayTime())));
  }

  /**
   * Maps a code from WeatherMapper.getWeatherCode to a random entry of a string array: 0-1
   * lock_clear_title, 2-3 lock_few_cloud_title, 4-7 lock_broken_cloud_title, 8-10 lock_fog_title,
   * 11 lock_rain_title, 12 lock_snow_title, 13 lock_storm_title. Any other code always gets the
   * first lock_clear_title entry instead of a random one. Each array must be non-empty, since
   * nextInt(0) throws.
   */
  private String pickWeatherTitle(int weatherIndex) {
    Random r = new Random();
    switch (weatherIndex) {
      case 0:
      case 1:
        String[] lockClearTitles = getResources().getStringArray(R.array.lock_clear_title);
        // For example, code 1 with a five-entry array picks an index from 0 to 4 with equal
        // chance.
        return lockClearTitles[r.nextInt(lockClearTitles.length)];
      case 2:
      case 3:
        String[] lockFewCloudTitles = getResources().getStringArray(R.array.lock_few_cloud_title);
        return lockFewCloudTitles[r.nextInt(lockFewCloudTitles.length)];
      case 4:
      case 5:
      case 6:
      case 7:
        String[] lockBokenTitles = getResources().getStringArray(R.array.lock_broken_cloud_title);
        return lockBokenTitles[r.nextInt(lockBokenTitles.length)];
      case 8:
      case 9:
      case 10:
        String[] lockFogTitles = getResources().getStringArray(R.array.lock_fog_title);
        return lockFogTitles[r.nextInt(lockFogTitles.length)];
      case 11:
        String[] lockRainTitles = getResources().getStringArray(R.array.lock_rain_title);
        return lockRainTitles[r.nextInt(lockRainTitles.length)];
      case 12:
        String[] lockSnowTitles = getResources().getStringArray(R.array.lock_snow_title);
        return lockSnowTitles[r.nextInt(lockSnowTitles.length)];
      case 13:
        String[] lockStormTitles = getResources().getStringArray(R.array.lock_storm_title);
        return lockStormTitles[r.nextInt(lockStormTitles.length)];
      default:
        return getResources().getStringArray(R.array.lock_clear_title)[0];
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    try {
      // Clears Glide's in-memory image cache through the application instance as the screen goes
      // away; any exception is only printed, so teardown still completes.
      Glide.get(App.getInstance()).clearMemory();
      System.gc();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The layout calls these callbacks, and setupListeners installs them; each one here starts its
   * target screen and then finishes the briefing.
   */
  public interface BriefNavigationListener {
    void onHomeClicked();

    void onSettingsClicked();
  }
}
