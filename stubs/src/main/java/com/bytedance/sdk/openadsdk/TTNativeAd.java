// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTNativeAd), not served by any registry.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Declares four members, unlike Pangle's interface, which also has getTitle and getImageList.
 */
public interface TTNativeAd {
    String getDescription();

    TTImage getIcon();

    Bitmap getAdLogo();

    void registerViewForInteraction(ViewGroup container, List<? extends View> clickViews, List<? extends View> creativeViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
