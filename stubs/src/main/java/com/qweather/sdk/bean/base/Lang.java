// Stand-in for the QWeather Android SDK (closed AAR, not served): the answer language.
package com.qweather.sdk.bean.base;

public enum Lang {
    ZH_HANS
}
