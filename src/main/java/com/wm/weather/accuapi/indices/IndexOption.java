package com.wm.weather.accuapi.indices;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that is an index or index-group id of the weather API's indices endpoints.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IndexOption {
}
