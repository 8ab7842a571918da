/*
 * Declares the per-model operations a session hands out: selects and counts with an optional
 * Query, single or batch insert-or-update and delete, and truncate.
 */
package com.oblatix.ezdatasource.db;

import java.util.List;

public interface Dao<Model> {

    List<Model> select();

    List<Model> select(Query query);

    Model selectOne();

    Model selectOne(Query query);

    long count();

    long count(Query query);

    void insertOrUpdate(Model model);

    void insertOrUpdate(List<Model> models);

    void delete(Model model);

    void delete(List<Model> models);

    void truncate();

}
