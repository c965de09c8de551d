package cn.renvavan.my.widget.fiveweathermidle

/**
 * One entry of the cached WEATHER_SEVEN_DAY JSON list. Property names must match its keys.
 */
data class WeekWeather(
    val text: String,//'天气情况（白天）',
    val textNight: String,//'天气情况（晚上）',
    val time: String,//'日期',
    val icon: String,//'天气图标',
    val max: String,//'最高温度',
    val min: String,//'最低温度',
    val week: String,//'星期',
    val WindDirDay: String,//'风向（白天）',
    val WindScaleDay: String,//'风力（白天）'
)
