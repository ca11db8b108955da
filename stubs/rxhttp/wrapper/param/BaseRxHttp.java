// Stand-in for RxHttp's BaseRxHttp (com.github.liujingxing.rxhttp), the request base: an RxJava Observable of the parsed JSON answer.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

public abstract class BaseRxHttp {

    /** Runs the request and returns the answer's body. */
    protected abstract String execute() throws IOException;

    /**
     * The answer parsed with Gson into the given class; the request runs on each subscription. A
     * failure after the subscriber has gone is dropped.
     */
    public <T> Observable<T> asClass(Class<T> type) {
        // The request runs on the subscribing thread here; RxHttp by default runs it on an IO
        // scheduler.
        return Observable.create(emitter -> {
            T value;
            try {
                value = new Gson().fromJson(execute(), type);
            } catch (Exception e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(value);
            emitter.onComplete();
        });
    }
}
