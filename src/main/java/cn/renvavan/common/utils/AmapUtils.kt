package cn.renvavan.common.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * One-shot location through AMap: each getcurrentLocation asks for one fix and hands it to the
 * listener, onSuccess when AMap reports error code 0, onError otherwise.
 */
class AmapUtils private constructor() {

    interface AmapLocationSuccessListener {
        fun onSuccess(mAMapLocation: AMapLocation)
        fun onError(mAMapLocation: AMapLocation)
    }

    fun getcurrentLocation(listener: AmapLocationSuccessListener) {
        val client = AMapLocationClient(AppHelper.mContext)
        client.setLocationOption(AMapLocationClientOption())
        client.setLocationListener { location ->
            client.onDestroy()
            if (location.errorCode == 0) listener.onSuccess(location) else listener.onError(location)
        }
        client.startLocation()
    }

    companion object {
        private val utils by lazy { AmapUtils() }

        fun getInstance(): AmapUtils? = utils
    }
}
