package io.realm.internal;

/**
 * Stand-in for Realm: the interface of a managed model proxy. The in-memory store hands out plain
 * objects, so no class implements it here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
