/*
 * Names a database; sessions build their open-database key from it.
 */
package com.oblatix.ezdatasource.db;

public interface DbComponent {

    String dbName();

}
