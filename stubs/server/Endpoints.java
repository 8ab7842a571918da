package server;

/**
 * The one place where the server stand-in's endpoint groups are registered: one line a group.
 */
final class Endpoints {
    private Endpoints() {
    }

    static void register(CloudServer server) {
        server.add(new DeviceEndpoints());
        server.add(new HubEndpoints());
        server.add(new DefenceEndpoints());
        server.add(new BundleEndpoints());
        server.add(new EntranceEndpoints());
    }
}
