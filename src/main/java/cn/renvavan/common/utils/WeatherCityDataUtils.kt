/*
 * Wraps LitePal queries and updates over HotCityTable and CityLocationTable. The HotCityTable row
 * with id 1 acts as the location city: getCityLocationData reads it and updateLocationCity
 * overwrites its weather code. Other rows are selected by the flags is_add_city, is_hot_city and
 * is_request_data, compared as the strings "1" and "0". The list-returning lookups hand back
 * LitePal's result lists, which are empty when nothing matches.
 */
package cn.renvavan.common.utils

import android.content.ContentValues
import cn.renvavan.common.db.bean.CityLocationTable
import cn.renvavan.common.db.bean.HotCityTable
import org.litepal.LitePal

object WeatherCityDataUtils {
    /**
     * 判断当前城市是不是定位城市
     */
    fun getCurrentCityIsLocationCity(cityBean: HotCityTable): Boolean {
        val cityLocationData = getCityLocationData()
        // The comparison is by weather_city_code, not by id, so any row that shares the location
        // row's code also counts as the location city.
        return cityBean.weather_city_code == cityLocationData.weather_city_code
    }

    /**
     *定位城市拿到数据库中的默认第一项做为定位城市
     */
    fun getCityLocationData() = LitePal.find<HotCityTable>(HotCityTable::class.java, 1)

    // The same lookups in property form (callers use both).
    @get:JvmName("cityLocationData")
    val cityLocationData get() = getCityLocationData()

    /**
     * Each property read runs its query again. The JvmName is needed because the default getter
     * name, for example getAddCityData, would clash on the JVM with the function of the same name.
     */
    @get:JvmName("addCityData")
    val addCityData get() = getAddCityData()

    @get:JvmName("hotCityDatas")
    val hotCityDatas get() = getHotCityDatas()

    /**
     * 更新定位城市 当定位城市发生了变动，需要把数据库中ID为1的定位城市数据更改为最新的
     */
    fun updateLocationCity(areaWeatherCode: String) {
        val values = ContentValues()
        values.put("weather_city_code", areaWeatherCode)
        // The first array element is the where clause and the rest are its bound arguments; the
        // spread operator passes them as LitePal's varargs.
        val string = arrayOf("id = ?", "1")
        LitePal.updateAll<HotCityTable>(HotCityTable::class.java, values, *string)
    }

    /**
     * 拿到用户添加的城市
     */
    fun getAddCityData(): MutableList<HotCityTable> {
        // Added cities come back oldest first, by create_add_time.
        return LitePal.where("is_add_city = ?", "1").order("create_add_time asc")
            .find<HotCityTable>(HotCityTable::class.java)
    }

    /**
     * 拿到指定的已添加城市
     */
    fun getQueryAddCityData(weatherId: String): MutableList<HotCityTable> {
        return LitePal.where("weather_city_code = ? and is_add_city = ?", weatherId, "1")
            .find<HotCityTable>(HotCityTable::class.java)
    }

    /**
     * 拿到某一个指定城市
     */
    fun getQueryCityData(weatherId: String): MutableList<HotCityTable> {
        return LitePal.where("weather_city_code = ? ", weatherId).find<HotCityTable>(
            HotCityTable::class.java
        )
    }

    /**
     * 更新添加城市的表
     */
    fun updateAddCityData(areaCode: String) {
        val values = ContentValues()
        // Rows are matched by city_code, not weather_city_code. Both flags are cleared, so the row
        // stays in the table but drops out of the added and selected-hot lists.
        values.put("is_add_city", 0)
        values.put("is_select_hot_city", 0)
        LitePal.updateAll<HotCityTable>(HotCityTable::class.java, values, "city_code = ?", areaCode)
    }

    /**
     * 拿到未请求过的天气
     */
    fun getNotRequestData(): MutableList<HotCityTable> {
        // Only rows that are added and not yet requested are returned, oldest first.
        return LitePal.where("is_request_data = ? and is_add_city = ?", "0", "1")
            .order("create_add_time asc")
            .find<HotCityTable>(HotCityTable::class.java)
    }

    /**
     * 根据地址得到当前地址的ID
     */
    fun getLocationId(areaCode: String): MutableList<CityLocationTable> {
        return LitePal.where("area_code = ?", areaCode)
            .find<CityLocationTable>(CityLocationTable::class.java)
    }

    /**
     * 得到没有设置为热门城市的城市列表
     */
    fun getNotHotCityDatas(): MutableList<HotCityTable> {
        return LitePal.where("is_hot_city = ?", "0").find<HotCityTable>(HotCityTable::class.java)
    }

    /**
     * 得到所有的热门城市
     */
    fun getHotCityDatas(): MutableList<HotCityTable> {
        return LitePal.where("is_hot_city = ?", "1").find<HotCityTable>(HotCityTable::class.java)
    }

    /**
     * 得到需要的热门城市
     */
    fun getQueryHotCityData(weatherId: String): MutableList<HotCityTable> {
        return LitePal.where("weather_city_code = ? and is_hot_city = ?", weatherId, "1")
            .find<HotCityTable>(HotCityTable::class.java)
    }

    /**
     * 请求搜索接口时，通过高德ID去匹配当前需要的城市
     */
    fun getQueryAreaCode(weatherId: String): MutableList<CityLocationTable> {
        // Matches on area_weather_code, while getQueryWeahterCode below matches on area_code.
        return LitePal.where("area_weather_code = ?", weatherId).find<CityLocationTable>(
            CityLocationTable::class.java
        )
    }


    /**
     * 请求搜索接口时，通过高德ID去匹配 城市天气的ID
     */
    fun getQueryWeahterCode(weatherId: String): MutableList<CityLocationTable> {
        return LitePal.where("area_code = ?", weatherId).find<CityLocationTable>(
            CityLocationTable::class.java
        )
    }

    /**
     * 根据ID去更新当前城市预报天气的ID
     */
    fun getUpdateWeahterCode(adCode: String, weatherId: String) {
        val values = ContentValues()
        values.put("area_weather_code", weatherId)
        // Sets area_weather_code on every CityLocationTable row whose area_code equals adCode. It
        // returns nothing.
        LitePal.updateAll<CityLocationTable>(CityLocationTable::class.java, values, "area_code = ?", adCode)
    }

    /**
     * 根据城市天气ID删除当前存储的城市
     */
    fun removeCity(weatherId: String): Int {
        // Deletes every HotCityTable row with this code, including row id 1 if its code matches.
        // The return value is the number of rows deleted.
        return LitePal.deleteAll(HotCityTable::class.java, "weather_city_code = ?", weatherId)
    }
}
