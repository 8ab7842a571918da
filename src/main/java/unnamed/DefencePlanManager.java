/*
 * Posts an alarm plan, already serialised as JSON, to the server as one form field, through a
 * single shared instance. The Retrofit call is run by CallWrapper, which raises a failed reply as
 * VideoGoNetSDKException.
 */
package unnamed;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.http.core.RetrofitFactory;
import com.videogo.restful.exception.VideoGoNetSDKException;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Saves a device's alarm plan on the server.
 */
public class DefencePlanManager {
    private static final DefencePlanManager INSTANCE = new DefencePlanManager();

    interface Api {
        @FormUrlEncoded
        @POST("api/device/defencePlan/set")
        Call<BaseResp> setDefencePlan(@Field("defencePlan") String defencePlan);
    }

    public static DefencePlanManager getInstance() {
        return INSTANCE;
    }

    /** Sends the plan (DefencePlanInfo.toJson()); throws the server's failure. */
    public void setDefencePlan(String defencePlanJson) throws VideoGoNetSDKException {
        // A new Retrofit proxy is built for each call; the whole plan goes in the field
        // defencePlan.
        new CallWrapper<>(RetrofitFactory.getDefaultRetrofit().create(Api.class).setDefencePlan(defencePlanJson)).execute();
    }
}
