/*
 * Builds one CitySearchSuggestion per CityModel, keeping the input order. The class serves as a
 * raw RxJava Function that can be passed straight to map on a stream of city lists.
 */
package com.NorbeLor.forecastpro.mobileappdevta.rx.mapper;

import com.NorbeLor.forecastpro.mobileappdevta.model.CitySearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * @file CitySearchSuggestionMapper.
 * @brief map to entity {@link CitySearchSuggestion}.
 */
public class CitySearchSuggestionMapper implements Function {

    @Override
    public Object apply(Object t) throws Exception {
        // The parameter is a raw Object cast unchecked to a List. Any other input type fails here
        // with ClassCastException.
        return mapToSuggestions((List<CityModel>) t);
    }

    public List<CitySearchSuggestion> mapToSuggestions(List<CityModel> cityModels) throws Exception {
        // Null input yields an empty list rather than an error. For example, null gives size 0,
        // and a list of three models gives three suggestions.
        if (cityModels == null) {
            return new ArrayList<>();
        }

        List<CitySearchSuggestion> suggestions = new ArrayList<>();
        for (CityModel cityModel : cityModels) {
            suggestions.add(new CitySearchSuggestion(cityModel));
        }

        return suggestions;
    }

}
