package cn.renvavan.common.db.bean

import org.litepal.crud.LitePalSupport

/**
 * 当日详情解释
 */
class AlmanacExplainTable : LitePalSupport() {

    /**
     * 当日详情解释key
     */
    var explain_key: String? = null

    /**
     * 当日详情解释value
     */
    var explain_value: String? = null

}
