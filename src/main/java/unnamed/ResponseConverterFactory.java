package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Root;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns the server's JSON replies into beans with Gson, and request beans into JSON bodies. A reply
 * that reports a failure (see {@link BaseResponse#failureOf}) fails the call with its code: the
 * {@link VideoGoNetSDKException} rides as the cause of the IOException that {@link CallWrapper}
 * unwraps. Simple XML beans (those with {@link Root}) are left to the next factory.
 */
public class ResponseConverterFactory extends Converter.Factory {
    /**
     * RequestBody.create encodes the JSON in the charset named here, UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson = new Gson();

    public static ResponseConverterFactory create() {
        return new ResponseConverterFactory();
    }

    private static boolean isXml(Type type) {
        // Checks the raw class, so a List<X> is judged as List, not as X.
        return TypeToken.get(type).getRawType().isAnnotationPresent(Root.class);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next factory, which handles the Simple XML
        // beans.
        if (isXml(type)) {
            return null;
        }
        return body -> {
            // A body can be read only once, so the text is kept for both the failure check and the
            // parse.
            String text = body.string();
            // Only JSON objects are checked for a failure; arrays and bare values go straight to
            // Gson.
            if (text.trim().startsWith("{")) {
                try {
                    VideoGoNetSDKException failure = BaseResponse.failureOf(new JSONObject(text));
                    if (failure != null) {
                        // Wrapped because a converter may only throw IOException; CallWrapper
                        // takes the cause back out.
                        throw new IOException(failure);
                    }
                } catch (JSONException e) {
                    // A reply that starts with "{" but does not parse fails as SERVER_ERROR and
                    // never reaches Gson.
                    throw new IOException(new VideoGoNetSDKException("unreadable reply", VideoGoNetSDKException.SERVER_ERROR));
                }
            }
            return gson.fromJson(text, TypeToken.get(type).getType());
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        if (isXml(type)) {
            return null;
        }
        return value -> RequestBody.create(JSON, gson.toJson(value, type));
    }
}
