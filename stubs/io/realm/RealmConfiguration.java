package io.realm;

import io.realm.annotations.RealmModule;

/**
 * Stand-in for Realm: which database to open, by name, and with which encryption key.
 */
public class RealmConfiguration {

    final String name;
    final byte[] key;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        key = builder.key;
    }

    public static class Builder {

        private String name = "default.realm";
        private byte[] key;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key.length != 64) {
                throw new IllegalArgumentException("The encryption key must be 64 bytes");
            }
            this.key = key;
            return this;
        }

        /**
         * The module's classes are not kept, so every model class can be stored; real Realm limits
         * the schema to them.
         */
        public Builder modules(Object module) {
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass() + " is not a @RealmModule");
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
