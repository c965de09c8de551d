/*
 * Works out the traditional "counting the nines" winter period and the three summer "fu" periods
 * for a date string, using the unshown DateUtils for date arithmetic and the lunar library for day
 * stems. getShuJiuSanFu picks the solstice that began the current nine-day count, from
 * getDongZhiDate, and turns the elapsed days into a label. It then builds the three summer periods
 * from the stem indexes of two fixed summer dates, using getTianGanIndex. Any exception, including
 * the year-range errors from getDongZhiDate, leaves both labels as empty strings.
 */
package cn.renvavan.huangli.utils;

import cn.renvavan.common.calendarutils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nlf.calendar.Lunar;

import java.text.SimpleDateFormat;

public class ShujiuSanFuUtils {
    /**
     * Chinese numerals for one through nine, indexed 0 to 8 by the nine-day block number.
     */
    private static char[] cnArr = new char[]{'一', '二', '三', '四', '五', '六', '七', '八', '九'};

    public static JSONObject getShuJiuSanFu(String date) {
        // Passing true makes the fastjson object keep insertion order, so shuJiuInfo always comes
        // before sanFuInfo.
        JSONObject result = new JSONObject(true);
        try {
            DateUtils dateUtils = new DateUtils();
            //获取年份
            int parseInt = dateUtils.getYear(date);
            //获取当前年份的冬至，如果当前日期还没到今年的冬至，就要用去年的冬至日期
            String dongZhiDate = getDongZhiDate(parseInt) + " 00:00:00";
            // As the comment above says, a result of 1 is taken to mean this year's solstice has
            // not yet been reached, so the previous year's solstice is used.
            int compare = DateUtils.compareTime(dongZhiDate, date);
            if (1 == compare) {
                dongZhiDate = getDongZhiDate(parseInt - 1) + " 00:00:00";
            }
            //算出数九
            int xianzai = dateUtils.getDaysOperationDate(date, dongZhiDate);
            String shuJiuString = "";
            // Nine blocks of nine days cover days 0 to 80; from day 81 on the label stays empty.
            // For example, 20 days after the solstice gives zhong 3 and duo 3, which yields
            // "三九第3天".
            if (xianzai < 81) {
                int zhong = xianzai / 9 + 1;
                int duo = xianzai % 9 + 1;
                shuJiuString = cnArr[zhong - 1] + "九" + "第" + duo + "天";
            }
            result.put("shuJiuInfo", shuJiuString);

            //三伏
            //夏至日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // The integer parts give 26 - 5 = 21, so this builds "<year>-06-21 00:00:00".
            String date1 = parseInt + "-06-" + (new Double(26.6984).intValue() - new Double(5).intValue()) + " 00:00:00";

            String tianGan = Lunar.fromDate(sdf.parse(date1)).getDayChongGan();
            // The stem index runs from 0 to 9; it offsets the summer periods below.
            int index = getTianGanIndex(tianGan);
            //立秋日期
            String date2 = parseInt + "-08-0" + (new Double(12.8284).intValue() - new Double(5).intValue()) + " 00:00:00";
            String tianGan1 = Lunar.fromDate(sdf.parse(date2)).getDayChongGan();
            int index2 = getTianGanIndex(tianGan1);

            //算出三伏起始日期
            String chufuDate = dateUtils.operationDate(date1, 30 - index);
            String chufuEndDate = dateUtils.operationDate(chufuDate, 10);

            // The last period starts at an offset of 10 - index2 from the August date, and also
            // spans an offset of 10.
            String zhongfuDate = dateUtils.operationDate(date2, 10 - index2);
            String zhongfuEndDate = dateUtils.operationDate(zhongfuDate, 10);

            String sanfuInfo = "";
            // Under the same reading of compareTime as the solstice check, the summer labels are
            // only computed when the date is after the June date.
            if (1 == DateUtils.compareTime(date, date1)) {
                //初伏
                if (dateUtils.compareDate(chufuEndDate, chufuDate, date)) {
                    int sanfuDay = dateUtils.getDaysOperationDate(date, chufuDate) + 1;
                    sanfuInfo = "初伏第" + sanfuDay + "天";
                }
                //中伏
                if (dateUtils.compareDate(zhongfuDate, chufuEndDate, date)) {
                    int sanfuDay = dateUtils.getDaysOperationDate(date, chufuEndDate) + 1;
                    sanfuInfo = "中伏第" + sanfuDay + "天";
                }
                //末伏
                if (dateUtils.compareDate(zhongfuEndDate, zhongfuDate, date)) {
                    int sanfuDay = dateUtils.getDaysOperationDate(date, zhongfuDate) + 1;
                    sanfuInfo = "末伏第" + sanfuDay + "天";
                }
            }
            result.put("sanFuInfo", sanfuInfo);

        } catch (Exception e) {
            result.put("sanFuInfo", "");
            result.put("shuJiuInfo", "");
        }
        return result;
    }

    /**
     * 返回冬至日期是12月几号
     */
    public static String getDongZhiDate(int parseInt) {
        if (parseInt == 2767) {
            System.out.println("23");
        }
        if (parseInt == 3068 || parseInt == 2227) {
            System.out.println("22");
        }
        // The limits keep zhong within 0 to 13, which are valid indexes into the 15-entry table
        // below.
        if (parseInt < 1700) {
            throw new RuntimeException("1700年以前暂时不支持");
        }
        if (parseInt >= 3100) {
            throw new RuntimeException("3100年以后暂时不支持");
        }
        // For example, 2024 gives num1 24 and zhong 3, so Cx is 21.9. Then 21.9 + 24 × 0.2422 =
        // 27.7128. The integer division 24 / 4 gives 6, so 27.7128 - 6 = 21.7128, which truncates
        // to "2024-12-21".
        int num1 = parseInt % 100;
        double[] arr = {22.11, 22.39, 22.66, 21.9, 22.18, 22.472, 22.72, 21.995, 22.27, 22.51, 22.75, 22.02, 22.27, 22.519, 22.8};
        int zhong = parseInt / 100 - 17;
        double Cx = arr[zhong];
        //[Y*D+C]-L，D=0.2422，L=Y/4
        return parseInt + "-12-" + (int) (Cx + num1 * 0.2422 - num1 / 4);
    }

    /**
     * 获取天干在对应数组中的索引
     */
    private static int getTianGanIndex(String tianGan) {
        // If the stem is not one of these ten keys, getInteger returns null, and unboxing it to
        // int throws a NullPointerException, which the caller's catch turns into empty labels.
        String jsonStr = "{\"甲\": 0,\"乙\": 1,\"丙\": 2,\"丁\": 3,\"戊\": 4,\"己\": 5,\"庚\": 6,\"辛\": 7,\"壬\": 8,\"癸\": 9}";
        JSONObject parseObject = JSON.parseObject(jsonStr);
        return parseObject.getInteger(tianGan);
    }

}
