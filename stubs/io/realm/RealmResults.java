package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm: the stored rows a query found, in order.
 */
public class RealmResults<E> extends ArrayList<E> {

    /**
     * Not live: real RealmResults auto-update.
     */
    private final Realm realm;
    private final Class<?> modelClass;

    RealmResults(Realm realm, Class<?> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
    }

    /**
     * Deletes these rows from the store; needs a write transaction. Returns whether there were any.
     */
    public boolean deleteAllFromRealm() {
        realm.remove(modelClass, this);
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }
}
