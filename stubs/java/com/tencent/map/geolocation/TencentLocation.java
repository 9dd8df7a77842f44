// Stand-in for the Tencent location SDK's TencentLocation (the served SDK needs native code): one fix.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();
}
