package cn.renvavan.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.List;

/**
 * Lunar text, solar terms and festivals of a Gregorian day, from the lunar library
 * (com.nlf.calendar). Needs no view or context.
 */
public final class LunarCalendar {

    private LunarCalendar() {
    }

    /**
     * 节气: the name of the solar term falling on the day (e.g. 2024-02-04 is 立春), or an empty
     * string when the day has none.
     */
    public static String getSolarTerm(int year, int month, int day) {
        return Solar.fromYmd(year, month, day).getLunar().getJieQi();
    }

    /**
     * Fills solarTerm, gregorianFestival, traditionFestival and the text drawn under the day:
     * the solar term, else the Gregorian festival, else the traditional festival, else the lunar
     * day (初二 … 三十), with the month name (正月, 闰二月 …) on the first day of a lunar month.
     */
    static void setupLunarCalendar(Calendar calendar) {
        Solar solar = Solar.fromYmd(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Lunar lunar = solar.getLunar();
        String solarTerm = lunar.getJieQi();
        String gregorianFestival = first(solar.getFestivals());
        String traditionFestival = first(lunar.getFestivals());
        calendar.setSolarTerm(solarTerm);
        calendar.setGregorianFestival(gregorianFestival);
        calendar.setTraditionFestival(traditionFestival);
        String text;
        if (!solarTerm.isEmpty()) {
            text = solarTerm;
        } else if (!gregorianFestival.isEmpty()) {
            text = gregorianFestival;
        } else if (!traditionFestival.isEmpty()) {
            text = traditionFestival;
        } else if (lunar.getDay() == 1) {
            text = lunar.getMonthInChinese() + "月";
        } else {
            text = lunar.getDayInChinese();
        }
        calendar.setLunar(text);
    }

    private static String first(List<String> names) {
        return names.isEmpty() ? "" : names.get(0);
    }
}
