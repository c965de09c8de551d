/*
 * Loads Pangle ads through one shared TTAdNative client and puts them on screen: template feed ads
 * and banners are rendered into a caller's FrameLayout, and full-screen video ads are shown once
 * their video is cached. Every feed and banner method follows the same path: build an AdSlot, call
 * the matching load method, take the first returned ad into mTTAd, attach render, dislike and
 * sometimes download listeners, then call render(). The ad view reaches the container only inside
 * onRenderSuccess, and a dislike choice removes it and hides the container. The mutable fields
 * adSlot, mTTAd and loadCount are shared by all methods of the single instance handed out by
 * get(), so a new load replaces the ad that onDestroy would release.
 */
package cn.renvavan.common.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import cn.renvavan.common.utils.AppHelper

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * Holds one ad client plus the last loaded template ad; the companion get() is the intended way to
 * obtain the instance, so all callers share its fields.
 */
class AdTTAdNativeUtils {
    /**
     * Created once when the instance is built, from the holder's manager and the application
     * context; every load call dereferences it with !!, so a null result here would make each load
     * throw.
     */
    private val mTTAdNative: TTAdNative? = TTAdManagerHolder.get().createAdNative(AppHelper.mContext)

    //AdSlot类的代码位参数
    private var adSlot: AdSlot? = null
    /**
     * The most recently loaded template ad from any feed or banner method; each successful load
     * overwrites it without destroying the previous one, and onDestroy releases only this one.
     */
    var mTTAd: TTNativeExpressAd? = null
    /**
     * Guard against a second request while one is pending: 0 means idle, 1 means in flight. For
     * example, the first call sees 0, raises it to 1 and loads; a second call before the callback
     * sees 1 and returns; onError, an empty result or the post-render reset brings it back to 0.
     */
    var loadCount = 0

