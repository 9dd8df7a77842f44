/*
 * Rejects latitudes outside -90..90, longitudes outside -180..180, the exact point (0, 0), and
 * Double.MIN_VALUE or Double.MAX_VALUE on either axis; everything else counts as valid.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

public class CoordinateValidator {

    /**
     * 检测经纬度是否合法
     *
     * @return {@code true} represent for valid location
     */
    public static boolean isValid(double lat, double lon) {
        return !((lat > 90 || lat < -90)
                || (lon > 180 || lon < -180)
                || (lat == 0 && lon == 0)
                || lat == Double.MIN_VALUE || lon == Double.MIN_VALUE
                || lat == Double.MAX_VALUE || lon == Double.MAX_VALUE);
    }
}
