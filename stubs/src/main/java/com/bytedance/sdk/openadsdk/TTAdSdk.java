// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk), not served by any registry.
// init succeeds; every ad request is answered with onError(20001, "no fill"). Callbacks are posted
// on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int NO_FILL = 20001;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Context and config are ignored and fail is never called; the Pangle SDK can report failure
     * through fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        MAIN.post(callback::success);
    }

    /**
     * Empty: the config is not applied.
     */
    public static void updateAdConfig(TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return context -> new NoFill();
    }

    private static final class NoFill implements TTAdNative {
        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
        }

        @Override
        public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
            MAIN.post(() -> listener.onError(NO_FILL, "no fill"));
        }
    }
}
