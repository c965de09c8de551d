// Stand-in for the QWeather Android SDK (closed AAR, not served): the result code of a bean.
// The JSON form is the service's status text, so a bean survives a Gson round trip.
package com.qweather.sdk.bean.base;

import com.google.gson.annotations.SerializedName;

public enum Code {
    @SerializedName("200") OK
}
