package com.oblatix.ezdatasource.db;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DbManager {

    private static String TAG = DbManager.class.getSimpleName();

    private static Application sApplication;

    private static Map<String, DbManager> sManagerMap;
    private static Map<String, List<DbListener>> sDbListenerMap = new HashMap<String, List<DbListener>>();

    private Context mContext;

    // Throws unless init has run, so subclasses can always rely on getContext returning the
    // application.
    protected DbManager() {
        if (sApplication == null) {
            throw new RuntimeException("DbManager must be initialized.");
        } else {
            mContext = sApplication;
        }
    }

    /**
     * Must be called before any manager is created.
     */
    public static void init(Application application) {
        sApplication = application;
        // Replaces the manager map, so calling init again drops all managers created so far.
        sManagerMap = new HashMap<String, DbManager>();
    }

    /**
     * get instance of manager
     */
    public static <T extends DbManager> T get(Class<T> clazz) {
        // Managers are cached by class name, one instance per subclass; it needs a public
        // no-argument constructor.
        T t = null;
        t = (T) sManagerMap.get(clazz.getName());
        if (t == null) {
            synchronized (sManagerMap) {
                // This checks the local t, which is still null here, so two threads can both
                // create an instance and the later put wins.
                if (t == null) {
                    try {
                        t = clazz.newInstance();
                        sManagerMap.put(clazz.getName(), t);
                    } catch (Exception e) {
                        // On failure this returns null rather than throwing.
                        e.printStackTrace();
                    }
                }
            }
        }
        return t;
    }

    protected Context getContext() {

        return mContext;
    }

    public static void clearCache() {
        // Locks on the same map object that BaseDao uses for its cache.
        synchronized (BaseDao.sCacheMap) {
            BaseDao.sCacheMap.clear();
        }
    }

    public static <T> void addListener(Class<T> type, DbListener<T> listener) {
        if (type != null && listener != null) {
            List<DbListener> listeners = sDbListenerMap.get(type.getName());
            if (listeners == null) {
                synchronized (sDbListenerMap) {
                    // Re-checks the local list, so it does not detect another thread that
                    // registered a list for the same type.
                    if (listeners == null) {
                        listeners = new ArrayList<DbListener>();
                        sDbListenerMap.put(type.getName(), listeners);
                    }
                }
            }
            // Duplicates are allowed; the same listener added twice is called twice.
            listeners.add(listener);
        }
    }

    public static <T> void removeListener(Class<T> type, DbListener<T> listener) {
        if (type != null && listener != null) {
            List<DbListener> listeners = sDbListenerMap.get(type.getName());
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    <T> List<DbListener> getDbListeners(Class<T> type) {
        // Returns null when no listener was ever added for the type.
        return sDbListenerMap.get(type.getName());
    }

    protected abstract Object getDbObject(DbComponent dbComponent);


}