    /**
     * Activity 自定义信息流
     */
    fun onActivityCustomonInformationFlow(
        adCode: String, fl: FrameLayout,
        activity: Activity
    ) {
        // Drops the call while any guarded request from this instance is pending, not only one for
        // the same adCode or container.
        if (loadCount >= 1) return
        ++loadCount
        // The slot asks for one ad with a 375 dp wide template view and height 0; the result is
        // kept in the shared adSlot field.
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1到3条
            .setExpressViewAcceptedSize(375f, 0f) //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // The listener captures fl and activity, so the callback works on whatever container was
        // passed even if other calls have happened since.
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // Errors only release the guard; the container is left as it was.
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            // On null or empty results the guard is cleared and nothing is shown, so the next call
            // may try again.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads == null || ads.isEmpty()) {
                    loadCount = 0
                    return
                }
                if (ads != null && ads.size > 0) {
                    // Only the first ad is used, matching setAdCount(1).
                    mTTAd = ads[0]
                    // Listeners are attached before render() so the render-success callback that
                    // inserts the view is in place when rendering finishes.
                    bindActivityAdListener(mTTAd!!, fl, activity)
                    mTTAd!!.render()
                    // The guard is cleared right after render() is requested, not after the view
                    // appears, so a new load may start while this ad is still rendering.
                    loadCount = 0
                }
            }
        })
    }

    /**
     * 自定义信息流
     */
    fun onCustomonInformationFlow(
        adCode: String, fl: FrameLayout,
        activity: FragmentActivity
    ) {
        // Same guard and flow as the Activity variant, but listeners are bound through
        // bindAdListener, which takes a FragmentActivity and also forces a layout pass.
        if (loadCount >= 1) return
        ++loadCount
        // A narrower 350 dp template width is requested here than in the 375 dp Activity variant.
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量为1到3条
            .setExpressViewAcceptedSize(350f, 0f) //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                if (ads == null || ads.isEmpty()) {
                    loadCount = 0
                    return
                }
                if (ads != null && ads.size > 0) {
                    mTTAd = ads[0]
                    bindAdListener(mTTAd!!, fl, activity)
                    mTTAd!!.render()
                    loadCount = 0
                }
            }
        })
    }

    /**
     * 信息流广告 仅banner下有
     */
    fun onLineInformationFlow(
        adCode: String,
        fl: FrameLayout,
        line: View,
        activity: FragmentActivity
    ) {
        // Loads only when the container holds no child, so a container that already shows an ad is
        // left untouched and no request is made.
        if (fl.getChildCount() == 0) {
            if (loadCount >= 1) return
            ++loadCount
            adSlot = AdSlot.Builder().setCodeId(adCode)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(375f, 0f) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
            // The divider view line is shown and hidden together with the container, so callers
            // pass the separator that belongs to this slot.
            mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    loadCount = 0
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // ads is asserted non-null here; an empty list clears the guard and leaves the
                    // container as it was.
                    if (ads!!.isEmpty()) {
                        loadCount = 0
                        return
                    }
                    mTTAd = ads[0]
                    // Listeners are set inline instead of through bindAdListener so the divider
                    // line can follow the ad's visibility.
                    mTTAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {}
                        override fun onAdShow(view: View?, type: Int) {}
                        override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                        // Both line and container become visible only once a rendered view exists,
                        // then any old child is replaced by the new view.
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            line.setVisibility(View.VISIBLE)
                            fl.setVisibility(View.VISIBLE)
                            fl.removeAllViews()
                            fl.addView(view)
                            fl.requestLayout()
                            loadCount = 0
                        }
                    })
                    // Choosing a dislike reason removes the ad and hides both the container and
                    // the divider; since the container is then empty, a later call passes the
                    // child-count check again.
                    mTTAd!!.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                        override fun onCancel() {}
                        override fun onSelected(
                            position: Int,
                            value: String?,
                            enforce: Boolean
                        ) {
                            fl.removeAllViews()
                            fl.setVisibility(View.GONE)
                            line.setVisibility(View.GONE)
                        }

                        override fun onShow() {}
                    })
                    // Download callbacks are attached for every ad here, unlike bindAdListener,
                    // which attaches them only for download-type ads; all handlers are empty.
                    mTTAd!!.setDownloadListener(object : TTAppDownloadListener {
                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onIdle() {}
                        override fun onInstalled(fileName: String?, appName: String?) {}
                    })
                    // Rendering starts only after all three listeners are attached.
                    mTTAd!!.render()
                    loadCount = 0
                }
            })
        }
    }

    /**
     * 插屏
     */
    fun getHomeInterstitialAd(adCode: String, activity: FragmentActivity?) {
        // Requests a vertical full-screen video with a 300 by 450 template size; this method never
        // checks or raises loadCount.
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setAdCount(1) //请求广告数量为1到3条
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                300f,
                450f
            )
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // An error here sets the shared loadCount to 0 as well, which also clears a guard raised
        // by a feed or banner request.
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            // Nothing is done when the ad object first arrives; showing waits for the cached
            // callback below.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}
            override fun onFullScreenVideoCached() {}
            // The ad is shown only after its video is cached, and only when the SDK passes a
            // non-null ad; a null ad means nothing is shown.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                if (ad != null) {
                    // Shown on the activity passed in, which may be null, with the GAME_GIFT_BONUS
                    // scene and no custom scene text.
                    ad.showFullScreenVideoAd(
                        activity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                    // The interaction listener is set after the show call and all its handlers are
                    // empty, so close, skip and completion have no effect here.
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onSkippedVideo() {}
                        override fun onAdShow() {}
                        override fun onAdVideoBarClick() {}
                        override fun onAdClose() {}
                        override fun onVideoComplete() {}
                    })
                }
            }
        })
    }

    /**
     * Same request and show flow as getHomeInterstitialAd, but with no activity parameter; the ad
     * is shown on AppHelper.mActivity.
     */
    fun onInterstitialAd(adCode: String) {
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setAdCount(1) //请求广告数量为1到3条
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                300f,
                450f
            )
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative!!.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}
            override fun onFullScreenVideoCached() {}
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                if (ad != null) {
                    ad.showFullScreenVideoAd(
                        AppHelper.mActivity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                        null
                    )
                    ad.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onSkippedVideo() {}
                        override fun onAdShow() {}
                        override fun onAdVideoBarClick() {}
                        override fun onAdClose() {}
                        override fun onVideoComplete() {}
                    })
                }
            }
        })
    }

    /**
     * fragment dialog 自定义信息流
     */
    fun onFragmentDialogInformationFlow(
        adCode: String, fl: FrameLayout,
        activity: FragmentActivity
    ) {
        // Checks the guard but does not raise it before loading, so overlapping calls to this
        // method are not blocked by it.
        if (loadCount >= 1) return
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(300f, 0f) //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // An empty list returns without touching loadCount or the container.
                if (ads!!.isEmpty()) {
                    return
                }
                mTTAd = ads[0]
                mTTAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {}
                    override fun onAdShow(view: View?, type: Int) {}
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                    // The rendered view replaces the container's children; visibility is not
                    // changed, so the container must already be visible to show it.
                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        fl.removeAllViews()
                        fl.addView(view)
                    }
                })
                // A dislike removes the ad and hides the container; nothing here makes it visible
                // again.
                mTTAd!!.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onCancel() {}
                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        fl.removeAllViews()
                        fl.setVisibility(View.GONE)
                    }

                    override fun onShow() {}
                })
                mTTAd!!.setDownloadListener(object : TTAppDownloadListener {
                    override fun onDownloadActive(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadFailed(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadFinished(
                        totalBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadPaused(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onIdle() {}
                    override fun onInstalled(fileName: String?, appName: String?) {}
                })
                // render() follows the listener setup, and the guard is then cleared.
                mTTAd!!.render()
                loadCount = 0
            }
        })
    }

    /**
     * activity dialog 自定义信息流
     */
    fun onActivityDialogInformationFlow(
        adCode: String, fl: FrameLayout,
        activity: Activity
    ) {
        // Same flow as the fragment dialog version, but takes a plain Activity for the dislike
        // callback.
        if (loadCount >= 1) return
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(300f, 0f) //期望模板广告view的size,单位dp
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        mTTAdNative!!.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                if (ads!!.isEmpty()) {
                    return
                }
                mTTAd = ads[0]
                mTTAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {}
                    override fun onAdShow(view: View?, type: Int) {}
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                        fl.removeAllViews()
                        fl.addView(view)
                    }
                })
                mTTAd!!.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                    override fun onCancel() {}
                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        fl.removeAllViews()
                        fl.setVisibility(View.GONE)
                    }

                    override fun onShow() {}
                })
                mTTAd!!.setDownloadListener(object : TTAppDownloadListener {
                    override fun onDownloadActive(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadFailed(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadFinished(
                        totalBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onDownloadPaused(
                        totalBytes: Long,
                        currBytes: Long,
                        fileName: String?,
                        appName: String?
                    ) {
                    }

                    override fun onIdle() {}
                    override fun onInstalled(fileName: String?, appName: String?) {}
                })
                mTTAd!!.render()
                loadCount = 0
            }
        })
    }

    /**
     * banner
     */
    fun onBanner(
        adCode: String, fl: FrameLayout,
        activity: FragmentActivity
    ) {
        // Uses the shared guard but never raises it, so it only blocks while a feed request that
        // raised it is pending.
        if (loadCount >= 1) return
        // Banner slot: a 600 by 257 image size, a 350 dp template width with height 0, and the
        // banner native type, which makes the returned ads template ads.
        adSlot = AdSlot.Builder().setCodeId(adCode)
            .setImageAcceptedSize(600, 257)
            .supportRenderControl()
            .setExpressViewAcceptedSize(350f, 0f) //期望模板广告view的size,单位dp
            .setNativeAdType(AdSlot.TYPE_BANNER) //模版Banner设置此参数（传此参数返回的广告将会为模版广告）
            .setAdCount(1) //请求广告数量为1到3条
            .setAdLoadType(TTAdLoadType.LOAD)
            .build()
        // Loaded through loadBannerExpressAd, but results use the same NativeExpressAdListener
        // shape and the same bindAdListener path as the feeds.
        mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                loadCount = 0
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd?>?) {
                // A null or empty result returns without clearing loadCount.
                if (ads == null || ads.isEmpty()) return
                mTTAd = ads!![0]
                bindAdListener(mTTAd!!, fl, activity)
                mTTAd!!.render()
                loadCount = 0
            }
        })
    }

    /**
     * Shared listener setup for FragmentActivity callers: adds the rendered view and shows the
     * container, removes and hides it on dislike, and adds download tracking only for
     * download-type ads.
     */
    private fun bindAdListener(
        mTTAd: TTNativeExpressAd,
        fl: FrameLayout,
        activity: FragmentActivity
    ) {
        mTTAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}

            override fun onAdShow(view: View?, type: Int) {}

            override fun onRenderFail(view: View?, msg: String?, code: Int) {}
            // The order is remove, add, request layout, then make visible, so the container is
            // never shown with the old and new views together.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                fl.removeAllViews()
                fl.addView(view)
                fl.requestLayout()
                fl.visibility = View.VISIBLE
            }
        })
        // The dislike callback is tied to the activity passed in and clears the same container
        // that onRenderSuccess filled.
        mTTAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                fl.removeAllViews()
                fl.visibility = View.GONE
            }

            override fun onCancel() {}
            override fun onShow() {}
        })
        // Ads whose interaction type is not download return here, so only download ads get a
        // download listener.
        if (mTTAd.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        mTTAd.setDownloadListener(object : TTAppDownloadListener {
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onIdle() {}
            override fun onInstalled(fileName: String?, appName: String?) {}
        })
    }

    /**
     * Same as bindAdListener but for a plain Activity; it does not call requestLayout after adding
     * the view.
     */
    private fun bindActivityAdListener(
        mTTAd: TTNativeExpressAd,
        fl: FrameLayout,
        activity: Activity
    ) {
        mTTAd.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {}

            override fun onAdShow(view: View?, type: Int) {}

            override fun onRenderFail(view: View?, msg: String?, code: Int) {}
            // Replaces any previous child with the rendered view, then shows the container.
            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                fl.removeAllViews()
                fl.addView(view)
                fl.setVisibility(View.VISIBLE)
            }
        })
        mTTAd.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {}
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                fl.removeAllViews()
                fl.setVisibility(View.GONE)
            }

            override fun onShow() {}
        })
        // Early return for ads whose interaction type is not download, as in bindAdListener.
        if (mTTAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        mTTAd.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long, fileName: String?, appName: String?
            ) {
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {}
            override fun onInstalled(fileName: String?, appName: String?) {}
        })
    }

    /**
     * Destroys only the ad held in mTTAd; the reference is kept afterwards, so the same object
     * would be passed to destroy() again on a repeat call.
     */
    fun onDestroy() {
        if (mTTAd != null) mTTAd!!.destroy()
    }

    /**
     * Lazily creates the single shared instance on first use.
     */
    companion object {
        private var instance: AdTTAdNativeUtils? = null
        /**
         * Synchronized so two threads calling get() at the same time cannot each create an
         * instance.
         */
        @Synchronized
        fun get(): AdTTAdNativeUtils {
            if (instance == null) instance = AdTTAdNativeUtils()
            return instance!!
        }
    }
}
