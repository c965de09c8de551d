package cn.renvavan.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * One preferences file for the whole app, opened on AppHelper.mContext. A value is read back with
 * the getter of the type it was put with.
 */
object SpUtils {
    private const val SP_NAME = "jishiyu_sp"

    private val sp: SharedPreferences
        get() = AppHelper.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, def: String? = null): String? = sp.getString(key, def)

    fun getInt(key: String, def: Int = 0): Int = sp.getInt(key, def)

    fun getLong(key: String, def: Long = 0L): Long = sp.getLong(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    /**
     * String, Int, Long, Boolean and Float keep their type; any other value is stored as its
     * toString().
     */
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
