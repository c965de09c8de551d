/*
 * Drives the almanac screens in Robolectric and checks them against the lunar calendar library. It
 * covers the day view for a given date and its next-day button, the search for days that suit an
 * item, that item's explanation, and the rules for picking the search's end date. It also covers
 * the compass that marks each god's direction. Activities are built with extras through start, and
 * results from other threads are awaited by sleeping and draining the main looper.
 */
package cn.renvavan.huangli

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.db.bean.AlmanacExplainTable
import cn.renvavan.huangli.bean.ZeRiDate
import cn.renvavan.huangli.ui.activity.AvoidedDetaiilActivity
import cn.renvavan.huangli.ui.activity.HuangLiActivity
import cn.renvavan.huangli.ui.activity.JiShenCompassActivity
import cn.renvavan.huangli.ui.dialog.DialogHuangLiAvoidedDetaiil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nlf.calendar.Solar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class AlmanacScreensTest {

    /**
     * This runs every task queued on the main looper, so posted view updates are applied before
     * assertions read them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        // Int values go in as Int extras and anything else as its string form, so callers may pass
        // either.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // setup takes the activity through create, start and resume, and queued work is drained
        // afterwards.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    @Test
    fun huangLiActivityShowsTheGivenDaysAlmanac() {
        val a = start(HuangLiActivity::class.java, "curYear" to 2024, "curMonth" to 2, "curDay" to 10)
        assertEquals("2024年02月10日", a.findViewById<TextView>(R.id.tvToday).text.toString())
        assertEquals("正月初一", a.findViewById<TextView>(R.id.tvLunarDate).text.toString())
        val lunar = Solar.fromYmd(2024, 2, 10).lunar
        assertEquals(lunar.dayYi.joinToString(" "), a.findViewById<TextView>(R.id.tvYi).text.toString())
        assertEquals(lunar.dayJi.joinToString(" "), a.findViewById<TextView>(R.id.tvJi).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.tvGanZhi).text
            .startsWith("${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日 [属${lunar.yearShengXiao}]"))
        assertEquals(12, a.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // 2024-02-10 is 正月初一, so the next-day button must move the lunar text to 正月初二.
        a.findViewById<android.view.View>(R.id.ivRight).performClick()
        assertEquals("正月初二", a.findViewById<TextView>(R.id.tvLunarDate).text.toString())
    }

    private fun search(title: String): AvoidedDetaiilActivity {
        val a = start(AvoidedDetaiilActivity::class.java, "type" to 0, "title" to title)
        // The search fills tvDayNum once its results arrive. The loop waits up to ten seconds and
        // returns even if the text stays empty, leaving the failure to the caller's assertions.
        val end = System.currentTimeMillis() + 10_000
        while (a.findViewById<TextView>(R.id.tvDayNum).text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        return a
    }

    @Test
    fun daySearchListsTheDaysThatSuitTheItem() {
        val a = search("嫁娶")
        @Suppress("UNCHECKED_CAST")
        val days = (a.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<ZeRiDate, *>).data
        assertTrue(days.isNotEmpty())
        assertEquals(days.size.toString(), a.findViewById<TextView>(R.id.tvDayNum).text.toString())
        val today = LocalDate.now()
        for (d in days) {
            // solarYearMonth is split on the dot, so "2024.05" gives 2024 and 5.
            val (y, m) = d.solarYearMonth.split(".").map { it.toInt() }
            val date = LocalDate.of(y, m, d.solarDay.toInt())
            // Each listed day must lie between today and three months ahead, inclusive. The
            // library must also list the item among that day's suitable activities.
            assertTrue(!date.isBefore(today) && !date.isAfter(today.plusMonths(3)))
            assertTrue(Solar.fromYmd(y, m, date.dayOfMonth).lunar.dayYi.contains("嫁娶"))
        }
    }

    @Test
    fun daySearchShowsTheItemsExplanationOrNone() {
        assertEquals("嫁娶：男娶女嫁，举行结婚大典的日子。", search("嫁娶").findViewById<TextView>(R.id.tvDesc).text.toString())
        // Once the stored explanation row is deleted, the screen falls back to 无.
        LitePal.deleteAll(AlmanacExplainTable::class.java, "explain_key = ?", "嫁娶")
        assertEquals("嫁娶：无", search("嫁娶").findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun daySearchRangeRules() {
        val a = search("出行")
        val start = LocalDate.now()
        // This opens the end-date dialog, writes its year, month and day fields directly, and
        // confirms.
        fun pickEnd(end: LocalDate) {
            a.findViewById<android.view.View>(R.id.LLend).performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog()
            var view = dialog.findViewById<android.view.View>(R.id.tvDefine)
            // It climbs from the confirm button through its parents until it reaches the dialog
            // view that holds the date fields.
            while (view !is DialogHuangLiAvoidedDetaiil) view = view.parent as android.view.View
            val popup = view
            popup.year = end.year
            popup.month = end.monthValue
            popup.day = end.dayOfMonth
            popup.findViewById<TextView>(R.id.tvDefine).performClick()
            idle()
        }
        val tvEnd = a.findViewById<TextView>(R.id.tvEnd)
        val firstEnd = tvEnd.text.toString()
        pickEnd(start.plusDays(200))
        // An end date 200 days ahead is refused, so the end text stays as it was.
        assertEquals(firstEnd, tvEnd.text.toString())
        pickEnd(start.minusDays(3))
        // An end date before the start is refused as well.
        assertEquals(firstEnd, tvEnd.text.toString())
        val end = start.plusDays(30)
        pickEnd(end)
        // The month is zero-padded but the day is not, so March 5 shows as 2024.03.5.
        assertEquals("${end.year}.${"%02d".format(end.monthValue)}.${end.dayOfMonth}", tvEnd.text.toString())
    }

    @Test
    fun compassPlacesEachGodInItsDirection() {
        val a = start(JiShenCompassActivity::class.java, "curYear" to 2024, "curMonth" to 2, "curDay" to 10)
        val info = DAlmanacInfoUtils.getAlmanacInfo("2024-02-10", "", "")
        val labels = mapOf("正东" to "East", "正南" to "South", "正西" to "West", "正北" to "North",
            "东北" to "EastNorth", "东南" to "EastSouth", "西南" to "WestSouth", "西北" to "WestNorth")
        // These are the directions of five gods on 2024-02-10, read from the almanac info by key.
        val gods = listOf("caiShen", "fuShen", "xiShen", "yangGui", "yinGui").map { info.getString(it) }
        for ((direction, name) in labels) {
            // Each direction has three label slots, tv<Name>1 to tv<Name>3. A slot counts as
            // marked when it has a left drawable.
            val marked = (1..3).count {
                val id = a.resources.getIdentifier("tv$name$it", "id", a.packageName)
                a.findViewById<TextView>(id).compoundDrawables[0] != null
            }
            // The marked slots must equal the number of gods in that direction, so two gods
            // sharing a direction need two marks.
            assertEquals(direction, gods.count { it == direction }, marked)
        }
    }
}
