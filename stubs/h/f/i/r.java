// Stand-in for the HTTP client's request base: an RxJava Observable of the parsed JSON answer.
package h.f.i;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

public abstract class r {

    /** Runs the request and returns the answer's body. */
    protected abstract String execute() throws IOException;

    /**
     * The answer parsed with Gson into the given class; the request runs on each subscription. A
     * failure after the subscriber has gone is dropped.
     */
    public <T> Observable<T> b(Class<T> type) {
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
