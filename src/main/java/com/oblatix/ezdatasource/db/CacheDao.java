/*
 * Supplies no-op storage hooks, so with memoryCache on the data lives only in the shared in-memory
 * cache, which starts empty because dbSelect returns null.
 */
package com.oblatix.ezdatasource.db;

import java.util.List;

public abstract class CacheDao<Model, Key> extends BaseDao<Model, Key> {

    protected CacheDao(Class<Model> modelClass, DbSession dbSession) {
        super(modelClass, dbSession);
    }

    @Override
    protected Model dbSelectOne(Query query) {
        return null;
    }

    @Override
    protected List<Model> dbSelect(Query query) {
        return null;
    }

    @Override
    protected void dbInsertOrUpdate(Model model) {

    }

    @Override
    protected void dbInsertOrUpdate(List<Model> list) {

    }

    @Override
    protected void dbDelete(Model model) {

    }

    @Override
    protected void dbDelete(List<Model> list) {

    }

    @Override
    protected void dbTruncate() {

    }

    @Override
    protected long dbCount(Query query) {
        return 0;
    }
}
