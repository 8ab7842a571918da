/*
 * Wraps one database for a manager and component, opening it lazily on the first getDbObject and
 * closing it in release. A fair semaphore limits background threads to five open databases at a
 * time, and a shared set of thread-plus-name keys lets a thread that already has the same database
 * open skip a second permit. dao finds a model's DAO class by appending "Dao" to the model's class
 * name and caches its constructor across sessions. Subclasses supply transactions and closing;
 * every session that opened a database must be released to return its permit.
 */
package com.oblatix.ezdatasource.db;

import android.os.Looper;

import com.oblatix.ezdatasource.utils.Logger;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class DbSession {

    // 最大同时打开DB数
    private final static int MAX_OPEN_DB_COUNT = 5;

    // Fair, so threads waiting for a permit get one in arrival order.
    private static Semaphore mSemaphore = new Semaphore(MAX_OPEN_DB_COUNT, true);

    // Keys of databases open right now, shared by all sessions on all threads.
    private static Set<String> mProcessingDbSet = Collections.synchronizedSet(new HashSet<String>());

    private static AtomicInteger mDbCount = new AtomicInteger();

    private static Map<String, Constructor> mConstructors = new ConcurrentHashMap<String, Constructor>();

    private DbManager mDbManager;
    private DbComponent mDbComponent;

    private String mProcessingDb;

    private Map<String, Dao> mDaos;

    private Object mDbObject;

    // Whether this session holds a permit, which release then returns.
    private boolean mAcquired;

    public DbSession(DbManager dbManager, DbComponent dbComponent) {
        this.mDbManager = dbManager;
        this.mDbComponent = dbComponent;
        this.mDaos = new HashMap<String, Dao>();
    }

    Object getDbObject() {
        if (mDbObject == null) {
            // The long id and 124 are added before any text is joined, so thread 7 with session
            // class S and database main gives the key 131S|main, not 7124S|main.
            mProcessingDb = Thread.currentThread().getId() + 124 + getClass().getSimpleName() + "|" + mDbComponent.dbName();
            // The main thread never waits for a permit, so it cannot block on the limit.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // A thread that already has this key open in another session takes no second
                // permit, so nested sessions on one thread use a single permit between them.
                if (!mProcessingDbSet.contains(mProcessingDb)) {
                    try {
                        mSemaphore.acquire();
                        mAcquired = true;
                    } catch (InterruptedException e) {
                        // The database is opened without a permit; the interrupt is kept for the
                        // thread's owner.
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                    }
                }
            }

            Logger.d("open db <thread=" + Thread.currentThread().getId() + "> <count=" + mDbCount.incrementAndGet() + ">");
            Logger.d("ProcessingDb=" + mProcessingDb);

            mDbObject = mDbManager.getDbObject(mDbComponent);

            // The key is added only after the handle was obtained; release removes it.
            mProcessingDbSet.add(mProcessingDb);
        }

        return mDbObject;
    }

    public <Model> Dao<Model> dao(Class<Model> modelClass) {

        Dao<Model> dao = mDaos.get(modelClass.getName());
        if (dao == null) {
            // For model com.x.User the DAO must be com.x.UserDao with a public constructor taking
            // a DbSession, since getConstructor finds only public constructors.
            String daoClassName = modelClass.getName() + "Dao";
            Constructor daoConstructor = mConstructors.get(daoClassName);
            if (daoConstructor == null) {
                try {
                    daoConstructor = Class.forName(daoClassName).getConstructor(DbSession.class);
                    mConstructors.put(daoClassName, daoConstructor);
                    daoConstructor.setAccessible(true);
                } catch (Exception e) {
                    throw new IllegalArgumentException("can not find Dao", e);
                }
            }
            try {
                // The new DAO receives this session as its only constructor argument.
                dao = (Dao<Model>) daoConstructor.newInstance(this);
            } catch (Exception e) {
                throw new IllegalArgumentException("can not create Dao", e);
            }
        }
        return dao;
    }

    public abstract void beginTransaction();

    public abstract void commit();

    public abstract void rollback();

    public final void release(){
        // A session that never opened skips this block, and after the first release the handle is
        // null, so a second call does nothing.
        if (mDbObject != null) {
            Logger.d("close db <thread=" + Thread.currentThread().getId() + ">");
            mDbCount.decrementAndGet();
            mProcessingDbSet.remove(mProcessingDb);
            dbRelease();
            mDbObject = null;
        }
        // Only a permit this session took goes back (none on the main thread or for a reused
        // key), also when opening the database failed after taking it.
        if (mAcquired) {
            mAcquired = false;
            mSemaphore.release();
        }
    }

    protected abstract void dbRelease();

    <T> void listenChanged(List<T> items) {
        if (items != null && items.size() > 0) {
            // Listeners are looked up by the first item's runtime class only, so a mixed list
            // notifies just that class's listeners, and a subclass instance does not reach
            // listeners registered for its parent class.
            List<DbListener> listeners = mDbManager.getDbListeners(items.get(0).getClass());
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onChanged(items);
                }
            }
        }
    }

    <T> void listenDeleted(List<T> items) {
        if (items != null && items.size() > 0) {
            // Same lookup by the first item's runtime class as listenChanged.
            List<DbListener> listeners = mDbManager.getDbListeners(items.get(0).getClass());
            if (listeners != null) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onDeleted(items);
                }
            }
        }
    }

}
