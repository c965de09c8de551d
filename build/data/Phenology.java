// Writes src/main/assets/tb_seventy_two_phenology.txt: one row per 候 (5-day period) from 2024 to 2030,
// dated on the day the 候 begins (the solar term's day, then +5 and +10 days). The served lunar library
// (cn.6tail lunar) gives the solar-term days and the 72 names.
// Run from the project root: java -cp ~/.m2/repository/cn/6tail/lunar/1.2.24/lunar-1.2.24.jar build/data/Phenology.java
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Phenology {
    /** Solar terms from 冬至, the order of LunarUtil.WU_HOU (three names a term). */
    static final List<String> TERMS = Arrays.asList("冬至", "小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明",
            "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬",
            "小雪", "大雪");
    static final String[] LEVEL = {"初候", "二候", "三候"};

    public static void main(String[] args) throws Exception {
        Map<String, String> termByDay = new TreeMap<>();
        for (int y = 2023; y <= 2031; y++) {
            for (Map.Entry<String, Solar> e : Solar.fromYmd(y, 6, 1).getLunar().getJieQiTable().entrySet()) {
                String name = e.getKey().replace("DA_XUE", "大雪").replace("DONG_ZHI", "冬至").replace("XIAO_HAN", "小寒").replace("DA_HAN", "大寒")
                        .replace("LI_CHUN", "立春").replace("YU_SHUI", "雨水").replace("JING_ZHE", "惊蛰");
                termByDay.put(e.getValue().toYmd(), name);
            }
        }
        try (PrintWriter out = new PrintWriter("src/main/assets/tb_seventy_two_phenology.txt", StandardCharsets.UTF_8)) {
            int id = 0;
            for (Map.Entry<String, String> e : termByDay.entrySet()) {
                int t = TERMS.indexOf(e.getValue());
                // codes count from 立春 = 01 to 大寒 = 24
                int code = (t + 21) % 24 + 1;
                Solar day = Solar.fromYmd(Integer.parseInt(e.getKey().substring(0, 4)),
                        Integer.parseInt(e.getKey().substring(5, 7)), Integer.parseInt(e.getKey().substring(8)));
                for (int k = 0; k < 3; k++, day = day.next(5)) {
                    if (day.getYear() < 2024 || day.getYear() > 2030) continue;
                    out.printf("\"%d\"\t\"%02d\"\t\"%s\"\t\"%s\"\t\"%s\"\t\"%s\"%n", ++id, code, e.getValue(), LEVEL[k],
                            LunarUtil.WU_HOU[t * 3 + k], day.toYmd());
                }
            }
        }
    }
}
