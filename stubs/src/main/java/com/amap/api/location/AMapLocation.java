// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation), not served by any
// registry. A location fix, or an error when getErrorCode() != 0.
package com.amap.api.location;

/**
 * Unlike the AMap class, this stub does not extend android.location.Location; only
 * AMapLocationClient sets its fields.
 */
public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    String adCode;
    String district;
    String city;
    String province;
    String aoiName;
    double longitude;
    double latitude;

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getAoiName() {
        return aoiName;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
