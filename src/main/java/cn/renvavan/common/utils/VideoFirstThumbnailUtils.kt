/*
 * Grabs a frame near the start of a video, given a local path or a network URL, and shrinks it
 * according to the MediaStore thumbnail kind. Errors from the retriever are printed and give a
 * null result. The retriever is released in finally whether or not the grab worked.
 */
package cn.renvavan.common.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import java.io.IOException
import java.util.Hashtable

object VideoFirstThumbnailUtils {
    /**
     * 获取视频第一帧截图
     * @param filePath 视频路径
     * @param kind 缩略图类型
     */
    @Throws(IOException::class)
    fun createVideoThumbnail(filePath: String, kind: Int): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            if (filePath.startsWith("http://") || filePath.startsWith("https://") || filePath.startsWith(
                    "widevine://"
                )
            ) {
                // Strings with the http, https or widevine scheme go through the overload that
                // takes request headers (here an empty map); anything else is treated as a file
                // path.
                retriever.setDataSource(filePath, Hashtable<String, String>())
            } else {
                retriever.setDataSource(filePath)
            }
            // Time 0 with OPTION_CLOSEST_SYNC asks for the sync frame nearest the start of the
            // video.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            }
        }
        if (bitmap == null) return null
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            val w = bitmap.width
            val h = bitmap.height
            val param = 512
            // For MINI_KIND the longer side is capped at 512 and the aspect ratio is kept. For
            // example, 1920x1080 gives scale 512/1920 ≈ 0.2667, so the result is 512x288.
            if (Math.max(w, h) > param) {
                val scale = param / Math.max(w, h).toFloat()
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(scale * w), Math.round(scale * h), true)
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // For MICRO_KIND the frame is cropped and scaled to 96x96, and OPTIONS_RECYCLE_INPUT
            // recycles the full-size frame. Any other kind returns the frame unscaled.
            bitmap =
                ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
        }
        return bitmap
    }
}
