/*
 * Backs BaseDao's db* operations with the session's Realm. Reads build a RealmQuery through
 * where(), which applies a Query's conditions in list order and then its sorts. Every write goes
 * through write(), which joins a transaction the session already opened or opens and commits its
 * own. Deletes find rows through whereSame(). Listeners are told after each insert or delete
 * returns, and truncation tells none.
 */
package com.oblatix.ezdatasource.db;

import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;

import java.util.Collections;
import java.util.List;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * The DAOs' storage in the session's Realm. A Query is turned into a RealmQuery condition by
 * condition; reads return unmanaged copies, so they outlive the session; writes run inside the
 * session's transaction, or in one of their own, and then tell the session's listeners with the
 * plain models. Keyed models are updated in place by key, keyless ones appended.
 */
public abstract class RealmDao<Model extends RealmModel, Key> extends BaseDao<Model, Key> {

    protected RealmDao(Class<Model> modelClass, DbSession dbSession) {
        super(modelClass, dbSession);
    }

    /**
     * Fetched from the session on each call rather than stored; the cast needs a session whose
     * object is a Realm, such as RealmSession.
     */
    private Realm realm() {
        return (Realm) getDbSession().getDbObject();
    }

    private RealmQuery<Model> where(Query query) {
        RealmQuery<Model> realmQuery = realm().where(mModelClass);
        // A null query selects every row of the model, unsorted.
        if (query == null) {
            return realmQuery;
        }
        // Conditions apply in list order, so the group, OR and NOT entries act as Realm's chained
        // operators: [EQUAL_TO a=1, OR, EQUAL_TO b=2] selects rows where a is 1 or b is 2.
        for (Condition condition : query.conditions) {
            String field = condition.fieldName;
            Object[] values = condition.values;
            // The case setting reaches only the string overloads below; numeric comparisons ignore
            // it.
            Case casing = condition.caseSensitive ? Case.SENSITIVE : Case.INSENSITIVE;
            switch (condition.operation) {
                case BETWEEN:
                    realmQuery.between(field, values[0], values[1]);
                    break;
                case EQUAL_TO:
                    // String values take the case-aware overload; any other type takes the one
                    // without a case setting.
                    if (values[0] instanceof String) {
                        realmQuery.equalTo(field, (String) values[0], casing);
                    } else {
                        realmQuery.equalTo(field, values[0]);
                    }
                    break;
                case NOT_EQUAL_TO:
                    if (values[0] instanceof String) {
                        realmQuery.notEqualTo(field, (String) values[0], casing);
                    } else {
                        realmQuery.notEqualTo(field, values[0]);
                    }
                    break;
                case GREATER_THAN:
                    realmQuery.greaterThan(field, values[0]);
                    break;
                case GREATER_THAN_OR_EQUAL_TO:
                    realmQuery.greaterThanOrEqualTo(field, values[0]);
                    break;
                case LESS_THAN:
                    realmQuery.lessThan(field, values[0]);
                    break;
                case LESS_THAN_OR_EQUAL_TO:
                    realmQuery.lessThanOrEqualTo(field, values[0]);
                    break;
                case CONTAINS:
                    // These three cast their value to String, so a non-string value throws
                    // ClassCastException.
                    realmQuery.contains(field, (String) values[0], casing);
                    break;
                case BEGINS_WITH:
                    realmQuery.beginsWith(field, (String) values[0], casing);
                    break;
                case ENDS_WITH:
                    realmQuery.endsWith(field, (String) values[0], casing);
                    break;
                case IN:
                    // The choice follows the array's own type: strings held in an Object[] take
                    // the overload without a case setting.
                    if (values instanceof String[]) {
                        realmQuery.in(field, (String[]) values, casing);
                    } else {
                        realmQuery.in(field, values);
                    }
                    break;
                case IS_NULL:
                    realmQuery.isNull(field);
                    break;
                case IS_NOT_NULL:
                    realmQuery.isNotNull(field);
                    break;
                case IS_EMPTY:
                    realmQuery.isEmpty(field);
                    break;
                case IS_NOT_EMPTY:
                    realmQuery.isNotEmpty(field);
                    break;
                case BEGIN_GROUP:
                    realmQuery.beginGroup();
                    break;
                case END_GROUP:
                    realmQuery.endGroup();
                    break;
                case OR:
                    realmQuery.or();
                    break;
                case NOT:
                    realmQuery.not();
                    break;
            }
        }
        if (!query.sorts.isEmpty()) {
            // Keys and values of one map iterate in matching order, so fields[i] pairs with
            // orders[i] and that order sets priority: {name: true, time: false} sorts by name
            // ascending, then time descending.
            String[] fields = query.sorts.keySet().toArray(new String[0]);
            Sort[] orders = new Sort[fields.length];
            int i = 0;
            for (Boolean ascending : query.sorts.values()) {
                orders[i++] = ascending ? Sort.ASCENDING : Sort.DESCENDING;
            }
            realmQuery.sort(fields, orders);
        }
        return realmQuery;
    }

