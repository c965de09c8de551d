/*
 * Reads a text asset into one string and turns a JSON array string into a list of JsonBean objects
 * with Gson. The result of getJson can be passed to parseData. Both methods catch failures and
 * return partial or empty results instead of throwing.
 */
package cn.renvavan.common.utils

import android.content.Context
import cn.renvavan.common.bean.JsonBean
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import org.json.JSONArray

object GetJsonDataUtil {
    var line: String? = null
    //获取assets本地文件
    fun getJson(context: Context, fileName: String?): String? {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            BufferedReader(InputStreamReader(assetManager.open(fileName!!))).use { bf ->
                var line: String? = null
                // readLine drops line breaks, so the lines are joined with no separator, which
                // leaves JSON content intact.
                while (bf.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            // On an IOException, whatever was read so far is returned. If the asset cannot be
            // opened, that is an empty string.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    //解析数据 并且保存集合中
    fun parseData(json: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            // Text that is not a valid JSON array throws here, which is caught below and gives an
            // empty list.
            val data = JSONArray(json)
            val gson = Gson()
            for (i in 0 until data.length()) {
                // Each array element is turned back into text, and Gson then maps it onto
                // JsonBean.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            // A failure partway through keeps the beans already added, so the list may be partial.
            e.printStackTrace()
        }
        return detail
    }
}
