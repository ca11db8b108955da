// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager (com.xiao.nicevideoplayer), written from this app's callers.
package com.xiao.nicevideoplayer;

/**
 * Keeps the one player that is playing; starting another releases it.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer current;

    /** The manager. */
    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != player && current != null) {
            current.release();
        }
        current = player;
    }

    void clearCurrent(NiceVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    /** Releases the current player. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
