package cn.renvavan.common.calendarutils

import cn.renvavan.huangli.bean.AvoidedDetaiilBean
import cn.renvavan.huangli.bean.ShiChenBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The almanac engine against calendar facts, read the way the huangli screens read it. */
@RunWith(RobolectricTestRunner::class)
class DAlmanacInfoUtilsTest {

    @Test
    fun dayAlmanacFollowsTheDayPillar() {
        // 2000-01-01 is a 戊午 day in a 丙子 month: 子午 clash, 寅午戌 煞北, 戊 day 财神正北 喜神东南.
        val info = DAlmanacInfoUtils.getAlmanacInfo("2000-01-01", "丙子", "戊午")
        val chongSha = info.getString("chongSha")
        assertEquals("马日冲鼠 煞北", chongSha)
        assertEquals("鼠", chongSha.split("冲")[1].substring(0, 1))
        assertEquals("北", chongSha.split("煞")[1])
        assertEquals("正北", info.getString("caiShen"))
        assertEquals("东南", info.getString("xiShen"))
        // 2024-02-10: 寅 month (after 立春), 辰 day: 寅建 卯除 辰满.
        assertEquals("满", DAlmanacInfoUtils.getAlmanacInfo("2024-02-10", "丙寅", "甲辰").getString("jianChu"))
        // The zodiac year turns at 春节 (2024-02-10), not on 1 January or at 立春.
        assertEquals("兔", DAlmanacInfoUtils.getAlmanacInfoWithIndex("2024-2-9").getString("shengXiao"))
        assertEquals("龙", DAlmanacInfoUtils.getAlmanacInfoWithIndex("2024-2-10").getString("shengXiao"))
    }

    @Test
    fun twelveShiChenFromZiWithTheCurrentOneMarked() {
        // 甲 day: 子时 is 甲子; 辰 day: 青龙 at 辰 gives 凶凶吉凶吉吉凶凶吉吉凶吉 from 子 to 亥.
        val jia = Gson().fromJson(DAlmanacInfoUtils.getShiChenInfo("甲辰", "23:30").toString(), ShiChenBean::class.java)
        assertEquals(12, jia.shiChenList.size)
        assertEquals("甲子", jia.shiChenList[0].shiChen)
        assertEquals("23:00-00:59", jia.shiChenList[0].shiChenHour)
        assertEquals("冲马 煞南", jia.shiChenList[0].chongSha)
        assertEquals("21:00-22:59", jia.shiChenList[11].shiChenHour)
        assertEquals("凶凶吉凶吉吉凶凶吉吉凶吉", jia.shiChenList.joinToString("") { it.jiXiong })
        assertEquals(listOf(0), jia.shiChenList.indices.filter { jia.shiChenList[it].isNowShiChen })
        // 戊 day: 子时 is 壬子, so 未时 (13:00-14:59) is 己未; "戊午日" names the same day pillar.
        val wu = Gson().fromJson(DAlmanacInfoUtils.getShiChenInfo("戊午日", "13:00").toString(), ShiChenBean::class.java)
        assertEquals("壬子", wu.shiChenList[0].shiChen)
        assertEquals(listOf(7), wu.shiChenList.indices.filter { wu.shiChenList[it].isNowShiChen })
        assertEquals("己未", wu.shiChenList[7].shiChen)
    }

    @Test
    fun zeRiKeepsToTheRangeAndTheWeekendSwitch() {
        fun search(weekendOnly: Boolean) = Gson().fromJson(
            DAlmanacInfoUtils.getZeRiJson("祭祀", "yi", "2024-1-20", "2024-03-10", "2024-02-10", weekendOnly).toString(),
            AvoidedDetaiilBean::class.java)
        val all = search(false)
        val weekends = search(true)
        assertTrue(all.zeRiDateList.isNotEmpty())
        assertEquals(all.zeRiDateList.size, all.zeRiDateCount)
        val dates = all.zeRiDateList.map { "${it.solarYearMonth}.${it.solarDay}" }
        assertTrue(dates.all { it >= "2024.01.20" && it <= "2024.03.10" })
        assertEquals(dates.sorted(), dates)
        assertEquals(all.zeRiDateList.filter { it.week == "周六" || it.week == "周日" }, weekends.zeRiDateList)
        assertTrue(weekends.zeRiDateList.size < all.zeRiDateList.size)
        // Days are counted from the reference day: before it "N天前", from it "N天后".
        all.zeRiDateList.forEach {
            val day = it.solarDay.toInt() + if (it.solarYearMonth == "2024.01") -31 else if (it.solarYearMonth == "2024.03") 29 else 0
            assertEquals(if (day >= 10) "${day - 10}天后" else "${10 - day}天前", it.daysLater)
        }
    }
}
