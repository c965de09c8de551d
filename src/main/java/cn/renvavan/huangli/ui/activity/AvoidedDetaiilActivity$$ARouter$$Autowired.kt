/*
 * Fills the routed fields of AvoidedDetaiilActivity from its launching intent: inject casts the
 * target to that activity, keeps the current type when no "type" extra is present, and sets title
 * from the "title" extra, which leaves it null when that extra is absent.
 */
package cn.renvavan.huangli.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AvoidedDetaiilActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AvoidedDetaiilActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.title = substitute.intent.getStringExtra("title")
    }
}
