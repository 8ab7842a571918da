package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server stand-in's alarm hubs, held in memory, answering the app's hub requests (the cloud
 * passes them on to a hub): its description, capabilities, zones, subsystems (arm state, alarm,
 * entry and exit delays) and extension modules, and the wireless devices that the add requests
 * register. A hub refuses what it lacks, and a delay outside its range, with an ISAPI status
 * (statusCode above 1).
 */
public final class HubEndpoints implements CloudServer.Group {
    /** The hub's errorCode for a capability or device kind it lacks. */
    public static final int NOT_SUPPORT = 4001;
    /** The hub's errorCode for a device serial it already holds. */
    public static final int DEVICE_EXIST = 6001;
    /** The hub's errorCode for a value outside its capability's range. */
    public static final int BAD_PARAMETERS = 6002;

    /** A subsystem: its arm state, whether it has an alarm, and its entry and exit delays (seconds). */
    public static final class Subsystem {
        public String arming;
        public boolean alarm;
        public int enterDelay = 30;
        public int exitDelay = 60;

        Subsystem(String arming) {
            this.arming = arming;
        }
    }

    /** One hub. */
    public static final class Hub {
        public String category = "alarmHub";
        public boolean extendedDeviceSupported = true;
        public boolean subSystemSupported = true;
        /** The capabilities it answers. */
        public final Set<String> caps = ConcurrentHashMap.newKeySet();
        /** The device types its register mode takes. */
        public final List<String> registerTypes = new ArrayList<>(
                Arrays.asList("detetor", "wirelessOutput", "wirelessRepeater", "wirelessSiren"));
        /** zone id → name. */
        public final Map<Integer, String> zones = new TreeMap<>();
        /** subsystem id → subsystem. */
        public final Map<Integer, Subsystem> subsystems = new TreeMap<>();
        /** The delays' range, {min, max}, as its subsystem-time capability (SubSysTimeCap) gives it. */
        public int[] enterDelayRange = {0, 255};
        public int[] exitDelayRange = {0, 255};
        /** The addresses of its wireless receivers and of its keypads. */
        public final List<Integer> receivers = new ArrayList<>(Arrays.asList(1));
        public final List<Integer> keypads = new ArrayList<>(Arrays.asList(1, 2));
        /** Added devices: serial → "kind subsystem address". */
        public final Map<String, String> devices = new ConcurrentHashMap<>();

        Hub() {
            caps.addAll(Arrays.asList("zones", "outputModule", "repeater", "siren", "cardReader", "keypad",
                    "registerMode", "cardMode", "remoteCtrlMode"));
            zones.put(1, "Front door");
            zones.put(2, "Hall");
            subsystems.put(1, new Subsystem("disarming"));
            subsystems.put(2, new Subsystem("away"));
        }
    }

    public final Map<String, Hub> hubs = new ConcurrentHashMap<>();

    /** Holds a hub of that serial with a plain setup (all capabilities, two zones, two subsystems). */
    public Hub addHub(String serial) {
        return hubs.computeIfAbsent(serial, s -> new Hub());
    }

    private interface HubHandler {
        JsonObject handle(Hub hub, CloudServer.Request request);
    }

    private void hubRoute(CloudServer server, String method, String path, HubHandler handler) {
        server.route(method, "api/axiom/" + path, request -> {
            Hub hub = hubs.get(request.param("serial"));
            return hub == null ? CloudServer.Reply.result(DeviceEndpoints.DEVICE_NOT_EXIST, "device not exist", null)
                    : CloudServer.Reply.json(handler.handle(hub, request));
        });
    }

    /** Answers a capability: its body under the name, or notSupport when the hub lacks it. */
    private void capRoute(CloudServer server, String cap, String name, HubHandler body) {
        hubRoute(server, "GET", cap + "/capabilities", (hub, request) -> {
            if (!hub.caps.contains(cap)) {
                return status(4, "notSupport", NOT_SUPPORT);
            }
            JsonObject reply = new JsonObject();
            reply.add(name, body.handle(hub, request));
            return reply;
        });
    }

