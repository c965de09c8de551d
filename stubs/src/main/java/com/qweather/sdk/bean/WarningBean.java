// Stand-in for the QWeather Android SDK (closed AAR, not served): a weather warning (the app only names the type).
package com.qweather.sdk.bean;

public class WarningBean {
}
