// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient), not served by any
// registry. startLocation() reports one location, posted on the main looper, read from the Java
// system property amap.location = "adcode,district,city,province,aoiName,longitude,latitude";
// without that setting it reports an error location (errorCode 12).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocation location = read(System.getProperty("amap.location"));
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation read(String setting) {
        String[] f = setting == null ? new String[0] : setting.split(",", -1);
        if (f.length != 7) {
            return new AMapLocation(12, "no location: amap.location is not set as adcode,district,city,province,aoiName,longitude,latitude");
        }
        AMapLocation location = new AMapLocation(0, "success");
        location.adCode = f[0];
        location.district = f[1];
        location.city = f[2];
        location.province = f[3];
        location.aoiName = f[4];
        location.longitude = Double.parseDouble(f[5]);
        location.latitude = Double.parseDouble(f[6]);
        return location;
    }
}
