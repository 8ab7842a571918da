package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * What the app knows about where it runs: the host of the server it talks to, the business domain
 * when the server gave one, else the platform server ({@link ServerConfig}'s settings).
 */
public class LocalInfo {
    private static final LocalInfo INSTANCE = new LocalInfo();

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    /** The server's host name or address; empty while no server is set. */
    public String getDomain() {
        // Uses the platform URL when no domain is set, else the domain. The trailing slash is
        // stripped before parsing.
        String host = Uri.parse(ServerConfig.getBaseUrl(TextUtils.isEmpty(ServerConfig.getInstance().getDomain()), false)).getHost();
        // Uri gives a null host for an empty URL; callers get "" instead.
        return host == null ? "" : host;
    }
}
