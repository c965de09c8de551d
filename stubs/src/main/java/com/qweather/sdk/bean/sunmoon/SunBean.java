// Stand-in for the QWeather Android SDK (closed AAR, not served): sunrise and sunset (the app only names the type).
package com.qweather.sdk.bean.sunmoon;

public class SunBean {
}
