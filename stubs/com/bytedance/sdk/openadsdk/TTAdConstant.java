// Stand-in for the ad SDK (Pangle/CSJ): the constants the app uses.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
