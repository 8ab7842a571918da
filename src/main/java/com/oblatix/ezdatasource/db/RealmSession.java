package com.oblatix.ezdatasource.db;

import io.realm.Realm;

/**
 * A session on a Realm database: its transactions are the Realm's, and release closes the Realm.
 */
public class RealmSession extends DbSession {

    public RealmSession(DbManager dbManager, DbComponent dbComponent) {
        super(dbManager, dbComponent);
    }

    private Realm realm() {
        // The database object is the Realm that RealmDbManager opened for this session.
        return (Realm) getDbObject();
    }

    @Override
    public void beginTransaction() {
        // Realm does not nest transactions: beginning while one is open throws.
        realm().beginTransaction();
    }

    @Override
    public void commit() {
        realm().commitTransaction();
    }

    @Override
    public void rollback() {
        realm().cancelTransaction();
    }

    @Override
    protected void dbRelease() {
        // Closes this session's Realm instance; reads copied out by RealmDao stay usable
        // afterwards.
        realm().close();
    }
}
