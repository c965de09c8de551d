// Stand-in for the QWeather Android SDK (closed AAR, not served): the moon phases (the app only names the type).
package com.qweather.sdk.bean.sunmoon;

public class MoonBean {
}
