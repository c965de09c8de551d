package cn.renvavan.huangli.resp

/**
 * Data class, so entries with equal res, name and time compare equal.
 */
data class ConstellationDailogData(
    val res: Int, // 图片资源id
    val name: String, // 星座名称
    val time: String // 星座时间
)
