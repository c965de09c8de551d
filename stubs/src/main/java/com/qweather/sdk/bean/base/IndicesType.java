// Stand-in for the QWeather Android SDK (closed AAR, not served): the life-index kinds, with the
// type numbers the service uses for them.
package com.qweather.sdk.bean.base;

public enum IndicesType {
    SPT(1), CW(2), DRSG(3), UV(5), TRAV(6), AG(7), COMF(8), FLU(9), AP(10), MU(13), DC(14), PTFC(15), SPI(16);

    public final int type;

    IndicesType(int type) {
        this.type = type;
    }
}
