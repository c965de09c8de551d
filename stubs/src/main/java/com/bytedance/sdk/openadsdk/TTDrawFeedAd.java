// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTDrawFeedAd), not served by any
// registry. The stand-in SDK never loads one.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTNativeAd {
}
