package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server stand-in's alarm settings of the account's devices ({@link DeviceEndpoints#devices}):
 * their alarm plans, and their alarm outputs (ports 1, 2 ... each enabled or not) as the device's ISAPI
 * answers: its IO capability and its output ports, whose enabled states a put of the port list sets.
 */
public final class DefenceEndpoints implements CloudServer.Group {
    /** serial → the last plan set (subSerial, channelNo, enable). */
    public final Map<String, JsonObject> plans = new ConcurrentHashMap<>();
    /** serial → whether each output port (id = index + 1) is enabled. */
    public final Map<String, boolean[]> outputs = new ConcurrentHashMap<>();

    /** Gives the device that many alarm output ports, the first {@code enabled} of them enabled. */
    public void setAlarmOutputs(String serial, int ports, int enabled) {
        boolean[] states = new boolean[ports];
        for (int i = 0; i < enabled; i++) {
            states[i] = true;
        }
        outputs.put(serial, states);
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
            boolean[] ports = outputs.get(request.param("deviceSerial"));
            if (ports == null) {
                return new CloudServer.Reply(404, "text/plain", "no such device");
            }
            int enabled = 0;
            for (boolean port : ports) {
                enabled += port ? 1 : 0;
            }
            return CloudServer.Reply.xml("<IOCap><IOOutputPortNums>" + ports.length + "</IOOutputPortNums>"
                    + "<isSupportSetAllIOOutput>" + (ports.length > 1) + "</isSupportSetAllIOOutput>"
                    + "<enabledIOOutputPortNums>" + enabled + "</enabledIOOutputPortNums></IOCap>");
        });
        server.route("GET", "api/device/isapi/IOOutputPorts", request -> {
            boolean[] ports = outputs.get(request.param("deviceSerial"));
            if (ports == null) {
                return new CloudServer.Reply(404, "text/plain", "no such device");
            }
            StringBuilder list = new StringBuilder("<IOOutputPortList>");
            for (int i = 0; i < ports.length; i++) {
                list.append("<IOOutputPort><id>").append(i + 1).append("</id><IOType>local</IOType>")
                        .append("<PowerOnState><outputState>low</outputState><defaultState>low</defaultState>")
                        .append("<pulseDuration>1000</pulseDuration></PowerOnState><IOUseType>disable</IOUseType>")
                        .append("<enabled>").append(ports[i]).append("</enabled></IOOutputPort>");
            }
            return CloudServer.Reply.xml(list.append("</IOOutputPortList>").toString());
        });
        server.route("PUT", "api/device/isapi/IOOutputPorts", request -> {
            boolean[] ports = outputs.get(request.param("deviceSerial"));
            if (ports == null) {
                return new CloudServer.Reply(404, "text/plain", "no such device");
            }
            Matcher port = Pattern.compile("<IOOutputPort>.*?<id>(\\d+)</id>.*?<enabled>(\\w+)</enabled>", Pattern.DOTALL)
                    .matcher(request.body);
            while (port.find()) {
                ports[Integer.parseInt(port.group(1)) - 1] = Boolean.parseBoolean(port.group(2));
            }
            return CloudServer.Reply.xml("<ResponseStatus><statusCode>1</statusCode><statusString>OK</statusString></ResponseStatus>");
        });
    }
}
