package com.oblatix.ezdatasource.db;

import io.realm.annotations.RealmModule;

/**
 * The app's database, holding all its models; it is its own Realm module. A session on it:
 * new RealmSession(DbManager.get(RealmDbManager.class), new AppDbComponent()).
 */
@RealmModule(allClasses = true)
public class AppDbComponent implements RealmComponent {

    @Override
    public String dbName() {
        // The Realm file name; another name opens a different, empty database.
        return "dlivecam.realm";
    }

    @Override
    public Object realmModule() {
        // The class itself carries @RealmModule(allClasses = true), so it is the module covering
        // every model.
        return this;
    }

    /**
     * The app stores nothing secret here, so its database is not encrypted.
     */
    @Override
    public String encryptionKey() {
        return null;
    }
}
