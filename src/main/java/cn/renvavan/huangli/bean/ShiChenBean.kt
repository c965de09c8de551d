package cn.renvavan.huangli.bean

/**
 * 时辰吉凶
 */
data class ShiChenBean(val shiChenList: List<ShiChen>)
