// Stand-in for RxHttp's CacheMode (com.github.liujingxing.rxhttp), the cache modes.
package rxhttp.wrapper.cahce;

/**
 * Only one mode is defined here; RxHttp also has modes such as ONLY_NETWORK and ONLY_CACHE.
 */
public enum CacheMode {
    /** Ask the network; when that fails, answer from the cached response of the same request. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
