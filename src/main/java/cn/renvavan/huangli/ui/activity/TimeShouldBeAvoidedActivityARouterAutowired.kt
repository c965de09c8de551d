/*
 * Copies the int extras "year", "month" and "day" from the activity's intent into its matching
 * fields. When an extra is missing, the field keeps its current value, which is -1 by default.
 */
package cn.renvavan.huangli.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 TimeShouldBeAvoidedActivity 注入路由参数，ARouter 按类名查找此类
 */
class `TimeShouldBeAvoidedActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if any object other than a TimeShouldBeAvoidedActivity is
        // passed.
        val substitute = `object` as TimeShouldBeAvoidedActivity
        substitute.year = substitute.intent.getIntExtra("year", substitute.year)
        substitute.month = substitute.intent.getIntExtra("month", substitute.month)
        substitute.day = substitute.intent.getIntExtra("day", substitute.day)
    }
}
