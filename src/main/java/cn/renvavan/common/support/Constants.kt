/*
 * Holds the app-wide fixed values that other code reads by name. These are API version numbers,
 * build flags, web page and upload addresses, shared-preference keys, bus event keys, screen route
 * paths and web page extra keys. Nearly all are compile-time constants that Kotlin copies into
 * each caller, so a changed value only takes effect in callers that are rebuilt. Three values are
 * computed at run time instead: APP_ENVIRONMENT, MD5_HEAD and APK_PATH. The first read of any one
 * of them runs all three initializers together, and APK_PATH reads AppHelper.mContext, so that
 * context must be usable before that first read. APK_PATH is the package name followed by
 * "/apkStore/", a relative path with no storage root in front.
 */
package cn.renvavan.common.support

import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.MD5Utils
import cn.renvavan.common.utils.SystemUtils

/**
 * No instance is ever needed: the class body is only its companion object, so every value is read
 * as Constants.NAME, and Java callers reach the const values as static fields.
 */
class Constants {

    /**
     * Every preference and bus key string below is spelled exactly like its constant's own name
     * (KEY_JWT holds "KEY_JWT"), with DEVICE_TOKEN as the one exception holding "device_token".
     * Editing a string rather than the name stops it matching data written under the old text.
     * Because const values are inlined, a module compiled against an old value keeps using it
     * until it is rebuilt.
     */
    companion object {

        /**
         * API版本更新
         */
        const val API_VERSION_UPDATE = 1.0
        /**
         * API版本
         */
        const val API_VERSION = 1.0
        /**
        Debug
         */
        const val DEBUG = false

        /**
         *  生产环境为 true
         */
        const val AppEnvironment =  true
        /**
         * Derived from AppEnvironment when the class is first initialized. With that flag at true,
         * as it is now, this yields "production", and setting the flag to false yields "develop".
         * It is a plain val, so the choice is made once per process.
         */
        val APP_ENVIRONMENT = if (AppEnvironment) "production" else "develop"

        /**
         * Two-stage digest computed once per process: the key text is MD5-hashed as UTF-8, the
         * salt text is appended to that hash, and the combined string is hashed again as UTF-8.
         * The exact output (letter case, padding) comes from MD5Utils.MD5Encode, so changing
         * either input string or that helper changes this value for every reader.
         */
        val MD5_HEAD = MD5Utils.MD5Encode(MD5Utils.MD5Encode("YOUR_SECRET_KEY", "UTF-8") + "YOUR_SECRET_SALT", "UTF-8")

        /**
         * 隐私政策
         */
        const val PRIVACY_POLICY_URL = "https://www.rain-calendar.example/policy"
        /**
         * 用户协议
         */
        const val USER_AGREEMENT_URL = "https://www.rain-calendar.example/agreement"

        /**
         * HUAWEI隐私政策
         */
        const val HUAWEI_PRIVACY_POLICY_URL = "https://www.rain-calendar.example/policy/huaWei/"
        /**
         * HUAWEI用户协议
         */
        const val HUAWEI_USER_AGREEMENT_URL = "https://www.rain-calendar.example/agreement/huaWei/"

        /**
         * OPPO隐私政策
         */
        const val OPPO_PRIVACY_POLICY_URL = "https://www.rain-calendar.example/policy/oppo/"
        /**
         * OPPO用户协议
         */
        const val OPPO_USER_AGREEMENT_URL = "https://www.rain-calendar.example/agreement/oppo/"
        /**
         * vivo隐私政策
         */
        const val VIVO_PRIVACY_POLICY_URL = "https://www.rain-calendar.example/policy/vivo/"
        /**
         * vivo用户协议
         */
        const val VIVO_USER_AGREEMENT_URL = "https://www.rain-calendar.example/agreement/vivo/"

        /**
         * XiaoMI隐私政策
         */
        const val XIAOMI_PRIVACY_POLICY_URL = "https://www.rain-calendar.example/policy/xiaoMi/"
        /**
         * XiaoMI用户协议
         */
        const val XIAOMI_USER_AGREEMENT_URL = "https://www.rain-calendar.example/agreement/xiaoMi/"

        /**
         * 应用宝隐私政策
         */
        const val YYB_PRIVACY_POLICY_URL = "https://www.rain-calendar.example/policy/yyb/"
        /**
         * 应用宝用户协议
         */
        const val YYB_USER_AGREEMENT_URL = "https://www.rain-calendar.example/agreement/yyb/"

        /**
         * 空气质量
         */
        const val AIR_QUALITY_URL = "https://www.rain-calendar.example/appTimerRain/airStandard/"
        /**
         * AQI
         */
        const val AQI_URL = "https://www.rain-calendar.example/appTimerRain/AQIDetails/"
        /**
         * 物候
         */
        const val SEVENTYTWO_PHENOLOGY_URL = "https://tools.almanac.example/hundredFamilies/wuHouIntro/?pageFrom=0&value="

        /**
         * 定位通知
         */
        const val SP_KEY_LOCATION_IS_NOFICATION = "SP_KEY_LOCATION_IS_NOFICATION"

        /**
         * 定位是否打开
         */
        const val SP_KEY_LOCATION_PERMISSION = "SP_KEY_LOCATION_PERMISSION"
        /**
         * Camera counterpart of SP_KEY_LOCATION_PERMISSION, stored under a string equal to its own
         * name like the other preference keys.
         */
        const val SP_KEY_CAMERA_PERMISSION = "SP_KEY_CAMERA_PERMISSION"
        /**
         * 星座运势
         */
        const val SP_KEY_XINGZUO_YUNSHI = "SP_KEY_XINGZUO_YUNSHI"

        /**
         * 星座
         */
        const val SP_KEY_HOME_XINGZUO_ZODIAC = "SP_KEY_HOME_XINGZUO_ZODIAC"

        /**
         * 星座拼音
         */
        const val SP_KEY_HOME_XINGZUO_PINYIN = "SP_KEY_HOME_XINGZUO_PINYIN"
        /**
         * 缓存是否第一次进入
         */
        const val SP_KEY_IS_FIRST = "SP_KEY_IS_FIRST"


        /**
         * 天气播报
         */
        const val SP_KEY_WEATHER_VOICE = "SP_KEY_WEATHER_VOICE"

        /**
         * 今日宜忌的
         */
        const val SP_KEY_CUSTOME_RECOMMEND = "SP_KEY_CUSTOME_RECOMMEND"

        /**
         * 版本号
         */
        const val SP_KEY_VERSION_CODE = "SP_KEY_VERSION_CODE"

        /**
         * 在线apk版本号
         */
        const val SP_KEY_ONLINE_VERSION_CODE = "SP_KEY_ONLINE_VERSION_CODE"

        /**
         * 显示状态
         */
        const val SP_SHOW_STATUE = "SP_SHOW_STATUE"

        /**
         * 当前日期
         */
        const val SP_CURRENT_DATE = "SP_CURRENT_DATE"

        /**
         * 当前时间
         */
        const val SP_CURRENT_TIME = "SP_CURRENT_TIME"

        /**
         * 可见性时当前选择的日期
         */
        const val SP_VISIBILITY_DAY = "SP_VISIBILITY_DAY"

        /**
         * 可见性时当前显示的日期
         */
        const val SP_VISIBILITY_DATE = "SP_VISIBILITY_DATE"

        /**
         * 华为token
         */
        const val SP_HUAWEI_TOKEN = "SP_HUAWEI_TOKEN"

        /**
         * vivotoken
         */
        const val SP_VIVO_TOKEN = "SP_VIVO_TOKEN"

        /**
         * oppo_token
         */
        const val SP_OPPO_TOKEN = "SP_OPPO_TOKEN"

        /**
         * 小米token
         */
        const val SP_XIAOMI_TOKEN = "SP_XIAOMI_TOKEN"

        /**
         * 设备token
         */
        const val DEVICE_TOKEN = "device_token"

        /**
         * 用户id
         */
        const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * 修改时间上传到服务器
         */
        const val KEY_SYSTEM_DATE = "KEY_SYSTEM_DATE"

        /**
         * jwt
         */
        const val KEY_JWT = "KEY_JWT"

        /**
         * The explicit public modifier changes nothing, since companion members are public by
         * default. The bus key KEY_LIVEDATA_BUS_SUN_MON_PATH below uses a different string, so the
         * two never match each other even though their names overlap.
         */
        public const val KEY_SUN_MON_PATH = "KEY_SUN_MON_PATH"

        /**
         * 农历筛选要改变的背景眼睛颜色
         */
        const val KEY_LIVEDATA_BUS_SUN_MON_PATH = "KEY_LIVEDATA_BUS_SUN_MON_PATH"

        /**
         * 城市天气详情的传值
         */
        const val KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL  = "KEY_LIVEDATA_BUS_CITY_WEATHER_DETAIL"

        /**
         * 关闭两个视图
         */
        const val KEY_LIVEDATA_BUS_CLOSE_TWO_VIEW  = "KEY_LIVEDATA_BUS_CLOSE_TWO_VIEW"

        /**
         * 修改农历筛选顶部颜色
         */
        const val KEY_LIVEDATA_BUS_UPDATE_BAR_BG = "KEY_LIVEDATA_BUS_UPDATE_BAR_BG"

        /**
         * 节日传值
         */
        const val KEY_LIVEDATA_BUS_FESTIVALINFO = "KEY_LIVEDATA_BUS_FESTIVALINFO"

        /**
         * 更新按钮
         */
        const val KEY_LIVEDATA_BUS_UPDATE = "KEY_LIVEDATA_BUS_UPDATE"

        /**
         * 微信用户信息
         */
        const val KEY_LIVEDATA_BUS_WXCHAT_USERINFO_DATA = "KEY_LIVEDATA_BUS_WXCHAT_USERINFO_DATA"

        /**
         * 更新主页面
         */
        const val KEY_LIVEDATA_BUS_MAIN_PAGE = "KEY_LIVEDATA_BUS_MAIN_PAGE"

        /**
         * 更新主页面天气iD
         */
        const val KEY_LIVEDATA_BUS_MAIN_PAGE_WEATHER_ID = "KEY_LIVEDATA_BUS_MAIN_PAGE_WEATHER_ID"

        /**
         * 更新黄历
         */
        const val KEY_LIVEDATA_BUS_HOME_HUANGLI = "KEY_LIVEDATA_BUS_HOME_HUANGLI"

        /**
         * 定位成功
         */
        const val KEY_LIVEDATA_BUS_LOCATION_SECCESS = "KEY_LIVEDATA_BUS_LOCATION_SECCESS"

        /**
         * 上传头像
         */
        const val UpLoad_Img = "https://files.almanac.example/upload/calendar/headPortrait"

        /**
         * 广告开关
         */
        const val KEY_ADSWITCH = "KEY_ADSWITCH"

        /**
         * Undocumented key whose string matches its constant name, so it must stay distinct from
         * every other key string here to avoid sharing a stored entry.
         */
        const val KEY_NEWREDSHOW = "KEY_NEWREDSHOW"

        /**
         * Undocumented key following the same name-equals-string rule as KEY_NEWREDSHOW above.
         */
        const val KEY_MMSWITCH = "KEY_MMSWITCH"

        /**
         * 广告可见比例
         */
        const val KEY_ADSHOW_VISIBILITY_PERCENT = "KEY_ADSHOW_VISIBILITY_PERCENT"



        /**
         * 应用更新接口
         */
        const val VERSION_UPDATE = "https://files.almanac.example/version/new/info"
        /**
        线上base地址
         */
        const val BASE_URL = "https://www.rain-calendar.example"

        /**
         * Route paths are plain strings shaped "/group/Name", with the group being weather, my,
         * huangli, app or webview. PATH_SPLASHACTIVITY is the only one with three segments.
         * NO_AD_WEBVIEW_ACTIVITY is the only route constant without the PATH_ prefix. Nothing
         * checks these at compile time, so a path here and the path a screen declares must be kept
         * textually identical by hand.
         */
        const val PATH_CITY_MANAGE_ACTIVITY = "/weather/CityManageActivity"
        /**
         * 城市天气搜索
         */
        const val PATH_SEARCH_CITY_ACTIVITY = "/weather/SearchCityActivity"


        /**
         * 城市天气选取结果
         */
        const val PATH_SEARCH_CITY_RESULT_ACTIVITY = "/weather/SearchCityResultActivity"

        /**
         * 创建日程
         */
        const val PATH_CREATE_SCHEDULE_ACTIVITY = "/my/CreateScheduleActivity"

        /**
         * 编辑资料
         */
        const val PATH_EDITDATAACTIVITY = "/my/EditDataActivity"

        /**
         * 日期修改～～～
         */
        const val PATH_DATECHANGEACTIVITY = "/huangli/DateChangeActivity"

        /**
         * 主页面
         */
        const val PATH_MAIN = "/app/MainActivity"

        /**
         * splash
         */
        const val PATH_SPLASHACTIVITY = "/app/main/SplashActivity"

        /**
         * 选择日期
         */
        const val PATH_CHOOSEDAYSELECTACTIVITY = "/huangli/ChooseDaySelectActivity"

        /**
         * 桌面插件
         */
        const val PATH_DESK_WIDGET_ACTIVITY = "/my/DeskWidgetActivity"

        /**
         * 桌面课程插件
         */
        const val PATH_WIDGET_COURSE_ACTIVITY = "/my/WidgetCourseActivity"

        /**
         * 需要避开的时辰类型
         */
        const val PATH_AVOIDEDACTIVITY = "/huangli/TimeShouldBeAvoidedActivity"

        /**
         * 需要避开的时辰类型详情
         */
        const val PATH_AVOIDEDACTIVITYDETAIILACTIVITY = "/huangli/AvoidedActivityDetaiilActivity"

        /**
         * 账号管理页面
         */
        const val PATH_ACOUNTMANAGEACTIVITY = "/my/AcountManageActivity"
        /**
         * 关于页面
         */
        const val PATH_ABOUTMYACTIVITY = "/my/AboutMyActivity"


        /**
         * 设置页面
         */
        const val PATH_SETTINGACTIVITY = "/my/SettingActivity"
        /**
         * 系统设置
         */
        const val PATH_SYSTEMSETTINGACTIVITY = "/my/SystemSettingActivity"


        /**
         * 平台联系我们
         */
        const val PATH_CONTACT_MY_ACTIVITY = "/my/ContactMyActivity"

        /**
         * 反馈
         */
        const val PATH_FEED_BACK_ACTIVITY = "/my/FeedBackActivity"
        /**
         * 黄历避忌
         */
        const val PATH_AVOIDE_HUANGLI_ACTIVITY = "/huangli/AvoideHuangLiActivity"

        /**
         * 查看详细黄历
         */
        const val PATH_LOOK_EXPLAIN_ACTIVITY = "/huangli/LookExplainActivity"
        /**
         * 查看卦象详解
         */
        const val PATH_HEXZGRAM_ACTIVITY = "/huangli/HexzgramActivity"

        /**
         * 星宿
         */
        const val PATH_XINGXIU_HELUO_ACTIVITY = "/huangli/XingXiuHeLuoActivity"

        /**
         * 吉神方位罗盘
         */
        const val PATH_JI_SHEN_COMPASS_ACTIVITY = "/huangli/JiShenCompassActivity"

        /**
         * 切图Widget
         */
        const val PATH_WEATHER_MIDLE_WIDGET_SETTING_ACTIVITY = "/app/WeatherMidleWidgetSettingActivity"
        /**
         * 切图TimeWidget
         */
        const val PATH_WEATHER_TIME_MIDLE_WIDGET_SETTIN_ACTIVITY = "/app/WeatherTimeMidleWidgetSettinActivity"

        /**
         * 切图YiJiWidget
         */
        const val PATH_WEATHER_YIJI_WIDGET_SETTING_ACTIVITY = "/app/WeatherYiJiWidgetSettingActivity"

        /**
         * 灾害预警
         */
        const val PATH_DISASTER_WARNING_ACTIVITY = "/weather/DisasterWarningActivity"

        /**
         * 网页
         */
        const val PATH_WEBVIEW = "/webview/WebviewActivity"

        /**
         * 无标题网页
         */
        const val PATH_NO_TITLE_WEBVIEW = "/webview/NoTitleWebviewActivity"
        /**
         * 无广
         */
        const val NO_AD_WEBVIEW_ACTIVITY = "/webview/NoAdWebViewActivity"

        /**
         * 类型
         */
        const val KEY_WEBVIEW_ADTYPE = "KEY_WEBVIEW_ADTYPE"

        /**
         * 标题
         */
        const val KEY_WEBVIEW_TITLE = "KEY_WEBVIEW_TITLE"
        /**
         * 链接
         */
        const val KEY_WEBVIEW_PATH = "KEY_WEBVIEW_PATH"



        /**
         * 上传图片
         */
        const val FEEDBACK_UPLOAD_IMGS = "https://files.almanac.example/file/upload/feedback/images"

        /**
         * 上传视频
         */
        const val FEEDBACK_UPLOAD_VIDEO = "https://files.almanac.example/file/upload/feedback/video"


        /**
         * 安装包存储目录
         */
        val APK_PATH = SystemUtils.getPackageName(AppHelper.mContext) + "/apkStore/"
    }
}
