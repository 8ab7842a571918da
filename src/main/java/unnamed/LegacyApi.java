package unnamed;

import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseRequest;
import com.videogo.restful.model.BaseResponse;

import org.apache.http.NameValuePair;
import org.json.JSONException;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The legacy requests' path to the server: the form a {@link BaseRequest} builds is posted, and the
 * reply is read by its {@link BaseResponse}.
 */
public final class LegacyApi {
    /** Reads a reply: the parse method of a {@link BaseResponse}. */
    public interface Reply {
        Object read(String body) throws VideoGoNetSDKException, JSONException;
    }

    /**
     * No instances: only the static post.
     */
    private LegacyApi() {
    }

    /** Posts the form to the path on the server and returns what the reply reads; throws the server's failure. */
    public static Object post(String path, List<NameValuePair> params, Reply reply) throws VideoGoNetSDKException {
        FormBody.Builder form = new FormBody.Builder();
        for (NameValuePair pair : params) {
            // String.valueOf sends a null value as the text "null".
            form.add(pair.getName(), String.valueOf(pair.getValue()));
        }
        // Always the platform address with a trailing slash, so path has no leading slash, e.g.
        // "api/device/status/query".
        Request request = new Request.Builder().url(ServerConfig.getBaseUrl(true, true) + path).post(form.build()).build();
        // Try-with-resources closes the response, also when read throws.
        try (Response response = HttpClientPool.get(0).client.newCall(request).execute()) {
            return reply.read(response.body().string());
        } catch (IOException e) {
            // Transport failures become CONNECT_ERROR. A VideoGoNetSDKException thrown by read
            // passes through unchanged.
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.CONNECT_ERROR);
        } catch (JSONException e) {
            // A body that read cannot parse as JSON counts as a server error.
            throw new VideoGoNetSDKException(e.toString(), VideoGoNetSDKException.SERVER_ERROR);
        }
    }
}
