package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.restful.exception.VideoGoNetSDKException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a call either on the caller's thread or on a background thread, handing the result or the
 * error to the listener on the main thread.
 */
public class CallDecorator<T> {
    /**
     * The cached pool starts a thread per concurrent call and reuses idle ones. It is never shut
     * down.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final CallWrapper<T> wrapper;

    public CallDecorator(CallWrapper<T> wrapper) {
        this.wrapper = wrapper;
    }

    public T execute() throws VideoGoNetSDKException {
        return wrapper.execute();
    }

    public void enqueue(final AsyncListener<T, VideoGoNetSDKException> listener) {
        // The handler is bound to the main looper, so both listener callbacks run on the main
        // thread whatever thread enqueue is called from.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                final T result = wrapper.execute();
                main.post(() -> listener.onResult(result, From.REMOTE));
            } catch (final VideoGoNetSDKException e) {
                main.post(() -> listener.onError(e));
            }
        });
    }
}
