package cn.renvavan.common.db.bean

import org.litepal.crud.LitePalSupport

/**
 * 七十二候详情数据
 */
class SeventyTwoPhenology : LitePalSupport() {

    /**
     * 物候ID
     */
    var phenology_id: String? = null

    /**
     * 节气代码
     */
    var phenology_solar_terms_code: String? = null

    /**
     * 节气名称
     */
    var phenology_solar_terms_name: String? = null

    /**
     * 物候日期
     */
    var phenology_date: String? = null

    /**
     * 物候级别
     */
    var phenology_level: String? = null

    /**
     * 物候名称
     */
    var phenology_name: String? = null

}
