// Stand-in for the ad SDK (Pangle/CSJ): hands out the ad loader.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
