/*
 * Copies the route extras year, month, day and positionClick from the intent into
 * LookExplainActivity. Each field's current value is the default, so absent extras leave -1 or 0.
 */
package cn.renvavan.huangli.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LookExplainActivity$$ARouter$$Autowired`:ISyringe
{

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a LookExplainActivity; the cast throws for anything else.
        val substitute = `object` as LookExplainActivity
        substitute.year = substitute.intent.getIntExtra("year",substitute.year)
        substitute.month = substitute.intent.getIntExtra("month",substitute.month)
        substitute.day = substitute.intent.getIntExtra("day",substitute.day)
        substitute.positionClick = substitute.intent.getIntExtra("positionClick",substitute.positionClick)

    }

}
