// Stand-in for pickmedialib's PickerMediaResult (com.quexin:pickmedialib), written from this app's callers.
package com.quexin.pickmedialib;

import java.util.List;

/**
 * The outcome of a pick: whether enough items were picked, the request's code, and the items.
 */
public class PickerMediaResult {

    private final int requestCode;
    private final boolean picked;
    private final List<MediaModel> resultData;

    public PickerMediaResult(int requestCode, boolean picked, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.picked = picked;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
