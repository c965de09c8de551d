package cn.renvavan.common.db.bean

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * 热门城市
 */
class HotCityTable : LitePalSupport(), Serializable {

    /**
     * 用户ID
     */
    var user_id: String = ""

    /**
     * 城市ID
     */
    var city_code: String = ""

    /**
     * 城市名称
     */
    var city_name: String = ""

    /**
     * 城市分类
     */
    var is_hot_city: Int = 0

    /**
     * 是否定位城市
     */
    var is_location_city: Int = 0

    /**
     * 是否是当前选中的热门城市
     */
    var is_select_hot_city: Int = 0

    /**
     * 是否是添加城市
     */
    var is_add_city: Int = 0

    /**
     * 是否进行过首次数据处理
     */
    var is_request_data: Int = 0

    /**
     * 定位街道
     */
    var location_street: String = ""

    /**
     * 省份名称
     */
    var provice_name: String = ""

    /**
     * 城市地区名称
     */
    var county_name: String = ""

    /**
     * 天气城市代码
     */
    var weather_city_code: String = ""

    /**
     * 经度
     */
    var longitude: String = ""

    /**
     * 纬度
     */
    var latitude: String = ""

    /**
     * 城市添加时间
     */
    var create_add_time: String = ""

}
