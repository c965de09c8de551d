/*
 * Turns each life-index daily entry into an icon and a short label chosen from its type code and
 * level code. The type picks the icon and the wording family. The level picks the phrase, which is
 * put before or after a fixed category word, or stands alone. An unlisted level adds an empty
 * phrase, so only the category word or an empty label remains. An unlisted type hides both views.
 * Both views are made visible again at the start of each bind because rows are recycled.
 */
package cn.renvavan.weather.ui.fragmenr

import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import cn.renvavan.weather.R

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qweather.sdk.bean.IndicesBean

//生活服务适配器
class LifeServiceAdapter(
        val bean: IndicesBean, layoutResId: Int, data: MutableList<IndicesBean.DailyBean>?
) : BaseQuickAdapter<IndicesBean.DailyBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: IndicesBean.DailyBean) {
        val lifeRiv = helper.getView<ImageView>(R.id.lifeRiv)
        val tagViewName = helper.getView<TextView>(R.id.tvTagName)
        val st = item.level
        // Undo any hiding from an earlier bind of this recycled row, which the else branch may
        // have done.
        lifeRiv.isVisible = true
        tagViewName.isVisible = true
        when (item.type) {
            //   1	运动指数	2	洗车指数	3	穿衣指数
            //   5	紫外线指数	6	旅游指数	7	花粉过敏指数
            //   8	舒适度指数	9	感冒指数	13	化妆指数
            //     14	晾晒指数	15	交通指数	16	防晒指数
            //
            "1" -> {
                // Coil loads the drawable by its resource id into the image view.
                lifeRiv.load(R.mipmap.icon_wearther_ydzs)
                // Sport only knows levels 1 to 3. Level "4" or any other value shows just "运动".
                tagViewName.text = when (st) {
                    "1" -> "适宜"
                    "2" -> "较适宜"
                    "3" -> "较不宜"
                    else -> ""
                } + "运动"
            }
            "2" -> {
                lifeRiv.load(R.mipmap.icon_wearther_xczs)
                // For example, level "2" gives "较适宜洗车".
                tagViewName.text = when (st) {
                    "1" -> "适宜"
                    "2" -> "较适宜"
                    "3" -> "较不宜"
                    "4" -> "不宜"
                    else -> ""
                } + "洗车"
            }
            "3" -> {
                lifeRiv.load(R.mipmap.icon_wearther_cy)
                //                寒冷	冷	较冷	较舒适	舒适	热	炎热
                tagViewName.text = "天气" + when (st) {
                    "1" -> "寒冷"
                    "2" -> "冷"
                    "3" -> "较冷"
                    "4" -> "较舒适"
                    "5" -> "舒适"
                    "6" -> "热"
                    "7" -> "炎热"
                    else -> ""
                }
            }

            "5" -> {
                lifeRiv.load(R.mipmap.icon_wearther_zwxzs)
                // The UV prefix comes first, so level "5" gives "紫外线很强".
                tagViewName.text = "紫外线" + when (st) {
                    "1" -> "最弱"
                    "2" -> "弱"
                    "3" -> "中等"
                    "4" -> "强"
                    "5" -> "很强"
                    else -> ""
                }
            }
            "6" -> {
                lifeRiv.load(R.mipmap.icon_wearther_lyzs)
                tagViewName.text = when (st) {
                    "1" -> "适宜"
                    "2" -> "较适宜"
                    "3" -> "一般"
                    "4" -> "较不宜"
                    "5" -> "不适宜"
                    else -> ""
                } + "旅游"
            }
            "7" -> {
                lifeRiv.load(R.mipmap.icon_wearther_hfgm)
                tagViewName.text = when (st) {
                    "1" -> "极不易发"
                    "2" -> "不易发"
                    "3" -> "较易发"
                    "4" -> "易发"
                    "5" -> "极易发"
                    else -> ""
                } + "过敏"
            }
            "8" -> {
                lifeRiv.load(R.mipmap.icon_wearther_sszs)
                // Comfort has no category word, so an unlisted level leaves a visible but empty
                // label.
                tagViewName.text = when (st) {
                    "1" -> "舒适"
                    "2" -> "较舒适"
                    "3" -> "较不舒适"
                    "4" -> "很不舒适"
                    "5" -> "极不舒适"
                    "6" -> "不舒适"
                    "7" -> "非常不舒适"
                    else -> ""
                }
            }
            "9" -> {
                lifeRiv.load(R.mipmap.icon_wearther_gm)
                // The cold index is worded as how easily a cold is caught, such as "易发感冒".
                tagViewName.text = when (st) {
                    "1" -> "少发"
                    "2" -> "较易发"
                    "3" -> "易发"
                    "4" -> "极易发"
                    else -> ""
                } + "感冒"
            }
            "13" -> {
                lifeRiv.load(R.mipmap.icon_wearther_hzzs)
                // Makeup advice has eight levels and no category word.
                tagViewName.text = when (st) {
                    "1" -> "保湿"
                    "2" -> "保湿防晒"
                    "3" -> "去油防晒"
                    "4" -> "防脱水防晒"
                    "5" -> "去油"
                    "6" -> "防脱水"
                    "7" -> "防晒"
                    "8" -> "滋润保湿"
                    else -> ""
                }
            }
            "14" -> {
                lifeRiv.load(R.mipmap.icon_wearther_lszs)
                // Drying levels run from "极适宜" down to "不适宜", followed by "晾晒".
                tagViewName.text = when (st) {
                    "1" -> "极适宜"
                    "2" -> "适宜"
                    "3" -> "基本适宜"
                    "4" -> "不太适宜"
                    "5" -> "不宜"
                    "6" -> "不适宜"
                    else -> ""
                } + "晾晒"
            }
            "15" -> {
                lifeRiv.load(R.mipmap.icon_wearther_jtzs)
                // Traffic puts its category word first, so level "1" gives "交通良好".
                tagViewName.text = "交通" + when (st) {
                    "1" -> "良好"
                    "2" -> "较好"
                    "3" -> "一般"
                    "4" -> "较差"
                    "5" -> "很差"
                    else -> ""
                }
            }
            "16" -> {
                lifeRiv.load(R.mipmap.icon_wearther_fs)
                // Sun protection shows only the strength word, with no category word.
                tagViewName.text = when (st) {
                    "1" -> "弱"
                    "2" -> "较弱"
                    "3" -> "中等"
                    "4" -> "强"
                    "5" -> "极强"
                    else -> ""
                }
            }
            else -> {
                // Any type code not matched above, such as "4", hides both views.
                lifeRiv.isVisible = false
                tagViewName.isVisible = false
            }
        }
    }
}
