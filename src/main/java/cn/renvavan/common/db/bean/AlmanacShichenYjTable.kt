package cn.renvavan.common.db.bean

import org.litepal.crud.LitePalSupport

/**
 * 当日时辰宜忌表
 */
class AlmanacShichenYjTable : LitePalSupport() {

    /**
     * 时辰
     */
    var shi_chen: String? = null

    /**
     * 当日干支
     */
    var gan_zhi: String? = null

    /**
     * 宜
     */
    var yi: String? = null

    /**
     * 忌
     */
    var ji: String? = null

}
