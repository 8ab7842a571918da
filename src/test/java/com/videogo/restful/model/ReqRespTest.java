/*
 * Checks the request builders and response parsers of the restful model classes. Requests turn an
 * info bean into ordered name-value pairs, led by the session id held in LocalSettings. Responses
 * either return a parsed value or throw VideoGoNetSDKException carrying the result code, and
 * sometimes an extra object. One test posts built parameters to a local CloudServer and parses the
 * real reply.
 */
package com.videogo.restful.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.videogo.restful.bean.req.AddDev;
import com.videogo.restful.bean.req.GetCloudFiles;
import com.videogo.restful.bean.req.MarkAlarmRead;
import com.videogo.restful.bean.req.NotifySwitch;
import com.videogo.restful.bean.req.StatusSwitch;
import com.videogo.restful.bean.resp.CloudFile;
import com.videogo.restful.bean.resp.MsgCount;
import com.videogo.restful.exception.VideoGoNetSDKException;
import com.videogo.restful.model.cameramgr.NotifySwitchReq;
import com.videogo.restful.model.cameramgr.UpdateCameraCoverResp;
import com.videogo.restful.model.cloudmgr.GetCloudFilesReq;
import com.videogo.restful.model.cloudmgr.GetCloudFilesResp;
import com.videogo.restful.model.devicemgr.AddDevReq;
import com.videogo.restful.model.devicemgr.AddDevResp;
import com.videogo.restful.model.devicemgr.SwitchStatusReq;
import com.videogo.restful.model.devicemgr.SwitchStatusResp;
import com.videogo.restful.model.devicemgr.UpdateDevEncryptResp;
import com.videogo.restful.model.msgmgr.GetMsgUnreadResp;
import com.videogo.restful.model.msgmgr.MarkAlarmReadReq;

import org.apache.http.NameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.CloudServer;
import server.DeviceEndpoints;
import unnamed.LocalSettings;

@RunWith(RobolectricTestRunner.class)
public class ReqRespTest {

    /**
     * Joins pairs in their order as name=value without escaping, so assertions check exact order
     * and literal nulls.
     */
    private static String form(List<NameValuePair> pairs) {
        StringBuilder sb = new StringBuilder();
        for (NameValuePair pair : pairs) {
            sb.append(sb.length() == 0 ? "" : "&").append(pair.getName()).append('=').append(pair.getValue());
        }
        return sb.toString();
    }

    /**
     * Runs parse or parseResponse as chosen and returns the exception thrown; a body that parses
     * without error fails the test.
     */
    private static VideoGoNetSDKException failure(BaseResponse resp, String body, boolean parse) throws Exception {
        try {
            if (parse) resp.parse(body); else resp.parseResponse(body);
        } catch (VideoGoNetSDKException e) {
            return e;
        }
        throw new AssertionError("no failure");
    }

    @Test
    public void cameramgrSendsItsKeysAfterTheSessionAndReadsThePicture() throws Exception {
        // The session id set here is sent as the first parameter.
        LocalSettings.setString(BaseRequest.SESSION_ID, "s1");
        NotifySwitch info = new NotifySwitch();
        info.setReqType(2);
        info.setSerial("D1");
        info.setStatus(1);
        NotifySwitchReq req = new NotifySwitchReq();
        assertEquals("sessionId=s1&reqType=2&serial=D1&status=1", form(req.buildParams(info)));
        // A second build gives the same list, so parameters do not pile up between calls.
        assertEquals("sessionId=s1&reqType=2&serial=D1&status=1", form(req.buildParams(info)));
        // An info bean of another type gives null.
        assertNull(req.buildParams(new GetCloudFiles()));

        // Result code 0 returns picPath, a nonzero code becomes the error code, and a non-JSON
        // body becomes SERVER_ERROR.
        assertEquals("/p.jpg", new UpdateCameraCoverResp().parse("{\"resultCode\":0,\"picPath\":\"/p.jpg\"}"));
        assertEquals(1003, failure(new UpdateCameraCoverResp(), "{\"resultCode\":1003}", true).getErrorCode());
        assertEquals(VideoGoNetSDKException.SERVER_ERROR, failure(new UpdateCameraCoverResp(), "<html>", true).getErrorCode());
    }

