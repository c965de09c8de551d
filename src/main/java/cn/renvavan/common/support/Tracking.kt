/*
 * Holds the analytics event ID strings used across the app, for example the two store-review IDs
 * that the review popup passes to MobclickAgent.onEvent. Dotted IDs pair a screen or report prefix
 * with an action, as "almanac.compass" under "almanac", while report roots use an underscore
 * suffix such as "compass_report".
 */
package cn.renvavan.common.support

/**
 * Each value is the exact ID sent to the analytics service, so editing a string starts a new event
 * series there, while renaming a constant only affects code that refers to it.
 */
object Tracking {
    //自定义事件
    const val MAIN_SCREEN = "mainScreen"

    const val WEATHER_SCREEN = "weather"

    const val ALMANAC_SCREEN = "almanac"
    /**
     * The suffixes after "almanac.today_" are kept as written and are only ever compared as plain
     * strings.
     */
    const val ALMANAC_TODAY_HETULUOSHU = "almanac.today_heTuLuoShu"
    const val ALMANAC_TODAY_XINGXIU = "almanac.today_xingXiu"
    const val ALMANAC_TODAY_JIUGONGFEIXING = "almanac.today_jiuGongFeiXing"
    const val ALMANAC_TODAY_SHIERSHEN = "almanac.today_shiErShen"
    const val ALMANAC_TODAY_HEXAGRAM = "almanac.today_hexagram"
    //选择日期
    const val ALMANAC_SELECTDATE = "almanac.selectDate"
    //指南针
    const val ALMANAC_COMPASS = "almanac.compass"
    //查看详图
    const val ALMANAC_LOOKEXPLAIN = "almanac.lookExplain"
    //择日查询
    const val ALMANAC_ZERICHAXUN = "almanac.zeRiChaXun"
    //时辰宜忌
    const val ALMANAC_SHICHENYIJI = "almanac.shiChenYiJi"

    //分享按钮
    const val ALMANAC_SHARE = "almanac.share"

    //添加城市
    const val WEATHER_ADD = "weather.addCity"

    //播报
    const val WEATHER_VOICE = "weather.voice"

    //灾害预警
    const val WEATHER_DISASTER = "weather.disaster"

    //自定义事件
    //使用指南针
    const val COMPASS_REPORT = "compass_report"

    //指南针页面中使用
    const val COMPASS_REPORT_USE = "compass_report.use"

    //择吉列表
    const val ZERI_LIST_REPORT = "zeRi_list_report"

    //择吉列表页择吉的按钮
    const val ZERI_LIST_REPORT_DETAIL = "zeRi_list_report.detail"

    //择吉详情页
    const val ZERI_DETAIL_REPORT = "zeRi_detail_report"

    //分享
    const val ZERI_DETAIL_REPORT_SHARE = "zeRi_detail_report.share"

    //查看详解
    const val LOOKEXPLAIN_REPORT = "lookExplain_report"

    /**
     * DialogHighOpinion logs REVIEW when the user accepts the review prompt and REJECT when they
     * decline it.
     */
    const val FIND_STOREREVIEWS_REVIEW = "find.storeReviews.review"
    const val FIND_STOREREVIEWS_REJECT = "find.storeReviews.reject"

    //时辰宜忌
    const val SHICHENYIJI_REPORT = "shiChenYiJi_report"

    //时辰养生
    const val SHICHENYIJI_REPORT_SHICHENYANGSHENG = "shiChenYiJi_report.shiChenYangSheng"
}
