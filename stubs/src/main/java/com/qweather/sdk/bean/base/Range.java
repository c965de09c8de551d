// Stand-in for the QWeather Android SDK (closed AAR, not served): the country a city look-up keeps to.
package com.qweather.sdk.bean.base;

public enum Range {
    CN
}
