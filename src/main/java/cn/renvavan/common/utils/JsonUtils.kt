package cn.renvavan.common.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Gson parsing that answers null, not an exception, for a null, blank or malformed text.
 */
object JsonUtils {
    private val gson = Gson()

    fun <T> parseByGson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Parses a JSON array whose elements are objects of clazz.
     */
    fun <T> parseToArrayList(json: String?, clazz: Class<T>): ArrayList<T>? {
        return try {
            gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, clazz).type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
