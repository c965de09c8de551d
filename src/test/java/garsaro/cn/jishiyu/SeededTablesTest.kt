/*
 * Queries the LitePal tables through the same where clauses the screens use; nothing here fills
 * the tables, so the rows must already be there when each test body runs. The second test rebuilds
 * the two database helpers and compares the row counts before and after, so a helper that inserts
 * again on construction shows up as a larger count.
 */
package garsaro.cn.jishiyu

import cn.renvavan.common.calendarutils.DAlmanacInfoUtils
import cn.renvavan.common.db.bean.AlmanacExplainTable
import cn.renvavan.common.db.bean.CityLocationTable
import cn.renvavan.common.db.bean.SeventyTwoPhenology
import cn.renvavan.common.db.utils.CityLocationDBHelper
import cn.renvavan.common.db.utils.ExplainDBHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** The start fills the tables the screens read: cities, almanac explanations, phenology. */
@RunWith(RobolectricTestRunner::class)
class SeededTablesTest {

    @Test
    fun tablesHoldWhatTheScreensLookUp() {
        // a located district gives its weather id (MainActivity), as do the sample data's cities
        assertEquals("101010300", LitePal.where("area_code = ?", "110105").find(CityLocationTable::class.java)[0].area_weather_code)
        assertEquals("101280101", LitePal.where("area_code = ?", "440100").find(CityLocationTable::class.java)[0].area_weather_code)

        // LookExplainActivity takes row 0 of each single-term section, for any day
        val keys = listOf("zhiShen", "wuXing", "jinRiTaiShen", "erShiBaXingXiu", "jianChu")
        var day = LocalDate.of(2026, 1, 1)
        // The 60 days start on 2026-01-01 and run through 2026-03-01, since January has 31 days
        // and February 2026 has 28.
        repeat(60) {
            val info = DAlmanacInfoUtils.getAlmanacInfo(day.toString(), "", "")
            // "yi" and "ji" hold several terms separated by spaces, so each term is split out and
            // looked up on its own, alongside the five single-term keys.
            val terms = keys.map { info.getString(it) } + info.getString("yi").split(" ") + info.getString("ji").split(" ")
            for (term in terms) {
                // The message carries the day and the term, so a failure names the one that has no
                // explanation row.
                assertTrue("$day $term", LitePal.where("explain_key = ?", term).find(AlmanacExplainTable::class.java).isNotEmpty())
            }
            day = day.plusDays(1)
        }

        val phenology = LitePal.where("phenology_date = ?", "2026-02-04").find(SeventyTwoPhenology::class.java)[0]
        // Level and name are joined and compared as one string.
        assertEquals("初候东风解冻", phenology.phenology_level + phenology.phenology_name)
    }

    @Test
    fun helpersBuiltAgainSaveNoRowTwice() {
        val app = RuntimeEnvironment.getApplication()
        val explanations = LitePal.findAll(AlmanacExplainTable::class.java).size
        val cities = LitePal.findAll(CityLocationTable::class.java).size
        // The helpers are built only for what their constructors do to the tables; the instances
        // are not used.
        ExplainDBHelper(app)
        CityLocationDBHelper(app)
        assertEquals(explanations, LitePal.findAll(AlmanacExplainTable::class.java).size)
        assertEquals(cities, LitePal.findAll(CityLocationTable::class.java).size)
    }
}
