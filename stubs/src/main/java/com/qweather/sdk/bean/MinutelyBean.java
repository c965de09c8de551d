// Stand-in for the QWeather Android SDK (closed AAR, not served): the minute-by-minute precipitation summary at a point.
// Plain fields, so Gson reads the local server's answer into it and the app can cache it as JSON.
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.Code;

public class MinutelyBean {
    private Code code;
    private String summary;

    public Code getCode() {
        return code;
    }

    public String getSummary() {
        return summary;
    }
}
