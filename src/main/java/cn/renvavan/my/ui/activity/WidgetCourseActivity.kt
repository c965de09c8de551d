/*
 * Shows a tutorial screen with a titled toolbar whose back action closes it. Other code opens it
 * through the companion's startActivity, which launches it from a given Context.
 */
package cn.renvavan.my.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.my.R
import cn.renvavan.my.databinding.ActivityWidgetCourseLayoutBinding

class WidgetCourseActivity : BaseActivity<ActivityWidgetCourseLayoutBinding>() {
    override fun getLayoutId() = R.layout.activity_widget_course_layout
    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context,WidgetCourseActivity::class.java))
        }
    }
    override fun initData(savedInstanceState: Bundle?) {
        setToolbarTitle("教程")
        setToolbarBackFinish()
    }
}
