package cn.renvavan.quality.resp

import com.qweather.sdk.bean.air.AirDailyBean

/**
 * 备注: 未来五天 空气质量
 */
data class FiveDayAirQualityBeanData(
    var date: String,
    var bean: AirDailyBean
)