    @Test
    public void cloudmgrListsTheFilesNewestFirst() throws Exception {
        GetCloudFiles info = new GetCloudFiles();
        info.setDeviceSerial("D1");
        info.setPageSize(20);
        // Only the end is compared, since the session id comes first; unset times appear as "null"
        // and unset numbers as 0.
        assertTrue(form(new GetCloudFilesReq().buildParams(info)).endsWith(
                "deviceSerial=D1&channelNo=0&fileType=0&startTime=null&endTime=null&pageStart=0&pageSize=20"));

        // Files with start times 1 and 2 come back as b then a, with the later start first.
        List<CloudFile> files = (List<CloudFile>) new GetCloudFilesResp().parse("{\"resultCode\":0,\"hikCloudFiles\":["
                + "{\"fileId\":\"a\",\"startTime\":\"1\"},{\"fileId\":\"b\",\"startTime\":\"2\"}]}");
        assertEquals("b", files.get(0).getFileId());
        assertEquals("a", files.get(1).getFileId());
        // Files listed under hikCloudFiles are marked as cloud files.
        assertTrue(files.get(0).isCloud());
    }

    @Test
    public void devicemgrPairsAgainstTheServerStandIn() throws Exception {
        // This test starts its own server on a free port and stops it in finally, even if an
        // assertion fails.
        CloudServer server = CloudServer.start(0);
        try {
            server.group(DeviceEndpoints.class).devices.add("D1");
            StatusSwitch info = new StatusSwitch();
            info.setDeviceSerial("D1");
            info.setEnable(1);
            info.setType(10);
            // A successful switch reply parses to null.
            assertNull(new SwitchStatusResp().parseResponse(post(server, new SwitchStatusReq().buildParams(info))));
            info.setDeviceSerial("D9");
            String reply = post(server, new SwitchStatusReq().buildParams(info));
            assertEquals(DeviceEndpoints.DEVICE_NOT_EXIST, failure(new SwitchStatusResp(), reply, false).getErrorCode());
        } finally {
            server.stop();
        }

        AddDev dev = new AddDev();
        dev.setDeviceSerial("D1");
        dev.setDeleteWeakUser("true");
        assertTrue(form(new AddDevReq().buildParams(dev)).endsWith("deviceSerialNo=D1&validateCode=null&userType=0&deleteWeakUser=true"));
        AddDevResp addDevResp = new AddDevResp();
        // Code 102004 fails and carries the user count 3 as the exception's object.
        assertEquals(3, failure(addDevResp, "{\"resultCode\":102004,\"userCount\":3}", false).getObject());
        // Code 101014 still returns the encryption password; 102003 fails instead.
        assertEquals("k", new UpdateDevEncryptResp().parseResponse("{\"resultCode\":101014,\"encryptPwd\":\"k\"}"));
        assertEquals(102003, failure(new UpdateDevEncryptResp(), "{\"resultCode\":102003}", false).getErrorCode());
    }

    /**
     * Posts the pairs as a form body to the switchStatus/set path and returns the raw reply text.
     */
    private static String post(CloudServer server, List<NameValuePair> pairs) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (NameValuePair pair : pairs) {
            body.add(pair.getName(), pair.getValue());
        }
        Request request = new Request.Builder().url(server.url() + "api/device/switchStatus/set").post(body.build()).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void msgmgrJoinsTheIdsAndConvertsTheNewAlarm() throws Exception {
        MarkAlarmRead read = new MarkAlarmRead();
        read.alarmIds = Arrays.asList("1", "2");
        // The alarm ids are joined with commas into a single alarmId value at the end.
        assertTrue(form(new MarkAlarmReadReq().buildParams(read)).endsWith("&alarmId=1,2"));

        MsgCount count = (MsgCount) new GetMsgUnreadResp().parseResponse(
                "{\"resultCode\":0,\"alarmCount\":5,\"newAlarm\":{\"alarmId\":\"7\",\"channelNo\":2}}");
        assertEquals(5, count.getAlarmCount());
        assertEquals("7", count.getNewAlarm().getAlarmId());
        assertEquals(2, count.getNewAlarm().getChannelNo());
        // With no resultCode, the error code is read from meta.code.
        assertEquals(106002, failure(new GetMsgUnreadResp(), "{\"meta\":{\"code\":106002}}", false).getErrorCode());
    }
}
