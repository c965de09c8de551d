// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConstant), not served by any registry.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;
    int INTERACTION_TYPE_DOWNLOAD = 4;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
