package cn.renvavan.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DataCacheManager {

    /**
     * A byte count as text in the largest fitting unit with two decimals, e.g. 1536 gives
     * "1.50KB" and 3 gives "3Byte".
     */
    fun getFormatSize(size: Long): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        if (size < 1024) {
            return size.toString() + "Byte"
        }
        var value = BigDecimal(size).divide(BigDecimal(1024))
        var unit = 0
        while (value >= BigDecimal(1024) && unit < units.size - 1) {
            value = value.divide(BigDecimal(1024))
            unit++
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }
}
