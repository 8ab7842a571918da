package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server stand-in's entrance devices, held in memory: the door parameters (XML) and the work
 * status (JSON) that the cloud passes on from each device. A serial that a map lacks answers a
 * failure for that request.
 */
public final class EntranceEndpoints implements CloudServer.Group {
    /** A door's parameters. */
    public static final class DoorParam {
        public String doorName = "Door 1";
        public int openDuration = 5;
        public boolean remoteControlPWStatus;
    }

    /** serial → the parameters of its door. */
    public final Map<String, DoorParam> doorParams = new ConcurrentHashMap<>();
    /** serial → the magnetic status of each of its doors. */
    public final Map<String, int[]> magneticStatus = new ConcurrentHashMap<>();

    @Override
    public void register(CloudServer server) {
        server.route("GET", "api/device/isapi/doorParam", request -> {
            DoorParam door = doorParams.get(request.param("deviceSerial"));
            if (door == null) {
                return new CloudServer.Reply(404, "text/plain", "no such device");
            }
            return CloudServer.Reply.xml("<DoorParam><doorName>" + door.doorName + "</doorName><openDuration>"
                    + door.openDuration + "</openDuration><remoteControlPWStatus>" + door.remoteControlPWStatus
                    + "</remoteControlPWStatus></DoorParam>");
        });
        server.route("GET", "api/device/isapi/acsWorkStatus", request -> {
            int[] status = magneticStatus.get(request.param("deviceSerial"));
            if (status == null) {
                return CloudServer.Reply.result(DeviceEndpoints.DEVICE_NOT_EXIST, "device not exist", null);
            }
            JsonArray list = new JsonArray();
            for (int value : status) {
                list.add(value);
            }
            JsonObject reply = new JsonObject();
            reply.add("magneticStatus", list);
            return CloudServer.Reply.json(reply);
        });
    }
}
