// Stand-in for the QWeather Android SDK (closed AAR, not served): when the service last updated
// an answer, as yyyy-MM-ddTHH:mm+08:00 in the place's own offset.
package com.qweather.sdk.bean;

public class Basic {
    private String updateTime;

    public String getUpdateTime() {
        return updateTime;
    }
}
