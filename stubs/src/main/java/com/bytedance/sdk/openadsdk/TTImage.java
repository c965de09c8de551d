// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTImage), not served by any registry.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