    /**
     * Runs the write in the session's open transaction, or in its own one, cancelled on failure.
     */
    private void write(Runnable write) {
        Realm realm = realm();
        // Realm transactions do not nest, so a write inside the session's transaction joins it and
        // leaves commit or rollback to the session.
        boolean own = !realm.isInTransaction();
        if (own) {
            realm.beginTransaction();
        }
        try {
            write.run();
            if (own) {
                realm.commitTransaction();
            }
        } catch (RuntimeException e) {
            // Only a transaction opened here is cancelled; the exception is rethrown either way.
            if (own) {
                realm.cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * The stored rows of a model: by key, or by all its fields when it has none.
     */
    private RealmQuery<Model> whereSame(Model model) {
        ModelHolder<Model, Key> holder = getModelHolder();
        RealmQuery<Model> realmQuery = realm().where(mModelClass);
        if (holder.hasKey()) {
            return realmQuery.equalTo(holder.getKeyField().getFieldName(), holder.getKeyValue(model));
        }
        // Keyless models match on every field, so two identical stored rows are both matched and
        // both deleted.
        for (ModelField field : holder.getFields()) {
            realmQuery.equalTo(field.getFieldName(), field.getFieldValue(model));
        }
        return realmQuery;
    }

    @Override
    protected Model dbSelectOne(Query query) {
        Model model = where(query).findFirst();
        // findFirst gives null when nothing matches; a match is copied out of the Realm so it
        // stays readable after the session is released.
        return model == null ? null : realm().copyFromRealm(model);
    }

    @Override
    protected List<Model> dbSelect(Query query) {
        return realm().copyFromRealm(where(query).findAll());
    }

    @Override
    protected void dbInsertOrUpdate(Model model) {
        // Routes through the list form so single and batch writes share one transaction path and
        // one listener call.
        dbInsertOrUpdate(Collections.singletonList(model));
    }

    @Override
    protected void dbInsertOrUpdate(final List<Model> list) {
        write(new Runnable() {
            @Override
            public void run() {
                // Keyed models overwrite the stored row with the same key; keyless ones are
                // appended, so saving the same keyless model twice stores two rows.
                if (getModelHolder().hasKey()) {
                    realm().insertOrUpdate(list);
                } else {
                    realm().insert(list);
                }
            }
        });
        // Reached only if write() did not throw; inside the session's open transaction this runs
        // before that transaction commits.
        getDbSession().listenChanged(list);
    }

    @Override
    protected void dbDelete(Model model) {
        dbDelete(Collections.singletonList(model));
    }

    @Override
    protected void dbDelete(final List<Model> list) {
        write(new Runnable() {
            @Override
            public void run() {
                for (Model model : list) {
                    whereSame(model).findAll().deleteAllFromRealm();
                }
            }
        });
        getDbSession().listenDeleted(list);
    }

    @Override
    protected void dbTruncate() {
        write(new Runnable() {
            @Override
            public void run() {
                // Removes every row of the model; no listener is told.
                realm().delete(mModelClass);
            }
        });
    }

    @Override
    protected long dbCount(Query query) {
        return where(query).count();
    }
}
