package cn.renvavan.common.db.bean

import org.litepal.crud.LitePalSupport

/**
 * 当日宜忌表
 */
class AlmanacYjTable : LitePalSupport() {

    /**
     * 当日干支
     */
    var gan_zhi: String? = null

    /**
     * 当日宜
     */
    var yi: String? = null

    /**
     * 当日忌
     */
    var ji: String? = null

    /**
     * 吉凶
     */
    var ji_xiong: String? = null

}
