package unnamed;

import com.videogo.restful.exception.VideoGoNetSDKException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs a Retrofit call and turns each way it fails into a {@link VideoGoNetSDKException}: the
 * server's result code, {@link VideoGoNetSDKException#CONNECT_ERROR} when the server can't be
 * reached, {@link VideoGoNetSDKException#SERVER_ERROR} for an HTTP error or an unreadable reply.
 */
public class CallWrapper<T> {
    private final Call<T> call;

    public CallWrapper(Call<T> call) {
        this.call = call;
    }

    public T execute() throws VideoGoNetSDKException {
        Response<T> response;
        try {
            // a call runs once: each execution runs a fresh copy, so the same request can be sent again
            response = call.clone().execute();
        } catch (IOException e) {
            // A failure raised inside the HTTP stack as the cause of an IOException keeps its own
            // code.
            if (e.getCause() instanceof VideoGoNetSDKException) {
                throw (VideoGoNetSDKException) e.getCause();
            }
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.CONNECT_ERROR);
        } catch (RuntimeException e) {
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.SERVER_ERROR);
        }
        // Codes outside 200–299 throw, and the error body is never read.
        if (!response.isSuccessful()) {
            throw new VideoGoNetSDKException("HTTP " + response.code(), VideoGoNetSDKException.SERVER_ERROR);
        }
        // The body may be null for a successful reply with no body, such as HTTP 204.
        return response.body();
    }
}
