/*
 * Holds the home screen's state. When built, it loads the saved cities into the shared city store
 * and listens on the app event bus for StateHolder events, turning each one into an upgrade flag.
 * The screen reads the cities, the selected location key and the VIP index as LiveData. It writes
 * the selection and the VIP type back through AppSettings, so those values outlive this ViewModel.
 * Both subscriptions live in one CompositeDisposable and end in onCleared.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.main;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.NorbeLor.forecastpro.mobileappdevta.state.StateKind;
import com.NorbeLor.forecastpro.mobileappdevta.repository.LocationRepository;
import com.NorbeLor.forecastpro.mobileappdevta.repository.RemoteConfigHelper;
import com.NorbeLor.forecastpro.mobileappdevta.rx.ObservableSchedulers;
import com.NorbeLor.forecastpro.mobileappdevta.rx.RxBus;
import com.NorbeLor.forecastpro.mobileappdevta.rx.state.StateHolder;
import com.NorbeLor.forecastpro.mobileappdevta.rx.transformer.EmptyOnErrorTransformer;
import com.NorbeLor.forecastpro.mobileappdevta.settings.AppSettings;
import com.NorbeLor.forecastpro.mobileappdevta.livedata.LiveDataStore;
import com.wm.weather.accuapi.location.CityModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public class HomeViewModel extends ViewModel {
    private LiveDataStore cityRepository;
    private AppSettings prefs; // 使用AppSettings类保存页面偏好设置
    /**
     * Holds both constructor subscriptions so that onCleared can end them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();   // 使用CompositeDisposable管理多个Disposable
    /**
     * Set to true on each StateHolder event and back to false when the ViewModel is cleared; the
     * screen reads it through getUpgradeFlagLive.
     */
    private MutableLiveData<Boolean> upgradeFlag = new MutableLiveData<>();   // 使用MutableLiveData保存对象的变化

    @Inject    // 在构造函数上使用@Inject注解，注入其中的组件
    HomeViewModel(AppSettings prefs, LiveDataStore cityRepository,
                  LocationRepository locationRepository, RemoteConfigHelper remoteConfig) {
        this.prefs = prefs;     // 获取页面偏好设置
        this.cityRepository = cityRepository;   // 获取cityRepository
        //load city list
        disposables.add(locationRepository.getSavedCities()
                .compose(EmptyOnErrorTransformer.getInstance())
                .compose(ObservableSchedulers.getObservableComputationToMain())
                .subscribe(cityRepository::setCityList));   // 订阅数据源并设置返回的城市列表

        // 订阅升级事件
        disposables.add(RxBus.getInstance().toObservable(StateHolder.class)
                .compose(EmptyOnErrorTransformer.getInstance())
                .subscribe(this::onUpgradeEvent));
    }

    private void onUpgradeEvent(StateHolder holder) throws Exception {
        // postValue is used because this can run off the main thread; it hands the value over to
        // the main thread.
        upgradeFlag.postValue(true);
    }


    /**
     * 获取当前的vip类型索引
     *
     * @return vip类型的索引
     */
    public LiveData<Integer> getCurrentIndex() {
        return prefs.getVipLiveData();
    }


    /**
     * Package-private; the value is written straight through to AppSettings, whose VIP LiveData
     * then updates observers of getCurrentIndex.
     */
    void setCurrentIndex(@StateKind int currentIndex) {
        prefs.setVipType(currentIndex);

    }

    /**
     * 返回当前城市列表
     *
     * @return 当前城市列表
     */
    public LiveData<List<CityModel>> getCityListLive() {
        return cityRepository.cityListData();
    }

    /**
     * 返回当前选中的地点Key
     *
     * @return 地点Key
     */
    LiveData<String> getCurrentLocationKeyLive() {
        return prefs.getPagerPositionLiveData();
    }


    /**
     * 返回更新标识
     *
     * @return 更新标识
     */
    LiveData<Boolean> getUpgradeFlagLive() {
        return upgradeFlag;
    }

    /**
     * 保存地点信息
     *
     * @param locationKey 地点信息
     */
    void saveLocationKey(String locationKey) {
        prefs.setPagerPosition(locationKey);
    }


    /**
     * 当ViewModel被清除时调用
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();  // Disposes all disposables of this CompositeDisposable.
        // setValue is allowed here because onCleared runs on the main thread; the flag is reset
        // after the bus subscription is disposed, so no later event can set it back.
        upgradeFlag.setValue(false);
    }


}
