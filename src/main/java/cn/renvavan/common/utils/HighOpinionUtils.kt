package cn.renvavan.common.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

object HighOpinionUtils {

    /**
     * 去应用商店好评
     */
    fun toPhoneModuleMarket(activity: Activity) {
        // Brands that match no branch keep the empty string, so launchAppStore sends the intent
        // with no target package and the system picks the handler.
        var marketType = ""
        when (DeviceUtils.getPhoneMoble()) {
            "Xiaomi" -> marketType = "com.xiaomi.market"
            "OPPO" -> marketType = "com.heytap.market"
            "vivo" -> marketType = "com.bbk.appstore"
            "Meizu" -> marketType = "com.meizu.mstore"
            "HUAWEI" -> marketType = "com.huawei.appmarket"
        }
        // For this brand the package from the switch is not used. The first candidate found among
        // installed packages wins, checked in list order.
        if ("OPPO" == DeviceUtils.getPhoneMoble()) {
            val listMarkets = arrayListOf(
                "com.oppo.market",
                "com.heytap.market"
            )
            val list =ArrayList<String>()
            // Flag 0 asks for no extra package details, and only the package names are collected.
            activity.packageManager.getInstalledPackages(0).forEach {
                list.add(it.packageName)
            }
            val marketRequest = listMarkets.find { marketList ->
                list.contains(marketList)
            }
            launchAppStore(activity, marketRequest!!)
        } else {
            launchAppStore(activity, marketType)
        }
    }

    private fun launchAppStore(activity: Activity, newLaunchStr: String) {
        try {
            val uri =
                Uri.parse("market://details?id=${SystemUtils.getPackageName(activity)}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // setPackage limits the intent to that one store app, and an empty name leaves it
            // open.
            if (!TextUtils.isEmpty(newLaunchStr)) {
                intent.setPackage(newLaunchStr)
            }
            // FLAG_ACTIVITY_NEW_TASK starts the store in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no app handles the intent, startActivity throws, the empty catch swallows it, and
            // the call does nothing.
            activity.startActivity(intent)
        } catch (e: Exception) {
        }
    }
}
