package cn.renvavan.common.db.bean

import org.litepal.crud.LitePalSupport

/**
 * 城市地名表
 */
class CityLocationTable : LitePalSupport() {

    /**
     * 地区id
     */
    var area_id: String = ""

    /**
     * 地区代码
     */
    var area_code: String = ""

    /**
     * 地区名称
     */
    var area_name: String = ""

    /**
     * 地区天气代码
     */
    var area_weather_code: String = ""

    /**
     * 地区上级代码
     */
    var area_pcode: String = ""

    /**
     * 地区级别
     */
    var area_level: String = ""

}
