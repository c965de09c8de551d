package cn.renvavan.common.calendarutils;

import cn.renvavan.common.db.bean.AlmanacExplainTable;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarTime;
import com.nlf.calendar.Solar;

import java.util.List;

import org.litepal.LitePal;

/**
 * 黄历: the almanac of a day (宜忌, 冲煞, 值神, 五行, 吉神/凶神, 胎神, 彭祖, 建除, 星宿, the gods'
 * directions), its twelve 时辰 and the 择日 search, computed by the lunar library
 * (com.nlf.calendar). Dates are "year-month-day" with or without zero padding; list values are
 * joined by single spaces.
 */
public class DAlmanacInfoUtils {

    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * The day's almanac. Keys: yi, ji, chongSha ("鼠日冲马 煞南": the day's animal, the animal it
     * clashes with, the 煞 direction), zhiShen, wuXing (纳音), jiShenYiQu, XiongShenYiJi,
     * jinRiTaiShen, pengZuBaiJi, jianChu, erShiBaXingXiu (e.g. 角木蛟) and the directions caiShen,
     * xiShen, fuShen, yangGui, yinGui (正东, 东北 …). The day is given by date; the gan-zhi month
     * and day the callers pass with it name the same day.
     */
    public static JSONObject getAlmanacInfo(String date, String ganZhiMonth, String ganZhiDay) {
        Lunar lunar = parseDate(date).getLunar();
        JSONObject info = new JSONObject(true);
        info.put("yi", join(lunar.getDayYi()));
        info.put("ji", join(lunar.getDayJi()));
        info.put("chongSha", lunar.getDayShengXiao() + "日冲" + lunar.getDayChongShengXiao() + " 煞" + lunar.getDaySha());
        info.put("zhiShen", lunar.getDayTianShen());
        info.put("wuXing", lunar.getDayNaYin());
        info.put("jiShenYiQu", join(lunar.getDayJiShen()));
        info.put("XiongShenYiJi", join(lunar.getDayXiongSha()));
        info.put("jinRiTaiShen", lunar.getDayPositionTai().replace(" ", ""));
        info.put("pengZuBaiJi", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
        info.put("jianChu", lunar.getZhiXing());
        info.put("erShiBaXingXiu", xiu(lunar));
        info.put("caiShen", lunar.getDayPositionCaiDesc());
        info.put("xiShen", lunar.getDayPositionXiDesc());
        info.put("fuShen", lunar.getDayPositionFuDesc());
        info.put("yangGui", lunar.getDayPositionYangGuiDesc());
        info.put("yinGui", lunar.getDayPositionYinGuiDesc());
        return info;
    }

    /** 每日宜忌: keys yi and ji. */
    public static JSONObject getMeiRiYiJi(String date) {
        Lunar lunar = parseDate(date).getLunar();
        JSONObject info = new JSONObject(true);
        info.put("yi", join(lunar.getDayYi()));
        info.put("ji", join(lunar.getDayJi()));
        return info;
    }

    /** Key shengXiao: the animal of the lunar year the day falls in (the year turns at 春节). */
    public static JSONObject getAlmanacInfoWithIndex(String date) {
        JSONObject info = new JSONObject(true);
        info.put("shengXiao", parseDate(date).getLunar().getYearShengXiao());
        return info;
    }

    /**
     * The twelve 时辰 of a day with the given day gan-zhi (e.g. "甲子" or "甲子日"), from 子时
     * (23:00-00:59) to 亥时: {"shiChenList":[{caiShen, chongSha, fuShen, isNowShiChen, ji,
     * jiXiong, shiChen (the hour's gan-zhi), shiChenHour, xiShen, yangGui, yi, yinGui}]}.
     * isNowShiChen marks the 时辰 holding the time "HH:mm".
     */
    public static JSONObject getShiChenInfo(String ganZhiDay, String time) {
        // Any day with this gan-zhi gives the same hours; 2000-01-01 was a 戊午 day (index 54).
        int index = ganZhiIndex(ganZhiDay);
        Solar day = Solar.fromYmd(2000, 1, 1).next(((index - 54) % 60 + 60) % 60);
        int hour = Integer.parseInt(time.trim().split(":")[0]);
        int now = (hour + 1) / 2 % 12;
        JSONArray list = new JSONArray();
        for (int i = 0; i < 12; i++) {
            // 00:30 for 子时 keeps the day's own gan-zhi (23:xx would already count as the next day).
            int start = i == 0 ? 0 : 2 * i - 1;
            LunarTime shiChen = Solar.fromYmdHms(day.getYear(), day.getMonth(), day.getDay(), start, 30, 0)
                    .getLunar().getTime();
            JSONObject item = new JSONObject(true);
            item.put("caiShen", shiChen.getPositionCaiDesc());
            item.put("chongSha", "冲" + shiChen.getChongShengXiao() + " 煞" + shiChen.getSha());
            item.put("fuShen", shiChen.getPositionFuDesc());
            item.put("isNowShiChen", i == now);
            item.put("ji", join(shiChen.getJi()));
            item.put("jiXiong", shiChen.getTianShenLuck());
            item.put("shiChen", shiChen.getGanZhi());
            item.put("shiChenHour", i == 0 ? "23:00-00:59" : String.format("%02d:00-%02d:59", 2 * i - 1, 2 * i));
            item.put("xiShen", shiChen.getPositionXiDesc());
            item.put("yangGui", shiChen.getPositionYangGuiDesc());
            item.put("yi", join(shiChen.getYi()));
            item.put("yinGui", shiChen.getPositionYinGuiDesc());
            list.add(item);
        }
        JSONObject info = new JSONObject(true);
        info.put("shiChenList", list);
        return info;
    }

    /**
     * 择日: the days from start to end (both included) whose 宜 (key "yi") or 忌 (key "ji") list
     * holds title, only Saturdays and Sundays when weekendOnly. {"zeRiDateDesc" (title's row in the
     * explanation table, absent without one), "zeRiDateCount", "zeRiDateList":
     * [{daysLater ("N天后"/"N天前" from today), erShiBaXingXiu, ganZhiInfo, jianChuShiErShen, lunar,
     * solarDay ("dd"), solarYearMonth ("yyyy.MM"), week, zhiShen}]}.
     */
    public static JSONObject getZeRiJson(String title, String key, String start, String end, String today,
                                         boolean weekendOnly) {
        Solar day = parseDate(start);
        Solar last = parseDate(end);
        double todayJulian = parseDate(today).getJulianDay();
        JSONArray list = new JSONArray();
        while (day.getJulianDay() <= last.getJulianDay()) {
            Lunar lunar = day.getLunar();
            List<String> items = "ji".equals(key) ? lunar.getDayJi() : lunar.getDayYi();
            int week = day.getWeek();
            if (items.contains(title) && (!weekendOnly || week == 0 || week == 6)) {
                long later = Math.round(day.getJulianDay() - todayJulian);
                JSONObject item = new JSONObject(true);
                item.put("daysLater", later >= 0 ? later + "天后" : -later + "天前");
                item.put("erShiBaXingXiu", xiu(lunar));
                item.put("ganZhiInfo", lunar.getYearInGanZhi() + "年 " + lunar.getMonthInGanZhi() + "月 "
                        + lunar.getDayInGanZhi() + "日");
                item.put("jianChuShiErShen", lunar.getZhiXing());
                item.put("lunar", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
                item.put("solarDay", String.format("%02d", day.getDay()));
                item.put("solarYearMonth", String.format("%d.%02d", day.getYear(), day.getMonth()));
                item.put("week", WEEK[week]);
                item.put("zhiShen", lunar.getDayTianShen());
                list.add(item);
            }
            day = day.next(1);
        }
        JSONObject info = new JSONObject(true);
        List<AlmanacExplainTable> explains = LitePal.where("explain_key = ?", title).find(AlmanacExplainTable.class);
        if (!explains.isEmpty()) {
            info.put("zeRiDateDesc", explains.get(0).getExplain_value());
        }
        info.put("zeRiDateCount", list.size());
        info.put("zeRiDateList", list);
        return info;
    }

    /** 二十八星宿 with its 七政 and animal, e.g. 角木蛟. */
    private static String xiu(Lunar lunar) {
        return lunar.getXiu() + lunar.getZheng() + lunar.getAnimal();
    }

    /** "2024-3-5", "2024-03-05" or any other three numbers: year, month, day. */
    private static Solar parseDate(String date) {
        String[] parts = date.trim().split("[^0-9]+");
        return Solar.fromYmd(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** Index 0-59 in the sexagenary cycle of the last stem-branch pair in text (甲子 = 0). */
    private static int ganZhiIndex(String text) {
        for (int i = text.length() - 2; i >= 0; i--) {
            int gan = GAN.indexOf(text.charAt(i));
            int zhi = ZHI.indexOf(text.charAt(i + 1));
            if (gan >= 0 && zhi >= 0 && gan % 2 == zhi % 2) {
                // The index n has n % 10 == gan and n % 12 == zhi.
                return (6 * gan - 5 * zhi + 60) % 60;
            }
        }
        throw new IllegalArgumentException("no gan-zhi in " + text);
    }

    private static String join(List<String> items) {
        return String.join(" ", items);
    }
}
