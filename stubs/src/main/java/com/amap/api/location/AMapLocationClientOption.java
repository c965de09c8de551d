// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClientOption), not served
// by any registry. The stand-in client has nothing to configure.
package com.amap.api.location;

public class AMapLocationClientOption {
}
