// Stand-in for pickmedialib's PickerMediaParameter (com.quexin:pickmedialib), written from this app's callers.
package com.quexin.pickmedialib;

/**
 * What to pick: the media type, how many items (min, max) and the request code handed back in
 * the result. Defaults: one image, request code 0.
 */
public class PickerMediaParameter {

    private String mimeType = "image/*";
    private int min = 1;
    private int max = 1;
    private int requestCode;

    public PickerMediaParameter image() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter video() {
        mimeType = "video/*";
        return this;
    }

    public PickerMediaParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    String getMimeType() {
        return mimeType;
    }

    int getMin() {
        return min;
    }

    int getMax() {
        return max;
    }

    int getRequestCode() {
        return requestCode;
    }
}
