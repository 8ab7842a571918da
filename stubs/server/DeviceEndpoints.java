package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server stand-in's devices of the account, their switches (form posts as the legacy
 * requests send them: serial, enable, type, channel), their cameras' names and where each device's
 * upgrade is, held in memory.
 */
public final class DeviceEndpoints implements CloudServer.Group {
    /** Result code for a serial that is not a device of the account. */
    public static final int DEVICE_NOT_EXIST = 102000;
    /** Result code for a camera id that is not a camera of the account. */
    public static final int CAMERA_NOT_EXIST = 120000;

    /** The serials of the account's devices. */
    public final Set<String> devices = ConcurrentHashMap.newKeySet();
    /** camera id → the camera's name. */
    public final Map<String, String> cameraNames = new ConcurrentHashMap<>();
    /** serial → the device's upgrade status (5 an upgrade ready, 4 the upgrade failed); 0 when none is set. */
    public final Map<String, Integer> upgradeStatus = new ConcurrentHashMap<>();
    /** serial → ("type/channel" → enable). */
    private final Map<String, Map<String, Integer>> switches = new ConcurrentHashMap<>();

    @Override
    public void register(CloudServer server) {
        server.route("POST", "api/device/switchStatus/set", request -> {
            String serial = request.param("serial");
            if (!devices.contains(serial)) {
                return CloudServer.Reply.result(DEVICE_NOT_EXIST, "device not exist", null);
            }
            switches.computeIfAbsent(serial, s -> new ConcurrentHashMap<>())
                    .put(request.intParam("type") + "/" + request.intParam("channel"), request.intParam("enable"));
            return CloudServer.Reply.result(0, "ok", null);
        });
        server.route("POST", "api/device/switchStatus/query", request -> {
            String serial = request.param("serial");
            if (!devices.contains(serial)) {
                return CloudServer.Reply.result(DEVICE_NOT_EXIST, "device not exist", null);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> entry : switches.getOrDefault(serial, Map.of()).entrySet()) {
                JsonObject status = new JsonObject();
                status.addProperty("subSerial", serial);
                status.addProperty("type", Integer.parseInt(entry.getKey().split("/")[0]));
                status.addProperty("channel", Integer.parseInt(entry.getKey().split("/")[1]));
                status.addProperty("enable", entry.getValue());
                list.add(status);
            }
            JsonObject fields = new JsonObject();
            fields.add("statusList", list);
            return CloudServer.Reply.result(0, "ok", fields);
        });
        server.route("POST", "api/camera/name/update", request -> {
            if (cameraNames.replace(request.param("cameraId"), request.param("name")) == null) {
                return CloudServer.Reply.result(CAMERA_NOT_EXIST, "camera not exist", null);
            }
            return CloudServer.Reply.result(0, "ok", null);
        });
        server.route("POST", "api/device/status/query", request -> {
            String serial = request.param("deviceSerialNo");
            if (!devices.contains(serial)) {
                return CloudServer.Reply.result(DEVICE_NOT_EXIST, "device not exist", null);
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("upgradeStatus", upgradeStatus.getOrDefault(serial, 0));
            return CloudServer.Reply.result(0, "ok", fields);
        });
    }
}
