package cn.renvavan.common.utils

import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {

    /**
     * Where the update APK is downloaded: the app's external files folder "apkStore", or its
     * internal files folder when there is no external storage.
     */
    val PATH: String
        get() = (AppHelper.mContext.getExternalFilesDir("apkStore") ?: AppHelper.mContext.filesDir).absolutePath

    const val DES_TFILE_NAME = "jishiyu.apk"

    /**
     * The MIME type for the file's extension, the any-type wildcard when it is unknown.
     */
    fun getMIMEType(file: File): String {
        val extension = file.extension.lowercase()
        if (extension == "apk") {
            return "application/vnd.android.package-archive"
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }
}
