package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server stand-in's alarm settings of the account's devices ({@link DeviceEndpoints#devices}):
 * their alarm plans, and their alarm outputs as the device's ISAPI IO capability tells them.
 */
public final class DefenceEndpoints implements CloudServer.Group {
    /** serial → the last plan set (subSerial, channelNo, enable). */
    public final Map<String, JsonObject> plans = new ConcurrentHashMap<>();
    /** serial → {output ports, enabled output ports}. */
    private final Map<String, int[]> outputs = new ConcurrentHashMap<>();

    /** Gives the device that many alarm output ports, {@code enabled} of them enabled. */
    public void setAlarmOutputs(String serial, int ports, int enabled) {
        outputs.put(serial, new int[]{ports, enabled});
    }

    @Override
    public void register(CloudServer server) {
        server.route("POST", "api/device/defencePlan/set", request -> {
            JsonObject plan = JsonParser.parseString(request.param("defencePlan")).getAsJsonObject();
            String serial = plan.get("subSerial").getAsString();
            if (!server.group(DeviceEndpoints.class).devices.contains(serial)) {
                return CloudServer.Reply.result(DeviceEndpoints.DEVICE_NOT_EXIST, "device not exist", null);
            }
            plans.put(serial, plan);
            return CloudServer.Reply.result(0, "ok", null);
        });
        server.route("GET", "api/device/isapi/IOCap", request -> {
            int[] ports = outputs.get(request.param("deviceSerial"));
            if (ports == null) {
                return new CloudServer.Reply(404, "text/plain", "no such device");
            }
            return CloudServer.Reply.xml("<IOCap><IOOutputPortNums>" + ports[0] + "</IOOutputPortNums>"
                    + "<isSupportSetAllIOOutput>" + (ports[0] > 1) + "</isSupportSetAllIOOutput>"
                    + "<enabledIOOutputPortNums>" + ports[1] + "</enabledIOOutputPortNums></IOCap>");
        });
    }
}
