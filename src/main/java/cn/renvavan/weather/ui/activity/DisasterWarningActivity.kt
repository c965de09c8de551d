/*
 * Shows one city's current warning. initData titles the toolbar with the city name, registers an
 * observer on the view model's warning LiveData and only then asks for the warning by weatherCode.
 * A code other than 200, or a missing warningInfo, sets just the title view to a no-warning
 * message. Otherwise the icon is loaded with Coil and each text view is filled from the warning,
 * with the explanations joined into a single text.
 */
package cn.renvavan.weather.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.network.BaseResp
import cn.renvavan.common.network.net.IStateObserver
import cn.renvavan.weather.R
import cn.renvavan.weather.resp.WarningInfoData
import cn.renvavan.weather.viewModel.WeatherViewModel

import coil.load

import com.alibaba.android.arouter.facade.annotation.Route

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The whole current warning of one city, opened from the warning banner with the extras
 * weatherCode and cityName. It asks the warning service again rather than taking the banner's
 * copy.
 */
@Route(path = "/weather/DisasterWarningActivity")
class DisasterWarningActivity : BaseActivity<ViewDataBinding>() {
    private val mViewModel: WeatherViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_disaster_warning_layout

    override fun initData(savedInstanceState: Bundle?) {
        // If cityName is missing, the title is just the 预警 suffix.
        setToolbarTitle("${intent.getStringExtra("cityName") ?: ""}预警")
        setToolbarBackFinish()
        mViewModel.warningInfoDataLiveData.observe(this, object : IStateObserver<WarningInfoData?>(null) {
            override fun onChanged(response: BaseResp<WarningInfoData?>) {
                val info = response.data?.warningInfo
                // Code and data are checked together, so a 200 response with no warningInfo is
                // handled like a failure.
                if (response.code != 200 || info == null) {
                    findViewById<TextView>(R.id.tvWarningTitle).text = "暂无预警信息"
                    return
                }
                findViewById<ImageView>(R.id.ivWarningIcon).load(info.warningIcon)
                findViewById<TextView>(R.id.tvWarningTitle).text = info.warningTitle
                // Sender and publish time share one line, separated by two spaces.
                findViewById<TextView>(R.id.tvWarningSender).text = "${info.warningSender}  ${info.warningPubTime}"
                findViewById<TextView>(R.id.tvWarningText).text = info.warningText
                findViewById<TextView>(R.id.tvDefenseGuide).text = info.warningDefenseGuide
                // Each explanation as its title over its text, a blank line between them.
                findViewById<TextView>(R.id.tvWarningExplain).text =
                    info.warningExplainList.joinToString("\n\n") { "${it.warningTitle}\n${it.warningExplain}" }
            }

            override fun onReload(v: View?) {
            }
        })
        // A missing weatherCode is sent as an empty string rather than skipping the request.
        mViewModel.infoWarning(intent.getStringExtra("weatherCode") ?: "")
    }
}
