package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for Realm, whose core is native Android code. Each database name is one in-memory store
 * shared by every instance opened on it: a list of rows per model class. Rows are private copies of
 * the objects written; writes need a transaction (one writer per store at a time), a primary key
 * makes a write replace the row with the same key, and cancelling a transaction restores the rows
 * as they were when it began. Only the members the app calls.
 */
public final class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();

    private static final class Store {
        final byte[] key;
        final ReentrantLock writeLock = new ReentrantLock();
        Map<Class<?>, List<Object>> tables = new HashMap<>();

        Store(byte[] key) {
            this.key = key;
        }
    }

    private final Store store;
    // The tables as they were when the open transaction began; null outside a transaction.
    private Map<Class<?>, List<Object>> snapshot;

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Real Realm loads its native library here; the in-memory store needs nothing.
     */
    public static void init(Context context) {
    }

    /**
     * No thread check is made here; real Realm throws IllegalStateException when an instance is
     * used from a thread other than the one that opened it.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                STORES.put(configuration.name, store = new Store(configuration.key));
            } else if (!Arrays.equals(store.key, configuration.key)) {
                throw new IllegalArgumentException("Wrong encryption key for " + configuration.name);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        return new RealmQuery<>(this, modelClass);
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        synchronized (store) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> table : store.tables.entrySet()) {
                snapshot.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.tables = snapshot;
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    /**
     * Stores copies of the objects; one whose primary key is already stored replaces that row.
     */
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            if (primaryKey(object.getClass()) == null) {
                throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
            }
            write(object);
        }
    }

    /**
     * Stores copies of the objects, appended as new rows.
     */
    public void insert(Collection<? extends RealmModel> objects) {
        // A primary key that is already stored replaces that row here, where real Realm's insert
        // throws RealmPrimaryKeyConstraintException.
        for (RealmModel object : objects) {
            write(object);
        }
    }

    private void write(RealmModel object) {
        checkInTransaction();
        Field key = primaryKey(object.getClass());
        Object copy = copy(object);
        synchronized (store) {
            List<Object> rows = table(object.getClass());
            for (int i = 0; key != null && i < rows.size(); i++) {
                if (Objects.equals(get(key, rows.get(i)), get(key, object))) {
                    rows.set(i, copy);
                    return;
                }
            }
            rows.add(copy);
        }
    }

    /**
     * Returns plain deep copies of stored rows, which stay valid after close.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> rows) {
        // Any object is copied here, managed or not; real Realm throws IllegalArgumentException
        // for an object it does not manage.
        List<E> copies = new ArrayList<>();
        for (E row : rows) {
            copies.add(copy(row));
        }
        return copies;
    }

    public <E extends RealmModel> E copyFromRealm(E row) {
        return copy(row);
    }

    public void delete(Class<? extends RealmModel> modelClass) {
        checkInTransaction();
        synchronized (store) {
            table(modelClass).clear();
        }
    }

    /**
     * A transaction still open is cancelled.
     */
    public void close() {
        // The instance stays usable after close here; real Realm throws IllegalStateException on
        // any later use.
        if (isInTransaction()) {
            cancelTransaction();
        }
    }

    void remove(Class<?> modelClass, Collection<?> rows) {
        checkInTransaction();
        synchronized (store) {
            for (Object row : rows) {
                table(modelClass).removeIf(stored -> stored == row);
            }
        }
    }

    List<Object> rows(Class<?> modelClass) {
        synchronized (store) {
            return new ArrayList<>(table(modelClass));
        }
    }

    private List<Object> table(Class<?> modelClass) {
        List<Object> rows = store.tables.get(modelClass);
        if (rows == null) {
            store.tables.put(modelClass, rows = new ArrayList<>());
        }
        return rows;
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /**
     * The stored fields of a model class: not static, transient or @Ignore.
     */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object get(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, copyValue(field.get(object)));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof RealmModel) {
            return copy(value);
        } else if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<Object>) value) {
                list.add(copyValue(item));
            }
            return list;
        } else if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }
}
