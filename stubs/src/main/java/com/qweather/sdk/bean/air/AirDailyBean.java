// Stand-in for the QWeather Android SDK (closed AAR, not served): the 5-day air-quality forecast of a place, today first.
// Plain fields, so Gson reads the local server's answer into it and the app can cache it as JSON.
package com.qweather.sdk.bean.air;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class AirDailyBean {
    private Code code;
    private List<DailyBean> airDaily;

    public Code getCode() {
        return code;
    }

    public List<DailyBean> getAirDaily() {
        return airDaily;
    }

    public static class DailyBean {
        private String fxDate;
        private String aqi;

        public String getFxDate() {
            return fxDate;
        }

        public String getAqi() {
            return aqi;
        }
    }
}
