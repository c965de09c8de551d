/*
 * Holds the string constants the app widgets share: action names for creating and refreshing each
 * widget size, paired key and value flags for each widget kind, and event names that announce a
 * successful creation. Nothing here runs. Every sender and receiver must use the same constant, so
 * changing a value changes what both sides match on.
 */
package cn.renvavan.my.widget

object ConfigWidget {

    /**
     * Every action except CLICK_CURRENT_TIME carries the "appwidget." prefix, so code matching on
     * that prefix would miss CLICK_CURRENT_TIME.
     */
    const val CLICK_REFRESH_ACTION = "appwidget.CLICK_REFRESH_ACTION"
    const val CREATE_SMALL_CURRENT_WIDGET_ACTION = "appwidget.CREATE_SAMLL_CURRENT_WIDGET_ACTION"
    const val CREATE_THREE_DAYS_WIDGET_ACTION = "appwidget.CREATE_THREE_DAYS_WIDGET_ACTION"
    const val CLICK_CURRENT_TIME = "CLICK_CURRENT_TIME"

    const val CREATE_FIVE_DAYS_WIDGET_ACTION = "appwidget.CREATE_FIVE_DAYS_WIDGET_ACTION"

    const val CREATE_MIDLE_CURRENT_WIDGET_ACTION = "appwidget.CREATE_MIDLE_CURRENT_WIDGET_ACTION"
    const val CLICK_MIDLE_REFRESH_ACTION = "appwidget.CLICK_MIDLE_REFRESH_ACTION"

    // 小时天气
    const val ADD_NOW_WEATHER_SMALL_FLAG = "ADD_NOW_WEATHER_SMALL_FLAG"
    /**
     * Each ADD_..._FLAG key pairs with the IS_ADD value below it. The four values are distinct, so
     * giving two kinds the same value would make them indistinguishable to any code comparing
     * them.
     */
    const val NOW_WEATHER_SMALL_IS_ADD_FLAG = "3"

    // 中等天气
    const val ADD_NOW_WEATHER_MIDLE_FLAG = "ADD_NOW_WEATHER_MIDLE_FLAG"
    const val NOW_WEATHER_MIDLE_IS_ADD_FLAG = "2"

    // 七日天气
    const val ADD_FIVE_DAYS__FLAG = "ADD_FIVE_DAYS__FLAG"
    const val FIVE_DAYS_IS_ADD_FLAG = "1"

    // 三日天气
    const val ADD_THREE_DAYS__FLAG = "ADD_THREE_DAYS__FLAG"
    const val THREE_DAYS_IS_ADD_FLAG = "0"

    // 小时天气小组件创建成功
    const val EVENT_WIDGET_CREATE_SUCCESS_SMALL = "EVENT_WIDGET_CREATE_SUCCESS_SMALL"
    // 七日天气创建成功
    const val EVENT_WIDGET_CREATE_SUCCESS_FIVE = "EVENT_WIDGET_CREATE_SUCCESS_FIVE"
    // 三日天气创建成功
    const val EVENT_WIDGET_CREATE_SUCCESS_THREE = "EVENT_WIDGET_CREATE_SUCCESS_THREE"
    // 中等尺寸创建成功
    const val EVENT_WIDGET_CREATE_SUCCESS_MIDLE = "EVENT_WIDGET_CREATE_SUCCESS_MIDLE"

}
