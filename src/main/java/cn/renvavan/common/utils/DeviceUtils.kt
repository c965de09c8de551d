/*
 * Reads device facts from Android's Build fields, system services and settings, and derives
 * identifiers from them. getDeviceId prefers the Android ID from DeviceId and otherwise builds a
 * UUID from hardware string lengths and the serial. getDeviceUUID joins IMEI, Android ID and
 * serial, hashes the result with SHA-1 and renders the bytes as a digit string, falling back to a
 * random UUID. isTablet caches its first answer in two private fields. The brand checks compare
 * Build.BOARD, Build.BRAND and Build.MODEL against fixed strings.
 */
package cn.renvavan.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import cn.renvavan.common.deviceid.DeviceId
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

object DeviceUtils {
    /**
     * 检查当前网络是否可用
     */
    fun checkConnectionNet(context: Context): Boolean {
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as available; with no active network the
        // result is false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }


    /**
     * 获取手机厂商
     * @return 手机厂商字符串
     */
    fun getPhoneMoble(): String {
        return Build.MANUFACTURER
    }

    fun getDeviceId(): String {
        // Calls DeviceId.getAndroidID twice with AppHelper.mContext; a null or blank result falls
        // through to the hardware-based id below.
        if (!DeviceId.getAndroidID(AppHelper.mContext).isNullOrBlank()) {
            return DeviceId.getAndroidID(AppHelper.mContext)
        }

        try {
            //获取手机硬件信息
            val serial = Build.SERIAL
            // The fixed prefix is followed by eight digits, each the length of one Build field mod
            // 10; for example a BOARD of "msm8998" (7 chars) adds the digit 7.
            val m_szDevIDShort = "3883756" +
                    Build.BOARD.length % 10 +
                    Build.BRAND.length % 10 +
                    Build.DEVICE.length % 10 +
                    Build.HARDWARE.length % 10 +
                    Build.ID.length % 10 +
                    Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 +
                    serial.length % 10

            // Each String hash is an Int widened to Long with sign extension, so a negative hash
            // fills the upper 32 bits with ones; unchanged Build values give the same UUID on
            // every call.
            val m_szDevID = UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            return m_szDevID
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Reached only when one of the Build reads above throws.
        return ""
    }

    fun getDeviceUUID(): String {
        // A random UUID only when no device part can be read.
        val uuid = getUUid()
        var deviceId = StringBuilder()
        val imei = getIMEI(AppHelper.mContext)
        val androidId = getAndroidId(AppHelper.mContext)
        val serial = getSERIAL()
        // Each non-empty part is followed by "|", so with only IMEI "123" and serial "abc"
        // present, the hashed input is "123|abc|".
        if (imei.isNotEmpty()) {
            deviceId.append(imei)
            deviceId.append("|")
        }

        if (androidId.isNotEmpty()) {
            deviceId.append(androidId)
            deviceId.append("|")
        }
        if (serial.isNotEmpty()) {
            deviceId.append(serial)
            deviceId.append("|")
        }
        if (deviceId.isNotEmpty()) {
            try {
                // If hashing fails, getHashByString returns an empty array and the rendered string
                // is empty, so control falls through to the random UUID; an exception thrown here
                // instead yields an empty string.
                deviceId = StringBuilder(bytesToHex(getHashByString(deviceId.toString())))
                if (deviceId.isNotEmpty()) {
                    return deviceId.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
        }
        return uuid

    }

    fun getUUid(): String {
        // Yields 32 lowercase hex characters with the dashes removed.
        return UUID.randomUUID().toString().replace("-", "").lowercase()
    }

    /**
     * 获取设置的IMEI唯一标识
     *
     * @param context 上下文
     * @return imei
     */
    @SuppressLint("MissingPermission")
    fun getIMEI(context: Context): String {
        var imei = ""
        try {
            val tm = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Any exception from the service lookup or the read leaves the empty default.
            imei = tm.deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return imei
    }

    // 硬件软根Android ID
    fun getAndroidId(context: Context): String {
        var androidId = ""
        try {
            // Any exception while reading the setting leaves the empty default.
            androidId = Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return androidId
    }

    /**
     * 获取手机唯一标识SERIALID
     *
     * @return SERIALID
     */
    // 硬件序列号
    fun getSERIAL(): String {
        var serialInfo = ""
        try {
            serialInfo = Build.SERIAL
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return serialInfo
    }

    /**
     * 将输入字符串转为字节数组后进行SHA1散列，失败时返回空数组
     */
    private fun getHashByString(strInput: String): ByteArray {
        return try {
            val instance = MessageDigest.getInstance("SHA1")
            instance.reset()
            instance.update(strInput.toByteArray())
            // SHA-1 yields 20 bytes.
            instance.digest()
        } catch (e: Exception) {
            "".toByteArray()
        }
    }

    /**
     * 将byte数组逐个转成十进制字符串拼接，并转为大写
     */
    private fun bytesToHex(uin: ByteArray): String {
        val buffer = StringBuilder()
        var temp: String
        val size = uin.size
        var i = 0
        while (i < size) {
            // Byte.toString gives the signed decimal value, -128 to 127, so each byte adds one to
            // four characters, and a single-digit byte gets a leading 0; bytes [-5, 3, 120] become
            // "-503120".
            temp = uin[i].toString()
            if (temp.length == 1) {
                buffer.append("0")
            }
            buffer.append(temp)
            i++
        }
        // Uppercasing leaves the digits and minus signs unchanged.
        return buffer.toString().uppercase(Locale.CHINA)
    }

    //============================ trying to get detail 平板 与 电话

    //进一步判定是否是平板
    private fun _isTablet(context: Context): Boolean {
        // The infix and binds tighter than >=, so the size bits are masked first; LARGE and XLARGE
        // both count as a tablet.
        return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun isTablet(context: Context): Boolean {
        // The first call's context decides the answer for the object's lifetime; contexts passed
        // later are ignored.
        if (sIsTabletChecked) {
            return sIsTabletValue
        }

        val result = _isTablet(context)

        sIsTabletValue = result
        sIsTabletChecked = true

        return result
    }

    private var sIsTabletChecked = false
    private var sIsTabletValue = false

    //============================ 品牌判断及版本

    //flyme
    fun isFlyme(): Boolean {
        // Needs sFlymeVersionName to be set and to contain the lowercase "flyme"; the match is
        // case-sensitive.
        return !TextUtils.isEmpty(sFlymeVersionName) && sFlymeVersionName!!.contains(FLYME)
    }

    //miui
    private var sMiuiVersionName: String? = null

    fun isMIUI(): Boolean {
        return !TextUtils.isEmpty(sMiuiVersionName)
    }

    fun isMIUIV5(): Boolean {
        return "v5" == sMiuiVersionName
    }

    fun isMIUIV6(): Boolean {
        return "v6" == sMiuiVersionName
    }

    fun isMIUIV7(): Boolean {
        return "v7" == sMiuiVersionName
    }

    fun isMIUIV8(): Boolean {
        return "v8" == sMiuiVersionName
    }

    fun isMIUIV9(): Boolean {
        return "v9" == sMiuiVersionName
    }

    //meizu check
    private val MEIZUBOARD = arrayOf("m9", "M9", "mx", "MX")

    fun isMeizu(): Boolean {
        // Uses an exact, case-sensitive match of Build.BOARD against the four board names, or else
        // the Flyme check.
        return isPhone(MEIZUBOARD) || isFlyme()
    }

    //other check
    private val BRAND = Build.BRAND
            .lowercase(Locale.getDefault())

    fun isEssentialPhone(): Boolean {
        // BRAND is lowercased once when the object is initialised, so this is a case-insensitive
        // substring test.
        val res = BRAND.contains("essential")
        return res
    }

    //z1 check
    private const val ZUKZ1 = "zuk z1"
    fun isZUKZ1(): Boolean {
        // Lowercases the model with the default locale and matches by substring; a null model
        // gives false.
        return Build.MODEL?.lowercase(Locale.getDefault())?.let { it.contains(ZUKZ1) } ?: false
    }

    //ztkc2016
    private const val ZTEC2016 = "zte c2016"
    fun isZTKC2016(): Boolean {
        return Build.MODEL?.lowercase(Locale.getDefault())?.let { it.contains(ZTEC2016) } ?: false
    }

    //flyme check
    private const val FLYME = "flyme"

    private var sFlymeVersionName: String? = null

    private fun isPhone(brands: Array<String>): Boolean {
        // A null board gives false.
        val board = Build.BOARD ?: return false
        for (brand in brands) {
            if (board == brand) {
                return true
            }
        }
        return false
    }


}
