package unnamed;

import android.util.SparseArray;

import okhttp3.OkHttpClient;

/**
 * One HTTP client per tag, built on first use and kept until {@link #clear()}.
 */
public class HttpClientPool {
    private static final SparseArray<HttpClientPool> POOL = new SparseArray<>();

    public final OkHttpClient client;

    private HttpClientPool(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Synchronized so two threads asking for a new tag get one shared client, not two. A tag keeps
     * its client until clear().
     */
    public static synchronized HttpClientPool get(int tag) {
        HttpClientPool entry = POOL.get(tag);
        if (entry == null) {
            entry = new HttpClientPool(new OkHttpClient.Builder().build());
            POOL.put(tag, entry);
        }
        return entry;
    }

    public static synchronized void clear() {
        POOL.clear();
    }
}
