// Stand-in for pickmedialib's MediaModel (com.quexin:pickmedialib), written from this app's callers.
package com.quexin.pickmedialib;

/**
 * One picked item.
 */
public class MediaModel {

    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    /** The item's file path, or its content URI when the provider gives no path. */
    public String getPath() {
        return path;
    }
}
