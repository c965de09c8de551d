// Stand-in for the QWeather Android SDK (closed AAR, not served): the places a city look-up found.
// Plain fields, so Gson reads the local server's answer into it and the app can cache it as JSON.
package com.qweather.sdk.bean.geo;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class GeoBean {
    private Code code;
    private List<LocationBean> locationBean;

    public Code getCode() {
        return code;
    }

    public List<LocationBean> getLocationBean() {
        return locationBean;
    }

    public static class LocationBean {
        private String id;
        private String name;
        private String lat;
        private String lon;
        private String adm2;
        private String adm1;
        private String country;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getAdm2() {
            return adm2;
        }

        public String getAdm1() {
            return adm1;
        }

        public String getCountry() {
            return country;
        }
    }
}
