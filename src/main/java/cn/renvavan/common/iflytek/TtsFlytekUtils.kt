/*
 * Wraps the iFlytek cloud speech synthesizer in one lazily created object reached through get().
 * initTts must run first. It keeps the application context and voice, builds the synthesizer, and
 * sets cloud engine, speed, pitch and volume of 50, PCM output and, when external storage exists,
 * a file path for the audio. startSpeak speaks text and passes only completion to the caller's
 * listener. It rebuilds the synthesizer after onDestroy has freed it.
 */
package cn.renvavan.common.iflytek

import android.content.Context
import android.os.Bundle
import cn.renvavan.common.utils.LogUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener

class TtsFlytekUtils private constructor() {

    /**
     * Shared synthesizer; null before initTts and after onDestroy.
     */
    private var mTts: SpeechSynthesizer? = null
    /**
     * Application context, so the long-lived singleton holds no activity; kept with mVoicer for
     * rebuilding in startSpeak.
     */
    private var mContext: Context? = null
    private var mVoicer = ""

    fun initTts(context: Context, voicer: String): SpeechSynthesizer {
        mContext = context.applicationContext
        mVoicer = voicer
        // Creation uses the caller's context; the init result arrives later through
        // mTtsInitListener.
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener)
        mTts?.let {
            it.setParameter("engine_type", "cloud")
            it.setParameter("tts_data_notify", "1")
            it.setParameter("voice_name", voicer)
            it.setParameter("speed", "50")
            it.setParameter("pitch", "50")
            it.setParameter("volume", "50")
            it.setParameter("stream_type", "3")
            it.setParameter("request_audio_focus", "false")
            it.setParameter("audio_format", "pcm")
            // Synthesized audio is saved to the app's external "msc" directory when available
            if (context.getExternalFilesDir("msc") != null) {
                it.setParameter(
                    "tts_audio_path",
                    context.getExternalFilesDir("msc")!!.absolutePath + "/tts.pcm"
                )
            }
        }
        return mTts!!
    }


    /**
     * Only a non-zero code is logged; success is silent and nothing is retried.
     */
    private val mTtsInitListener = InitListener { code ->
        if (code != 0) {
            LogUtils.e("初始化失败,错误码： + $code + ,请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }

    fun startSpeak(texts: String, ttsListner: TtsFlytekUtilsListner) {
        // Does nothing if initTts has not run yet, so ttsListner never fires in that case. After
        // onDestroy the synthesizer is made again with the same voice.
        if (mTts == null) mContext?.let { initTts(it, mVoicer) }
        // Every progress, pause and event callback is empty; only onCompleted reaches ttsListner.
        mTts?.startSpeaking(texts, object : SynthesizerListener {
            override fun onSpeakBegin() {
            }

            override fun onSpeakPaused() {
            }

            override fun onSpeakResumed() {
            }

            override fun onBufferProgress(
                percent: Int,
                beginPos: Int,
                endPos: Int,
                info: String?
            ) {

            }

            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            }

            override fun onCompleted(error: SpeechError?) {
                // Runs whether or not error is set, so the listener cannot tell success from
                // failure.
                ttsListner.onCompleted()
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }

        })
    }

    /**
     * Stops and frees the synthesizer; the next startSpeak makes a new one.
     */
    fun onDestroy() {
        mTts?.stopSpeaking()
        mTts?.destroy()
        // Clearing the field makes the null check in startSpeak rebuild the synthesizer.
        mTts = null
    }

    interface TtsFlytekUtilsListner {
        fun onCompleted()
    }

    companion object {

        private var instance: TtsFlytekUtils? = null

        /**
         * Synchronized so concurrent first calls create only one instance.
         */
        @Synchronized
        fun get(): TtsFlytekUtils {
            if (instance == null) {
                instance = TtsFlytekUtils()
            }
            return instance!!
        }
    }

}
