/*
 * Covers city management on the seeded rows: adding a hot city from the search grid, listing and
 * deleting in CityManageActivity, choosing a city, and searching by name in
 * SearchCityResultActivity. Outcomes are read back through WeatherCityDataUtils.getAddCityData, so
 * the assertions check stored rows as well as screens. The bus value and isFinishing show how each
 * screen hands its choice on and closes.
 */
package cn.renvavan.weather

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renvavan.common.support.LiveDataBus
import cn.renvavan.common.utils.SpUtils
import cn.renvavan.common.utils.WeatherCityDataUtils
import cn.renvavan.weather.ui.activity.CityManageActivity
import cn.renvavan.weather.ui.activity.SearchCityActivity
import cn.renvavan.weather.ui.activity.SearchCityResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityManageTest {
    private lateinit var env: WeatherTestEnv

    @Before
    fun setUp() {
        env = WeatherTestEnv()
        env.seedCities()
    }

    @After
    fun tearDown() = env.stop()

    /**
     * Returns the view of a row that is already bound; the !! fails if that position has not been
     * laid out.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    private fun added() = WeatherCityDataUtils.getAddCityData().map { it.city_name }

    @Test
    fun addingDeletingAndChoosingACity() {
        // a hot city of the grid is added, and the search screen closes
        val search = Robolectric.buildActivity(SearchCityActivity::class.java).setup().get()
        val grid = search.findViewById<RecyclerView>(R.id.recyclerView)
        // The assertion below expects row 0 of the hot-city grid to be Shanghai, which is seeded
        // before Guangzhou.
        grid.row(0).performClick()
        env.idle()
        assertEquals(listOf("北京市", "上海市"), added())
        assertTrue(search.isFinishing)
        // the manager lists both with their temperatures, and the add row last
        val manager = Robolectric.buildActivity(CityManageActivity::class.java).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        // Row 1's temperature is filled in after the list appears, so the test waits for the ℃
        // suffix instead of reading whatever text is there first.
        env.until { list.row(1).findViewById<TextView>(R.id.tvTemp).text.endsWith("℃") }
        assertEquals("上海市", list.row(1).findViewById<TextView>(R.id.tvCityName).text.toString())
        // the located city can't be deleted; another one can, with its stored forecast
        list.row(0).findViewById<FrameLayout>(R.id.tvDel).performClick()
        // The first click removes nothing, so when this click runs, row 1 still refers to
        // Shanghai.
        list.row(1).findViewById<FrameLayout>(R.id.tvDel).performClick()
        env.idle()
        assertEquals(listOf("北京市"), added())
        // Null means the stored forecast key for Shanghai's weather code was removed entirely, not
        // just emptied.
        assertNull(SpUtils.getString("Weather3D_101020100"))
        // choosing a city names its page to the weather tab and closes the manager
        list.row(0).findViewById<FrameLayout>(R.id.flItem).performClick()
        env.idle()
        // The bus carries the chosen row's position, 0 for the located city.
        assertEquals(0, LiveDataBus.get().with("KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL").value)
        assertTrue(manager.isFinishing)
    }

    @Test
    fun searchingANameListsItsPlacesAndAddsOne() {
        val result = Robolectric.buildActivity(SearchCityResultActivity::class.java).setup().get()
        val box = result.findViewById<EditText>(R.id.etCity)
        box.setText("广州")
        // Sends the search action that the keyboard would send, which starts the look-up without
        // any button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = result.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for a bound first row, not just an adapter, because row() fails on an unbound
        // position.
        env.until { list.adapter != null && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("广州,广州市,广东省,中国", list.row(0).findViewById<TextView>(R.id.tvTagName).text.toString())
        list.row(0).performClick()
        env.idle()
        // Guangzhou was seeded only as a hot city; choosing it from the results stores it as
        // added, after Beijing.
        assertEquals(listOf("北京市", "广州市"), added())
        assertTrue(result.isFinishing)
    }
}
