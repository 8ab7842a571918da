/*
 * Keeps process-wide state shared by managers and sessions: the Application set by init, one
 * lazily created manager per subclass, and listener lists per model type. init must run first,
 * because get reads a map that init creates and the constructor throws while no Application is
 * set. Subclasses supply the database handle for a component, which DbSession requests once per
 * open through getDbObject.
 */
package com.oblatix.ezdatasource.db;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class DbManager {

    private static String TAG = DbManager.class.getSimpleName();

    private static Application sApplication;

    // Keyed by the manager class's full name; null until init runs, and init replaces it with an
    // empty map each time it is called.
    private static Map<String, DbManager> sManagerMap;
    // Keyed by the model class's full name; addListener fills it and sessions read it through
    // getDbListeners when they notify.
    private static Map<String, List<DbListener>> sDbListenerMap = new ConcurrentHashMap<String, List<DbListener>>();

    private Context mContext;

    // Every manager takes the Application as its context, so it can be held without tying it to an
    // activity.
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
        sManagerMap = new ConcurrentHashMap<String, DbManager>();
    }

    /**
     * get instance of manager
     */
    public static <T extends DbManager> T get(Class<T> clazz) {
        // The first read takes no lock, so a manager that already exists comes back without
        // synchronizing.
        T t = (T) sManagerMap.get(clazz.getName());
        if (t == null) {
            synchronized (sManagerMap) {
                // Read again under the lock, so a manager another thread just created is reused.
                if ((t = (T) sManagerMap.get(clazz.getName())) == null) {
                    try {
                        // newInstance needs an accessible no-argument constructor; any exception
                        // from the lookup or the constructor is wrapped as
                        // IllegalArgumentException.
                        t = clazz.newInstance();
                        sManagerMap.put(clazz.getName(), t);
                    } catch (Exception e) {
                        throw new IllegalArgumentException("can not create " + clazz.getName(), e);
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
        // The DAO cache held by BaseDao is cleared while holding that map's own lock.
        synchronized (BaseDao.sCacheMap) {
            BaseDao.sCacheMap.clear();
        }
    }

    public static <T> void addListener(Class<T> type, DbListener<T> listener) {
        // A null type or listener is ignored without error.
        if (type != null && listener != null) {
            List<DbListener> listeners = sDbListenerMap.get(type.getName());
            if (listeners == null) {
                synchronized (sDbListenerMap) {
                    // Read again under the lock, so a list another thread just registered is used.
                    // Its copy-on-write list lets sessions notify while listeners are added.
                    if ((listeners = sDbListenerMap.get(type.getName())) == null) {
                        listeners = new CopyOnWriteArrayList<DbListener>();
                        sDbListenerMap.put(type.getName(), listeners);
                    }
                }
            }
            // Adding the same listener twice stores it twice, and it is then notified twice for
            // each change.
            listeners.add(listener);
        }
    }

    public static <T> void removeListener(Class<T> type, DbListener<T> listener) {
        if (type != null && listener != null) {
            List<DbListener> listeners = sDbListenerMap.get(type.getName());
            if (listeners != null) {
                // Removes only the first matching entry; the list stays in the map even when it
                // becomes empty.
                listeners.remove(listener);
            }
        }
    }

    <T> List<DbListener> getDbListeners(Class<T> type) {
        // Returns null when nothing was ever registered for the type, which the notify methods
        // check for.
        return sDbListenerMap.get(type.getName());
    }

    // Called once per open by DbSession, with the session's component.
    protected abstract Object getDbObject(DbComponent dbComponent);


}
