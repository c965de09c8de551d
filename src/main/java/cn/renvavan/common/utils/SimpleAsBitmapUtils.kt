package cn.renvavan.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.widget.NestedScrollView

object SimpleAsBitmapUtils {

    /**
     * The top height pixels of the scroll view as it shows now, as wide as the view.
     */
    fun shotScrollHeightView(scrollView: NestedScrollView, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }
}
