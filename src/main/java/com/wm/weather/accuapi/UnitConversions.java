package com.wm.weather.accuapi;

/**
 * 天气信息单位转换工具类
 *
 */

public class UnitConversions {

    /**
     * 摄氏度转华氏度
     */
    public static float celsiusToFahrenheit(float valueInC) {
        // Example: 100 °C gives 100 × 1.8 + 32 = 212 °F.
        return valueInC * 1.8f + 32;
    }

    /**
     * 华氏度转摄氏度
     */
    public static float fahrenheitToCelsius(float valueInF) {
        // Inverse of celsiusToFahrenheit: 212 °F gives 180 / 1.8 = 100 °C.
        return (valueInF - 32) / 1.8f;
    }

    /**
     * 米/秒 转成 公里/时
     */
    public static float msToKmh(float valueMs) {
        // Multiplies by 3600 / 1000 = 3.6, so 10 m/s gives 36 km/h.
        return valueMs * 3600 / 1000;
    }

    /**
     * 公里/时 转成 英里/时
     */
    public static float kmhToMph(float valueKmh) {
        // Divides by 1.609344 km per mile, so 100 km/h gives about 62.14 mph.
        return valueKmh / 1.609344f;
    }

    /**
     * 公里/时 转成 米/秒
     */
    public static float kmhToMs(float valueKmh) {
        // Inverse of msToKmh: 36 km/h gives 10 m/s.
        return valueKmh * 1000 / 3600;
    }

    /**
     * 米/秒 转成 英里/时
     */
    public static float msToMph(float valueMs) {
        // Goes through km/h: 10 m/s gives 36 km/h, about 22.37 mph.
        return msToKmh(valueMs) / 1.609344f;
    }

    /**
     * 百帕 to 磅/平方英寸
     */
    public static float hpaToPsi(float valueInhPa) {
        return valueInhPa * 0.0145038f;
    }

    /**
     * 帕to千帕
     * Pa to kPa (multiply by 0.001)
     */
    public static float paToKpa(float valueInPa) {
        return valueInPa * 0.001f;
    }

    /**
     * 百帕to英寸汞柱
     * hPa to inHg (multiply by 0.02953)
     */
    public static float hpaToInHg(float valueInhPa) {
        return valueInhPa * 0.02953f;
    }

    /**
     * 百帕to毫米汞柱 mmHg
     * hPa to mmHg (multiply by 0.7500617)
     */
    public static float hpaToMmHg(float valueInhPa) {
        return valueInhPa * 0.7500617f;
    }

    /**
     * 千米to英里
     * km to miles (multiply by 0.6213712)
     */
    public static float kmToMiles(float valueInKm) {
        return valueInKm * 0.6213712f;
    }
}
