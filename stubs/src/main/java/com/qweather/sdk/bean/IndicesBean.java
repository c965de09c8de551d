// Stand-in for the QWeather Android SDK (closed AAR, not served): today's life indices of a place, sorted by type.
// Plain fields, so Gson reads the local server's answer into it and the app can cache it as JSON.
package com.qweather.sdk.bean;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class IndicesBean {
    private Code code;
    private List<DailyBean> dailyList;

    public Code getCode() {
        return code;
    }

    public List<DailyBean> getDailyList() {
        return dailyList;
    }

    public static class DailyBean {
        private String type;
        private String name;
        private String level;
        private String category;
        private String text;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getCategory() {
            return category;
        }

        public String getText() {
            return text;
        }
    }
}
