/*
 * Converts a list of CityModel into a list of CityEntry, one entry per model and in the same
 * order. It serves as a raw RxJava map function.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.mapper;

import com.NorbeLor.forecastpro.mobileappdevta.model.CityEntry;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * @file CityModelMapper.
 * @brief map to entity {@link CityEntry}.
 */
public class CityModelMapper implements Function {

    @Override
    public Object apply(Object t) throws Exception {
        // The input arrives as a raw Object and is cast unchecked. A non-List input throws
        // ClassCastException at this cast.
        return mapToCityModels((List<CityModel>) t);
    }

    public List<CityEntry> mapToCityModels(List<CityModel> custom) throws Exception {
        // A null list maps to an empty list, so downstream always receives a non-null list.
        // Elements, null or not, go to the CityEntry constructor unchanged.
        if (custom == null) {
            return new ArrayList<>();
        }

        List<CityEntry> cityEntries = new ArrayList<>();
        for (CityModel cityModel : custom) {
            cityEntries.add(new CityEntry(cityModel));
        }

        return cityEntries;
    }

}
