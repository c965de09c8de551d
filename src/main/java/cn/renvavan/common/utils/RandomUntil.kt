/*
 * Returns a random Int from 0 to endNum minus one, or 0 when endNum is not positive.
 */
package cn.renvavan.common.utils

import java.util.Random

object RandomUntil {
    fun getNum(endNum: Int): Int {
        var num: Int = 0
        if (endNum > 0) {
            num = Random().nextInt(endNum)
        }
        return num
    }

}
