/*
 * Each getDbObject call builds a fresh configuration from the component and returns the Realm
 * opened with it.
 */
package com.oblatix.ezdatasource.db;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Opens Realm databases: a component's name, its @RealmModule and, when it gives one, its key
 * (hashed to Realm's 64 bytes). Got with DbManager.get(RealmDbManager.class) after DbManager.init.
 */
public class RealmDbManager extends DbManager {

    public RealmDbManager() {
        // Realm must be initialised before the getInstance call below; it is done once, when the
        // manager is built.
        Realm.init(getContext());
    }

    @Override
    protected Object getDbObject(DbComponent dbComponent) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name(dbComponent.dbName());
        if (dbComponent instanceof RealmComponent) {
            RealmComponent realmComponent = (RealmComponent) dbComponent;
            builder.modules(realmComponent.realmModule());
            if (realmComponent.encryptionKey() != null) {
                try {
                    // Any key string, whatever its length, hashes to the same 64 bytes on every
                    // open, so the database reopens with the same key.
                    builder.encryptionKey(MessageDigest.getInstance("SHA-512")
                            .digest(realmComponent.encryptionKey().getBytes(StandardCharsets.UTF_8)));
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // A component that is not a RealmComponent opens by name only, with no module list and no
        // key.
        return Realm.getInstance(builder.build());
    }
}
