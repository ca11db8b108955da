// Stand-in for the ad SDK (Pangle/CSJ): the request for one ad placement.
package com.bytedance.sdk.openadsdk;

/**
 * Holds one ad placement request built through Builder; build() returns the builder's single
 * instance, so setters called afterwards still change it, and only the code id can be read back.
 */
public class AdSlot {
    private String codeId;
    private int adCount = 1;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;
    private int imageAcceptedWidth;
    private int imageAcceptedHeight;
    private boolean supportDeepLink;
    private int orientation;
    private TTAdLoadType adLoadType;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            adSlot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            adSlot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.expressViewAcceptedWidth = width;
            adSlot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            adSlot.imageAcceptedWidth = width;
            adSlot.imageAcceptedHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            adSlot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setOrientation(int orientation) {
            adSlot.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            adSlot.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
