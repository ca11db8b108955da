// Stand-in for the HTTP client's cache modes.
package h.f.b;

public enum b {
    /** Ask the network; when that fails, answer from the cached response of the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
