/*
 * Runs the app's Retrofit setup against a local CloudServer started per test, on a port chosen by
 * the system. API calls go through OblatixCall, either as an Rx observable (rxGet) or with a
 * listener (asyncGet). Results are posted to the Android main looper, so the wait helpers idle
 * that looper while they poll. Server failure codes and lost connections both come back as a
 * VideoGoNetSDKException carrying an error code.
 */
package com.videogo.pre.http.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.oblatix.ezdatasource.AsyncListener;
import com.oblatix.ezdatasource.From;
import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.http.bean.device.alarm.AlarmOutputIOCap;
import com.videogo.restful.exception.VideoGoNetSDKException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.observers.TestSubscriber;
import server.CloudServer;
import server.DeviceEndpoints;
import unnamed.LocalSettings;
import unnamed.OblatixCall;

@RunWith(RobolectricTestRunner.class)
public class RetrofitFactoryTest {

    /**
     * Endpoints declared only for this test; the server answers the two switchStatus paths, and
     * the ioCap path is routed per test.
     */
    interface SwitchApi {
        @FormUrlEncoded
        @POST("api/device/switchStatus/set")
        OblatixCall<BaseResp> set(@Field("serial") String serial, @Field("enable") int enable,
                @Field("type") int type, @Field("channel") int channel);

        @FormUrlEncoded
        @POST("api/device/switchStatus/query")
        OblatixCall<JsonObject> query(@Field("serial") String serial);

        @GET("test/ioCap")
        OblatixCall<AlarmOutputIOCap> ioCap();
    }

    private CloudServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the address actually used.
        server = CloudServer.start(0);
        server.pointApp();
        // Only D1 is registered, so calls naming another serial fail with DEVICE_NOT_EXIST.
        server.group(DeviceEndpoints.class).devices.add("D1");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, until the subscriber completes or fails;
     * it rethrows the first error wrapped in an AssertionError and otherwise returns the first
     * value.
     */
    private static <T> T await(TestSubscriber<T> subscriber) throws InterruptedException {
        for (int i = 0; i < 500 && subscriber.getOnCompletedEvents().isEmpty()
                && subscriber.getOnErrorEvents().isEmpty(); i++) {
            Thread.sleep(10);
            // Tasks posted to the main looper run only when the test idles it, so without this the
            // subscriber would never be called.
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!subscriber.getOnErrorEvents().isEmpty()) {
            throw new AssertionError(subscriber.getOnErrorEvents().get(0));
        }
        return subscriber.getOnNextEvents().get(0);
    }

    /**
     * Expects the call to fail and returns its exception, assuming the error is a
     * VideoGoNetSDKException; a call that succeeds ends in a "no error" failure.
     */
    private static VideoGoNetSDKException awaitError(OblatixCall<?> call) throws InterruptedException {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        ((OblatixCall<Object>) call).rxGet().subscribe(subscriber);
        try {
            await(subscriber);
        } catch (AssertionError e) {
            return (VideoGoNetSDKException) e.getCause();
        }
        throw new AssertionError("no error");
    }

    @Test
    public void rxGetPostsToTheServerAndParsesItsReply() throws Exception {
        SwitchApi api = RetrofitFactory.getDefaultRetrofit().create(SwitchApi.class);
        TestSubscriber<BaseResp> set = new TestSubscriber<>();
        // Sets enable 1, type 10 on channel 2 for D1; the query below then reports type 10 with
        // enable 1 from the server's status list.
        api.set("D1", 1, 10, 2).rxGet().subscribe(set);
        assertEquals(0, await(set).resultCode);

        TestSubscriber<JsonObject> query = new TestSubscriber<>();
        api.query("D1").rxGet().subscribe(query);
        JsonObject status = await(query).getAsJsonArray("statusList").get(0).getAsJsonObject();
        assertEquals(10, status.get("type").getAsInt());
        assertEquals(1, status.get("enable").getAsInt());
    }

    @Test
    public void aFailureCodeComesBackAsTheException() throws Exception {
        // The domain Retrofit reaches the same server at this point, as the last test shows.
        SwitchApi api = RetrofitFactory.getDomainRetrofit().create(SwitchApi.class);
        assertEquals(DeviceEndpoints.DEVICE_NOT_EXIST, awaitError(api.set("D9", 1, 10, 0)).getErrorCode());
    }

    @Test
    public void aBrokenConnectionIsAConnectError() throws Exception {
        SwitchApi api = RetrofitFactory.getDefaultRetrofit().create(SwitchApi.class);
        // Stopping the server before the call makes the connection fail, which is reported as
        // CONNECT_ERROR rather than as a server code.
        server.stop();
        assertEquals(VideoGoNetSDKException.CONNECT_ERROR, awaitError(api.set("D1", 1, 10, 0)).getErrorCode());
    }

    @Test
    public void asyncGetHandsTheResultToTheMainThread() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AsyncListener<BaseResp, VideoGoNetSDKException> listener = new AsyncListener<BaseResp, VideoGoNetSDKException>() {
            @Override
            public void onResult(BaseResp resp, From from) {
                // Holds only if asyncGet delivers the result on the main thread.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                result.set(resp);
            }

            @Override
            public void onError(VideoGoNetSDKException e) {
                result.set(e);
            }
        };
        RetrofitFactory.getDefaultRetrofit().create(SwitchApi.class).set("D1", 0, 10, 0).asyncGet(listener);
        // Same polling as await: the listener runs only when the main looper is idled.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, ((BaseResp) result.get()).resultCode);
    }

    @Test
    public void xmlRepliesGoThroughSimpleXml() throws Exception {
        // The reply is sent as XML, and the factory parses it into AlarmOutputIOCap fields by
        // element name.
        server.route("GET", "test/ioCap", request -> CloudServer.Reply.xml(
                "<IOCap><IOOutputPortNums>4</IOOutputPortNums><isSupportSetAllIOOutput>true</isSupportSetAllIOOutput></IOCap>"));
        TestSubscriber<AlarmOutputIOCap> subscriber = new TestSubscriber<>();
        RetrofitFactory.getDefaultRetrofit().create(SwitchApi.class).ioCap().rxGet().subscribe(subscriber);
        AlarmOutputIOCap cap = await(subscriber);
        assertEquals(4, cap.IOOutputPortNums);
        assertTrue(cap.isSupportSetAllIOOutput);
    }

    @Test
    public void theDomainSettingChoosesTheBaseUrlOfDomainCalls() {
        assertEquals(server.url(), RetrofitFactory.getDomainRetrofit().baseUrl().toString());
        // Points domain calls at port 1 on the local machine; only the URL is compared, so nothing
        // needs to listen there.
        LocalSettings.setString(LocalSettings.DOMAIN, "http://127.0.0.1:1");
        // Retrofit instances are cached, so without clearing them the domain Retrofit would keep
        // its old base URL.
        RetrofitFactory.clearCache();
        // A trailing slash is added to the setting, and the default Retrofit still uses the
        // server's URL.
        assertEquals("http://127.0.0.1:1/", RetrofitFactory.getDomainRetrofit().baseUrl().toString());
        assertEquals(server.url(), RetrofitFactory.getDefaultRetrofit().baseUrl().toString());
    }
}
