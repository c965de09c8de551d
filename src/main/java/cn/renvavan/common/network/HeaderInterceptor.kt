/*
 * Adds signing and client-identity headers to each outgoing OkHttp request. For POST requests the
 * body parameters are gathered into a map, serialized by createSign2 in descending key order as
 * key=value pairs joined by '&', and MD5-hashed; other methods hash the empty string instead. That
 * hash is prefixed with the current millisecond timestamp, followed by a fixed salt and hashed
 * again into the Grape header, sent together with the timestamp. The request is then rebuilt with
 * the extra headers and passed on down the chain.
 */
package cn.renvavan.common.network

import cn.renvavan.common.support.Constants
import cn.renvavan.common.utils.AppHelper
import cn.renvavan.common.utils.DeviceUtils
import cn.renvavan.common.utils.MD5Utils
import cn.renvavan.common.utils.SystemUtils

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Comparator
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only POST bodies feed the signature; every other method signs over the empty string.
        val sign: String = if ("POST" == request.method) {
            rebuildPostRequest(request)
        } else {
            ""
        }
        val MD5Sign1 = MD5Utils!!.MD5Encode(sign, "UTF-8")
        val timeStamp = System.currentTimeMillis().toString()
        // The timestamp is hashed in, so the same body gives a different Grape value each
        // millisecond.
        val MD5Sign2 = MD5Utils!!.MD5Encode(timeStamp + MD5Sign1 + "YOUR_SIGN_SALT", "UTF-8")
        val headers = request.headers.newBuilder()
                .add("Grape", MD5Sign2!!)
                .add("timeStamp", timeStamp)
                .add("AppChannel", SystemUtils.channel!!)
                .add("AppVersion",SystemUtils.getVersionName(AppHelper.mContext)!!)
                .add("ApiVersion",1f.toString())
                .add("AppEnvironment", Constants.APP_ENVIRONMENT)
                .add("AppDeviceId", DeviceUtils.getDeviceId())
                .add("AppPlatform", "Android")
                .add("AppProject", "JiShiYuWeather")
                .build()
        // add() appends, so an existing header of the same name stays beside the new one.
        val newRequest = request.newBuilder().headers(headers).build()
        return chain.proceed(newRequest)
    }

    private fun rebuildPostRequest(request: Request): String {
        var sign: String
        // Form fields go straight into a TreeMap; when a name repeats, its last value wins.
        if (request.body is FormBody) {
            val map = TreeMap<String, String>()
            val body = request.body as FormBody?
            for (i in 0 until body!!.size) {
                map[body.name(i)] = body.value(i)
            }
            for ((key, value) in map) {
            }
            sign = createSign2(map)
        } else {
            // Any other body is read as URL-encoded text, e.g. "a=1&b=x%20y" decodes to "a=1&b=x
            // y" and becomes {a=1, b=x y}.
            val requestBody = request.body
            val buffer = Buffer()
            var param: String? = ""
            try {
                // A POST with no body throws here; if decoding fails, the raw undecoded text is
                // kept in param.
                requestBody!!.writeTo(buffer)
                var charset = Charset.forName("UTF-8")

                val contentType = requestBody.contentType()
                if (contentType != null) {
                    // Uses the body's declared charset, falling back to UTF-8 when it names none.
                    charset = contentType.charset(Charset.forName("UTF-8"))!!
                }
                var sign1="";
                sign1 = buffer.readString(charset)
                param = sign1
                param = URLDecoder.decode(sign1, "UTF-8")
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            val map = TreeMap<String, String>()
            val split = param!!.split("&".toRegex()).toTypedArray()
            for (ll in split) {
                val mm = ll.split("=".toRegex(), 2).toTypedArray()
                // Pieces without '=' are dropped; the split limit of 2 keeps any further '='
                // inside the value.
                if (mm.size==2){
                    map[mm[0]] = mm[1]
                }
            }
            sign = createSign2(map)
        }
        return sign
    }


    private fun createSign2(parameters: TreeMap<String, String>): String {
        val sb = StringBuffer()
        // Keys run in descending order, e.g. {a=1, b=} yields "b=&a=1&" before trimming.
        val reverseTreeMap = TreeMap<String, String>(Comparator { o1, o2 -> o2!!.compareTo(o1!!) })
        reverseTreeMap.putAll(parameters)
        for (key in reverseTreeMap.keys) {
            val value = parameters[key]
            if (value == null || "" == value) {
                sb.append("$key=&")
            } else {
                sb.append("$key=$value&")
            }
        }
        // Drops the trailing '&'; an empty map yields an empty string.
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }
        return sb.toString()
    }

    private fun getParamContent(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    /**
     * Records each class name up to Object by creating a new instance of every superclass through
     * its no-arg constructor, so it throws if any superclass cannot be built that way.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun seeSuper(obj: Any, props: MutableList<String>): List<String> {
        val clazz = obj.javaClass
        props.add(clazz.getName())
        //获取父类
        val superClass = clazz.superclass
        if (null != superClass) {
            val superObj = superClass.newInstance()
            return seeSuper(superObj!!, props)
        }
        return props
    }
}
