package cn.renvavan.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import cn.renvavan.common.support.Constants
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxChatQQUTils private constructor() {

    companion object {
        private const val WX_APP_ID = "YOUR_WX_APP_ID"
        private const val WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID"

        private val instance by lazy { WxChatQQUTils() }

        fun get(): WxChatQQUTils = instance
    }

    /**
     * Sends a WeChat chat card that opens the mini program's page for type ("huangli") on date.
     * text is the card title; the card picture is the current screen. Nothing happens when WeChat
     * is not installed.
     */
    fun share2WxMiniPrograms(activity: Activity, date: String, text: String, type: String) {
        val api = WXAPIFactory.createWXAPI(activity, WX_APP_ID)
        val miniProgram = WXMiniProgramObject()
        miniProgram.webpageUrl = Constants.BASE_URL
        miniProgram.userName = WX_MINI_PROGRAM_ID
        miniProgram.path = "pages/$type/$type?date=$date"
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
        val message = WXMediaMessage(miniProgram)
        message.title = text
        message.setThumbImage(screenThumb(activity))
        val req = SendMessageToWX.Req()
        req.transaction = "miniProgram" + System.currentTimeMillis()
        req.message = message
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * The activity's window drawn at 300 x 240, the size WeChat shows for a mini program card.
     */
    private fun screenThumb(activity: Activity): Bitmap {
        val view = activity.window.decorView
        val thumb = Bitmap.createBitmap(300, 240, Bitmap.Config.RGB_565)
        val canvas = Canvas(thumb)
        if (view.width > 0 && view.height > 0) {
            canvas.scale(300f / view.width, 240f / view.height)
            view.draw(canvas)
        }
        return thumb
    }
}
