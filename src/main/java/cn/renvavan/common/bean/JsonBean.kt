/*
 * Two-level picker data in which each entry has a name and an optional list of cities, and each
 * city has a name and optional area strings.
 */
package cn.renvavan.common.bean

import com.contrarywind.interfaces.IPickerViewData

class JsonBean : IPickerViewData {
    var name: String? = null
    var city: List<CityBean>? = null

    class CityBean : IPickerViewData {
        var name: String? = null
        var area: List<String>? = null

        override fun getPickerViewText(): String {
            // Name must be set before the picker reads it, because a null name throws
            // NullPointerException.
            return name!!
        }
    }

    override fun getPickerViewText(): String {
        return name!!
    }
}
