/*
 * Extends a named database component with a module object and encryption key.
 */
package com.oblatix.ezdatasource.db;

public interface RealmComponent extends DbComponent {

    Object realmModule();

    String encryptionKey();

}
