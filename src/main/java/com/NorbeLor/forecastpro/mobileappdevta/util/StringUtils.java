package com.NorbeLor.forecastpro.mobileappdevta.util;

import android.text.Html;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringUtils {

    private static final String LIST_SEPARATOR = ",";

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Alert texts may hold HTML markup; plain line breaks are kept as breaks.
     */
    @SuppressWarnings("deprecation")
    public static CharSequence formatText(String text) {
        return Html.fromHtml(text.replace("\n", "<br>"));
    }

    /**
     * Null for a null list, so saving it clears the stored value.
     */
    public static String joinList(List<String> list) {
        return list == null ? null : TextUtils.join(LIST_SEPARATOR, list);
    }

    /**
     * Always a new modifiable list; empty for a null or empty text.
     */
    public static List<String> splitList(String text) {
        return isEmpty(text) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(LIST_SEPARATOR)));
    }
}
