/*
 * Provider tags that the location sources write into each Location; LocationLocator logs them to
 * show which source succeeded.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

public @interface LocationProviders {

    String ANDROID_PROVIDER = "ANDROID_SDK_LOCATION";

    String BAIDU_PROVIDER = "BAIDU_SDK_LOCATION";

    String MYINIKOV_PROVIDER = "MYINIKOV_SDK_LOCATION";

    String IP_PROVIDER = "IP_LOCATION";

}
