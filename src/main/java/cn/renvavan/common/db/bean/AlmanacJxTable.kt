package cn.renvavan.common.db.bean

import org.litepal.crud.LitePalSupport

/**
 * 当日干支吉凶表
 */
class AlmanacJxTable : LitePalSupport() {

    /**
     * 当日干支
     */
    var gan_zhi: String? = null

    /**
     * 吉神
     */
    var ji_shen: String? = null

    /**
     * 吉凶
     */
    var ji_xiong: String? = null

    /**
     * 凶神
     */
    var xiong_shen: String? = null

}
