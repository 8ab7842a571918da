package unnamed;

import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.restful.exception.VideoGoNetSDKException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * What a service method of the app returns: a request to the server that the caller runs as an
 * Observable ({@link #rxGet()}) or in the background ({@link #asyncGet}).
 * Failures arrive as {@link VideoGoNetSDKException}.
 */
public class OblatixCall<T> {
    private final CallDecorator<T> call;

    public OblatixCall(CallDecorator<T> call) {
        this.call = call;
    }

    /** Runs on an I/O thread when subscribed and delivers on the main thread. */
    public Observable<T> rxGet() {
        // Nothing runs until subscribed, and execute runs again on every subscription.
        return Observable.<T>create(subscriber -> {
            try {
                T result = call.execute();
                subscriber.onNext(result);
                subscriber.onCompleted();
            } catch (VideoGoNetSDKException e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs in the background; the hub's reply goes to the callback on the main thread. */
    public void asyncRemote(final AxiomCallback<? super T> callback) {
        // Adapts the listener to the callback; the From of the result is not passed on.
        call.enqueue(new AsyncListener<T, VideoGoNetSDKException>() {
            @Override
            public void onResult(T result, From from) {
                callback.deliver(result);
            }

            @Override
            public void onError(VideoGoNetSDKException e) {
                callback.fail(e);
            }
        });
    }

    /**
     * The listener goes to the call unchanged and receives each result's From.
     */
    public void asyncGet(AsyncListener<T, VideoGoNetSDKException> listener) {
        call.enqueue(listener);
    }
}
