// Stand-in for the ad SDK (Pangle/CSJ): how a load is meant (only LOAD is used).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