    private static JsonObject status(int code, String sub, int errorCode) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", code);
        status.addProperty("statusString", code == 1 ? "OK" : "Invalid Operation");
        status.addProperty("subStatusCode", sub);
        status.addProperty("errorCode", errorCode);
        status.addProperty("errorMsg", sub);
        return status;
    }

    private static JsonObject options(List<?> values) {
        JsonArray opt = new JsonArray();
        values.forEach(v -> opt.add(String.valueOf(v)));
        JsonObject option = new JsonObject();
        option.add("@opt", opt);
        return option;
    }

    private static JsonObject keypadAddress(Hub hub) {
        JsonObject cap = new JsonObject();
        cap.add("keypadAddress", options(hub.keypads));
        return cap;
    }

    private static JsonObject item(String name, com.google.gson.JsonElement value) {
        JsonObject item = new JsonObject();
        item.add(name, value);
        return item;
    }

    @Override
    public void register(CloudServer server) {
        hubRoute(server, "GET", "deviceInfo", (hub, request) -> {
            JsonObject info = new JsonObject();
            info.addProperty("deviceCategory", hub.category);
            info.addProperty("extendedDeviceSupported", hub.extendedDeviceSupported);
            info.addProperty("subSystemSupported", hub.subSystemSupported);
            return info;
        });
        hubRoute(server, "GET", "zones/status", (hub, request) -> {
            JsonArray list = new JsonArray();
            hub.zones.forEach((id, name) -> {
                JsonObject zone = new JsonObject();
                zone.addProperty("id", id);
                zone.addProperty("name", name);
                zone.addProperty("status", "normal");
                list.add(item("Zone", zone));
            });
            return item("ZoneList", list);
        });
        hubRoute(server, "GET", "subSystems/status", (hub, request) -> {
            JsonArray list = new JsonArray();
            hub.subsystems.forEach((id, subsystem) -> {
                JsonObject subsys = new JsonObject();
                subsys.addProperty("id", id);
                subsys.addProperty("arming", subsystem.arming);
                subsys.addProperty("enabled", true);
                subsys.addProperty("alarm", subsystem.alarm);
                list.add(item("SubSys", subsys));
            });
            return item("SubSysList", list);
        });
        hubRoute(server, "GET", "subSystems/time", (hub, request) -> {
            JsonArray list = new JsonArray();
            hub.subsystems.forEach((id, subsystem) -> {
                JsonObject time = new JsonObject();
                time.addProperty("id", id);
                time.addProperty("enteyDelay1", subsystem.enterDelay);
                time.addProperty("exitDelay", subsystem.exitDelay);
                list.add(item("SubSysTime", time));
            });
            return item("List", list);
        });
        // command 261 (SetSystemDelayReq): subsysIdx, enterDelay, exitDelay
        hubRoute(server, "POST", "subSystems/delay", (hub, request) -> {
            JsonObject req = JsonParser.parseString(request.body).getAsJsonObject();
            Subsystem subsystem = hub.subsystems.get(req.get("subsysIdx").getAsInt());
            int enter = req.get("enterDelay").getAsInt();
            int exit = req.get("exitDelay").getAsInt();
            if (subsystem == null || enter < hub.enterDelayRange[0] || enter > hub.enterDelayRange[1]
                    || exit < hub.exitDelayRange[0] || exit > hub.exitDelayRange[1]) {
                return status(6, "badParameters", BAD_PARAMETERS);
            }
            subsystem.enterDelay = enter;
            subsystem.exitDelay = exit;
            return status(1, "ok", 0);
        });
        hubRoute(server, "GET", "extensionModule", (hub, request) -> {
            JsonArray list = new JsonArray();
            for (int address : hub.receivers) {
                JsonObject module = new JsonObject();
                module.addProperty("id", address);
                module.addProperty("type", "wirelessRecv");
                module.addProperty("status", "on");
                module.addProperty("address", address);
                list.add(item("ExtensionModule", module));
            }
            return item("List", list);
        });
        capRoute(server, "registerMode", "RegisterModeCap", (hub, request) -> item("exDevType", options(hub.registerTypes)));
        capRoute(server, "zones", "ZonesCap", (hub, request) -> {
            JsonObject cap = new JsonObject();
            cap.addProperty("isSptAddDetector", true);
            return cap;
        });
        capRoute(server, "outputModule", "OutputModuleCap", (hub, request) -> new JsonObject());
        capRoute(server, "repeater", "RepeaterCap", (hub, request) -> new JsonObject());
        capRoute(server, "siren", "SirenCap", (hub, request) -> new JsonObject());
        capRoute(server, "cardReader", "CardReaderCap", (hub, request) -> new JsonObject());
        capRoute(server, "keypad", "KeypadCap", (hub, request) -> new JsonObject());
        capRoute(server, "cardMode", "CardMode", (hub, request) -> keypadAddress(hub));
        capRoute(server, "remoteCtrlMode", "RemoteCtrlModeCap", (hub, request) -> keypadAddress(hub));
        Map<String, String> kindCaps = Map.of("siren", "siren", "outputModule", "outputModule",
                "repeater", "repeater", "doorLock", "cardReader", "fingerprint", "keypad", "remoteCtrl", "remoteCtrlMode");
        hubRoute(server, "POST", "device/add", (hub, request) -> {
            String kind = request.param("kind");
            if (!hub.caps.contains(kindCaps.getOrDefault(kind, ""))) {
                return status(4, "notSupport", NOT_SUPPORT);
            }
            if (hub.devices.containsKey(request.param("seq"))) {
                return status(6, "deviceExist", DEVICE_EXIST);
            }
            hub.devices.put(request.param("seq"), kind + " " + request.param("subSystem") + " " + request.param("address"));
            return status(1, "ok", 0);
        });
    }
}
