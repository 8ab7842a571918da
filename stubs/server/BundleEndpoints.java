package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The server stand-in's React bundles: the newest bundle of each biz it holds (version, forced or
 * not, its script), the check that tells the app which of its bundles are out of date
 * (nodeupdate/v3/rn/check), and the bundle zips, built from what it holds.
 */
public final class BundleEndpoints implements CloudServer.Group {

    /** One biz's newest bundle. */
    public static final class Bundle {
        public final String version;
        public final boolean force;
        public final String script;

        public Bundle(String version, boolean force, String script) {
            this.version = version;
            this.force = force;
            this.script = script;
        }
    }

    /** biz → its newest bundle. */
    private final Map<String, Bundle> bundles = new ConcurrentHashMap<>();
    /** How long, in seconds, the app may keep a check's answer. */
    public volatile int maxage = 7200;
    /** The checks asked so far. */
    public volatile int checks;
    /** How many zip downloads fail (with a server error) before one succeeds. */
    public volatile int failDownloads;
    private CloudServer server;

    /** Holds this bundle as the biz's newest and serves its zip at rn/bundle/&lt;biz&gt;.zip. */
    public void put(String biz, Bundle bundle) {
        bundles.put(biz, bundle);
        server.route("GET", "rn/bundle/" + biz + ".zip", request -> {
            if (failDownloads > 0) {
                failDownloads--;
                return new CloudServer.Reply(500, "text/plain", "download failed");
            }
            return new CloudServer.Reply(200, "application/zip", zip(biz, bundles.get(biz)));
        });
    }

    @Override
    public void register(CloudServer server) {
        this.server = server;
        server.route("GET", "nodeupdate/v3/rn/check", request -> {
            checks++;
            JsonArray data = new JsonArray();
            for (JsonElement element : JsonParser.parseString(request.param("bids")).getAsJsonArray()) {
                String biz = element.getAsJsonObject().get("bid").getAsString();
                JsonElement version = element.getAsJsonObject().get("version");
                Bundle bundle = bundles.get(biz);
                if (bundle == null) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("bid", biz);
                info.addProperty("version", bundle.version);
                info.addProperty("isforce", bundle.force ? 1 : 0);
                info.addProperty("flag", version == null || newer(bundle.version, version.getAsString()) ? 1 : 0);
                info.addProperty("url", server.url() + "rn/bundle/" + biz + ".zip");
                info.addProperty("md5", md5(zip(biz, bundle)));
                data.add(info);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("code", 200);
            meta.addProperty("message", "ok");
            JsonObject body = new JsonObject();
            body.add("meta", meta);
            body.add("data", data);
            body.addProperty("maxage", maxage);
            return CloudServer.Reply.json(body);
        });
    }

    /** Whether dotted version a is newer than b, part by part as numbers. */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0, q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /** The bundle as the app unpacks it: its bundle.json and its script. */
    private static byte[] zip(String biz, Bundle bundle) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("name", biz);
        json.addProperty("version", bundle.version);
        json.addProperty("pjtVersion", bundle.version);
        json.addProperty("pubVersion", bundle.version);
        json.addProperty("entryName", "index");
        json.addProperty("fileName", "index.android.js");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            // Fixed entry times, so the zip (and its MD5) is the same at each build.
            ZipEntry entry = new ZipEntry("bundle.json");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
            entry = new ZipEntry("index.android.js");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(bundle.script.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
