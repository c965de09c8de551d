/*
 * Shows three titled text sections taken from the TodayJixiongData passed in the intent extra
 * "data". These are its heTuLuoShu, xingXiu and shiErShen info. Each title goes into a key view,
 * and each intro, stored as a JSON array string, is joined into a value view. The toolbar shows
 * the lunar date that GanZhiUtil.getLunar builds from the data's date. One StringBuffer is reused
 * for all three joins.
 */
package cn.renvavan.huangli.ui.activity

import android.os.Bundle
import android.widget.TextView

import cn.renvavan.common.base.BaseActivity
import cn.renvavan.common.utils.calendar.GanZhiUtil
import cn.renvavan.common.widget.HanDingJianDaSongTextView
import cn.renvavan.huangli.R
import cn.renvavan.huangli.databinding.ActivityXingxiuHeluoLayoutBinding
import cn.renvavan.huangli.resp.TodayJixiongData

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON

/**
 * 星宿河洛
 */
@Route(path = "/huangli/XingXiuHeLuoActivity")
class XingXiuHeLuoActivity : BaseActivity<ActivityXingxiuHeluoLayoutBinding>() {

    /**
     * Shared by all three sections, so it is cleared with setLength(0) before each join; otherwise
     * earlier text would be prepended to the next section.
     */
    val strValue1 = StringBuffer()
    override fun getLayoutId(): Int {
        return R.layout.activity_xingxiu_heluo_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarBackFinish()
        val data = intent.getSerializableExtra("data") as TodayJixiongData
        data?.let {
            // The date must have at least three "-"-separated parts, or the indexing below throws.
            // The parts are passed on as strings unchanged, so any zero padding is kept.
            val dateSplit = data.date.split("-")
            val lunar = GanZhiUtil.getLunar(dateSplit[0], dateSplit[1], dateSplit[2])
            setToolbarTitle(lunar)
            findViewById<HanDingJianDaSongTextView>(R.id.tvKey1).text =
                data.heTuLuoShuInfo.heTuLuoShuMainTitle
            // fastjson parses the intro as a JSON array and converts each element to String. The
            // elements are appended with no separator, so ["ab","cd"] shows as "abcd".
            var heTuLuoShuIntro = JSON.parseArray(data.heTuLuoShuInfo.heTuLuoShuIntro)
                .toJavaList(String::class.java)
            strValue1.setLength(0)
            heTuLuoShuIntro.forEach {
                strValue1.append(it)
            }
            findViewById<TextView>(R.id.tvValue1).text = strValue1.toString()

            findViewById<HanDingJianDaSongTextView>(R.id.tvKey2).text =
                data.xingXiuInfo.xingXiuMainTitle
            var xingXiuIntro = JSON.parseArray(data.xingXiuInfo.xingXiuIntro)
                .toJavaList(String::class.java)
            strValue1.setLength(0)
            xingXiuIntro.forEach {
                strValue1.append(it)
            }
            findViewById<TextView>(R.id.tvValue2).text = strValue1.toString()

            findViewById<HanDingJianDaSongTextView>(R.id.tvKey3).text =
                data.shiErShenInfo.shiErShenMainTitle
            var shiErShenIntro = JSON.parseArray(data.shiErShenInfo.shiErShenIntro)
                .toJavaList(String::class.java)
            strValue1.setLength(0)
            shiErShenIntro.forEach {
                strValue1.append(it)
            }
            findViewById<TextView>(R.id.tvValue3).text = strValue1.toString()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the buffer when the activity is destroyed.
        strValue1?.let {
            strValue1.setLength(0)
        }
    }
}
