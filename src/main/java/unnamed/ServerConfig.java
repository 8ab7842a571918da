package unnamed;

/**
 * Where the server is: the platform address and the account's business domain, both read from
 * {@link LocalSettings}.
 */
public class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getDomain() {
        return LocalSettings.getString(LocalSettings.DOMAIN);
    }

    /**
     * @param isDefault the platform address when true, the business domain otherwise
     * @param endSlash  whether the address ends with "/", as Retrofit needs
     */
    public static String getBaseUrl(boolean isDefault, boolean endSlash) {
        String url = isDefault ? LocalSettings.getString(LocalSettings.SERVER_URL) : INSTANCE.getDomain();
        if (endSlash && !url.endsWith("/")) {
            return url + "/";
        }
        // Adds or strips one slash: "h" with endSlash true gives "h/", "h/" with false gives "h".
        // Only one slash is stripped.
        return !endSlash && url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
