/*
 * Provides a DAO base that answers queries either from storage hooks that subclasses implement or,
 * when EZDataSource.memoryCache is on, from an in-memory copy of every row of the model class. The
 * copy is loaded once through dbSelect(null) and shared by all DAOs of that class through the
 * static sCacheMap. Keyed models are held in a map from key value to model, and keyless models in
 * a synchronized list. Writes go to storage first and then to the cache, and both sides store and
 * hand out copies made by the ModelHolder. Cached reads filter with matchesConditions, which walks
 * the query's conditions in order, and then sort with a comparator built from the query's sorts.
 */
package com.oblatix.ezdatasource.db;

import android.text.TextUtils;

import com.oblatix.ezdatasource.EZDataSource;
import com.oblatix.ezdatasource.db.model.ModelField;
import com.oblatix.ezdatasource.db.model.ModelHolder;
import com.oblatix.ezdatasource.utils.Logger;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

abstract public class BaseDao<Model, Key> implements Dao<Model> {

    protected Class<Model> mModelClass;
    /**
     * Holds the field access, key lookup and copying for the model class; one instance per class
     * name is shared through sModelHolderMap.
     */
    private ModelHolder<Model, Key> mModelHolder;

    /**
     * Set only for models with a key, and only when memoryCache was on at construction; it is the
     * map registered in sCacheMap.
     */
    private Map<Key, Model> mModelCache;
    /**
     * Set only for keyless models, and only when memoryCache was on at construction; it is the
     * synchronized list registered in sCacheMap.
     */
    private List<Model> mModelList;
    private DbSession mDbSession;

    /**
     * Keyed by model class name; each value is either a key-to-model Map or a synchronized List,
     * depending on whether the class has a key.
     */
    static Map<String, Object> sCacheMap = new ConcurrentHashMap<>();
    private static Map<String, ModelHolder> sModelHolderMap = new ConcurrentHashMap<>();

    /**
     * The holder is built before mDbSession is assigned, so newModelHolder sees getDbSession()
     * return null. initCache may call dbSelect from this constructor, before the subclass
     * constructor has set any of its own fields.
     */
    protected BaseDao(Class<Model> modelClass, DbSession dbSession) {

        mModelClass = modelClass;
        mModelHolder = getModelHolder();
        mDbSession = dbSession;

        if (EZDataSource.memoryCache) {
            initCache();
        }
    }

    private void initCache() {

        if (mModelHolder.hasKey()) {
            mModelCache = getModelCache();
        } else {
            mModelList = getModelList();
        }
    }

    /**
     * Loads every row only when no map is yet registered for the class; a null result from
     * dbSelect yields an empty map.
     */
    private Map<Key, Model> getModelCache() {

        Map<Key, Model> cacheMap = (Map<Key, Model>) sCacheMap.get(mModelClass.getName());
        if (cacheMap == null) {

            // get all
            List<Model> modelList = dbSelect(null);

            cacheMap = new ConcurrentHashMap<>();
            if (modelList != null) {
                for (Model model : modelList) {
                    cacheMap.put(mModelHolder.getKeyValue(model), model);
                }
            }

            // The load runs outside the lock, so two DAOs may both query storage; only the first
            // map registered is kept and the other is dropped.
            synchronized (sCacheMap) {
                if (!sCacheMap.containsKey(mModelClass.getName())) {
                    sCacheMap.put(mModelClass.getName(), cacheMap);
                }
                // Another DAO may have registered its map first; every DAO shares that one.
                cacheMap = (Map<Key, Model>) sCacheMap.get(mModelClass.getName());
            }
        }
        return cacheMap;
    }

    /**
     * The list is wrapped for synchronized access when it is registered in sCacheMap; every DAO
     * then uses the registered list.
     */
    private List<Model> getModelList() {

        List modelList = (List<Model>) sCacheMap.get(mModelClass.getName());
        // As with the keyed map, loading happens before the lock, and a losing thread's list is
        // discarded in favour of the registered one.
        if (modelList == null) {

            // get all
            List<Model> list = dbSelect(null);

            modelList = new ArrayList<>();

            if (list != null) {
                modelList.addAll(list);
            }

            synchronized (sCacheMap) {
                if (!sCacheMap.containsKey(mModelClass.getName())) {
                    modelList = Collections.synchronizedList(modelList);
                    sCacheMap.put(mModelClass.getName(), modelList);
                }
                modelList = (List<Model>) sCacheMap.get(mModelClass.getName());
            }
        }
        return modelList;
    }

    /**
     * Uses double-checked locking, so newModelHolder runs at most once per class name even when
     * several DAOs are constructed concurrently.
     */
    protected ModelHolder<Model, Key> getModelHolder() {

        ModelHolder modelHolder = sModelHolderMap.get(mModelClass.getName());
        if (modelHolder == null) {
            synchronized (sModelHolderMap) {
                if ((modelHolder = sModelHolderMap.get(mModelClass.getName())) == null) {
                    sModelHolderMap.put(mModelClass.getName(), modelHolder = newModelHolder());
                }
            }
        }
        return modelHolder;
    }

    protected abstract ModelHolder<Model, Key> newModelHolder();

    protected DbSession getDbSession() {
        return mDbSession;
    }

    /**
     * Builds one line per query when logging is on, for example "dao=X; field=name; opr=EQUAL_TO;
     * case=false; values=bob|", with each value followed by a bar; a null query logs only the DAO
     * name.
     */
    private void logQuery(Query query) {

        if (EZDataSource.loggable) {

            String daoName = this.getClass().getName();
            StringBuilder sb = new StringBuilder("dao=" + daoName);
            if (query != null) {
                for (Condition condition : query.conditions) {
                    sb.append("; field=");
                    sb.append(condition.fieldName);
                    sb.append("; opr=");
                    sb.append(condition.operation.name());
                    sb.append("; case=");
                    sb.append(condition.caseSensitive);
                    sb.append("; values=");

                    if (condition.values != null) {
                        for (Object obj : condition.values) {
                            sb.append(obj);
                            sb.append('|');
                        }
                    }
                }
            }

            Logger.d(sb.toString());
        }
    }

    /**
     * On the cache path the result is a copy of the first match, or null if nothing matches; on
     * the storage path whatever dbSelectOne returns is passed through.
     */
    @Override
    public final Model selectOne(Query query) {

        logQuery(query);

        if (EZDataSource.memoryCache) {
            return findModelFirst(query);
        } else {
            Model model = dbSelectOne(query);
            Logger.d("db selectOne " + model);
            return model;
        }
    }

    /**
     * Never returns null: a null result from dbSelect becomes an empty list, and the cache path
     * always builds a new list.
     */
    @Override
    public final List<Model> select(Query query) {

        logQuery(query);

        if (EZDataSource.memoryCache) {
            return findModelAll(query);
        } else {

            // query the database
            List<Model> modelList = dbSelect(query);

            if (modelList == null) {
                modelList = new ArrayList<>();
            }
            Logger.d("db select size=" + modelList.size());
            return modelList;
        }
    }

    @Override
    public Model selectOne() {
        return selectOne(null);
    }

    @Override
    public List<Model> select() {
        return select(null);
    }

    /**
     * Storage is written before the cache, so if dbInsertOrUpdate throws, the cache is left
     * unchanged. A copy is cached so that later changes the caller makes to the model do not reach
     * the cache.
     */
    @Override
    public final void insertOrUpdate(Model model) {

        if (model == null) {
            return;
        }

        dbInsertOrUpdate(model);

        if (EZDataSource.memoryCache) {

            // A keyed model replaces any cached entry with the same key value.
            if (mModelHolder.hasKey()) {
                mModelCache.put(mModelHolder.getKeyValue(model), mModelHolder.copy(model));
            } else {
                // A keyless model has nothing to match an existing entry against, so another copy
                // is appended and no entry is replaced.
                mModelList.add(mModelHolder.copy(model));
            }
        }
    }

    /**
     * A null list is ignored, but null elements inside it are passed on to the storage and cache
     * steps.
     */
    @Override
    public final void insertOrUpdate(List<Model> list) {

        if (list == null) {
            return;
        }

        dbInsertOrUpdate(list);

        if (EZDataSource.memoryCache) {

            for (Model model : list) {

                if (mModelHolder.hasKey()) {
                    mModelCache.put(mModelHolder.getKeyValue(model), mModelHolder.copy(model));
                } else {
                    mModelList.add(mModelHolder.copy(model));
                }
            }
        }
    }

    /**
     * Removal from the cache goes by key value for keyed models and by field values for keyless
     * ones, since the cached objects are copies and never the caller's instance.
     */
    @Override
    public final void delete(Model model) {

        if (model == null) {
            return;
        }

        dbDelete(model);

        if (EZDataSource.memoryCache) {
            if (mModelHolder.hasKey()) {
                mModelCache.remove(mModelHolder.getKeyValue(model));
            } else {
                // removeIf drops every cached copy whose fields all equal the model's, so
                // duplicates of the row are removed together.
                mModelList.removeIf(m -> sameFields(m, model));
            }
        }
    }

    @Override
    public final void delete(List<Model> list) {

        if (list == null) {
            return;
        }

        dbDelete(list);

        if (EZDataSource.memoryCache) {

            for (Model model : list) {
                if (mModelHolder.hasKey()) {
                    mModelCache.remove(mModelHolder.getKeyValue(model));
                } else {
                    mModelList.removeIf(m -> sameFields(m, model));
                }
            }
        }
    }

    /**
     * Empties storage and then the shared cache, which affects every DAO of this model class.
     */
    @Override
    public final void truncate() {

        dbTruncate();

        if (EZDataSource.memoryCache) {
            if (mModelHolder.hasKey()) {
                mModelCache.clear();
            } else {
                mModelList.clear();
            }
        }
    }

    /**
     * With the cache on, the count is the number of matches found by findModelAll; that copies and
     * sorts every match even though only the size is used.
     */
    @Override
    public long count(Query query) {

        if (EZDataSource.memoryCache) {

            List<Model> modelList = findModelAll(query);
            return modelList == null ? 0 : modelList.size();
        } else {
            return dbCount(query);
        }
    }

    @Override
    public long count() {
        return count(null);
    }

    /**
     * Keyless models are told apart by their field values, as storage does; the cache holds copies.
     */
    private boolean sameFields(Model model1, Model model2) {
        for (ModelField field : mModelHolder.getFields()) {
            // deepEquals compares array fields by their contents, so two copies holding equal
            // arrays still match.
            if (!Objects.deepEquals(field.getFieldValue(model1), field.getFieldValue(model2))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Without sorts it returns a copy of the first match in the cache's iteration order, which for
     * the keyed map is the ConcurrentHashMap's order, not insertion order.
     */
    private Model findModelFirst(Query query) {

        // With sorts the first match can only be found after sorting all of them, so the work is
        // handed to findModelAll.
        if (query != null && !query.sorts.isEmpty()) {
            List<Model> modelList = findModelAll(query);
            return modelList.isEmpty() ? null : modelList.get(0);
        }

        // The keyless list is copied under its lock, as other threads may write it meanwhile.
        Collection<Model> modelCollection = mModelHolder.hasKey() ? mModelCache.values() : new ArrayList<>(mModelList);
        for (Model model : modelCollection) {

            // A fresh iterator is needed for each model because matchesConditions uses up the one it
            // is given.
            Iterator<Condition> conditionIterator = query == null ? null : query.conditionIterator();
            if (matchesConditions(conditionIterator, model)) {
                return mModelHolder.copy(model);
            }
        }

        return null;
    }

    /**
     * Returns copies of every cached model that matches the conditions, sorted when the query has
     * sorts, and an empty list when nothing matches.
     */
    private List<Model> findModelAll(Query query) {

        List<Model> modelList = new ArrayList<>();
        // The keyless list is copied under its lock, as other threads may write it meanwhile.
        Collection<Model> modelCollection = mModelHolder.hasKey() ? mModelCache.values() : new ArrayList<>(mModelList);

        for (Model model : modelCollection) {

            Iterator<Condition> conditionIterator = query == null ? null : query.conditionIterator();
            if (matchesConditions(conditionIterator, model)) {
                modelList.add(mModelHolder.copy(model));
            }
        }

        // comparatorFor returns null for a null or empty sorts map, and in that case the matches
        // keep the cache's iteration order.
        Comparator<Model> comparator = query == null ? comparatorFor(null) : comparatorFor(query.sorts);

        if (comparator != null) {
            Collections.sort(modelList, comparator);
        }

        return modelList;
    }

    /**
     * Compares by each sort field in the iteration order of the sorts map; the first field that
     * differs decides the order, and ties on every field return 0.
     */
    private Comparator comparatorFor(final Map<String, Boolean> sorts) {

        if (sorts == null || sorts.size() == 0) {
            return null;
        }

        return new Comparator<Model>() {
            @Override
            public int compare(Model obj1, Model obj2) {

                int ret = 0;
                Set<Map.Entry<String, Boolean>> set = sorts.entrySet();

                for (Map.Entry<String, Boolean> entry : set) {
                    ret = compareBy(entry, obj1, obj2);
                    if (ret != 0) {
                        break;
                    }
                }
                return ret;
            }
        };

    }

    /**
     * Compares one sort field of two models. A true value in the entry means ascending order, and
     * false reverses the sign.
     */
    private int compareBy(Map.Entry<String, Boolean> entry, Model obj1, Model obj2) {

        int ret = 0;

        ModelField field = mModelHolder.getField(entry.getKey());
        Object value1 = field.getFieldValue(obj1);
        Object value2 = field.getFieldValue(obj2);

        // In ascending order a null value sorts before any value that is present, and two nulls
        // are equal.
        if (value1 == null && value2 == null) {
            ret = 0;
        } else if (value1 != null && value2 == null) {
            ret = 1;
        } else if (value1 == null) {
            ret = -1;
        } else {
            if (value1 instanceof String) {

                // For this DAO type strings are upper-cased before comparing, so "apple" and
                // "Apple" compare as equal and "b" sorts after "A".
                if (this instanceof RealmDao) {
                    // compare ignoring case for Realm
                    ret = ((String) value1).toUpperCase().compareTo(((String) value2).toUpperCase());
                } else {
                    ret = ((String) value1).compareTo((String) value2);
                }

            } else if (value1 instanceof Comparable) {

                // Boxed numbers, Dates and other Comparable values are handled here, because
                // getFieldValue returns an Object.
                ret = ((Comparable) value1).compareTo((Comparable) value2);
            } else {

                if (value1.getClass() == int.class) {
                    ret = (int) value1 - (int) value2;
                } else if (value1.getClass() == byte.class) {
                    ret = (byte) value1 - (byte) value2;
                } else if (value1.getClass() == short.class) {
                    ret = (short) value1 - (short) value2;
                } else if (value1.getClass() == char.class) {
                    ret = (char) value1 - (char) value2;
                } else if (value1.getClass() == float.class) {
                    ret = (float) value1 > (float) value2 ? 1 : ((float) value1 < (float) value2 ? -1 : 0);
                } else if (value1.getClass() == double.class) {
                    ret = (double) value1 > (double) value2 ? 1 : ((double) value1 < (double) value2 ? -1 : 0);
                } else if (value1.getClass() == long.class) {
                    ret = (long) value1 > (long) value2 ? 1 : ((long) value1 < (long) value2 ? -1 : 0);
                }
            }
        }

        // Reversing the sign flips every case, nulls included: in descending order a null sorts
        // after a value that is present.
        ret = entry.getValue() ? ret : -ret;

        return ret;
    }

    /**
     * Evaluates the conditions strictly left to right, without precedence, combining each result
     * into a running AND unless an OR is pending. For example, A, B, OR, C gives (A && B) || C:
     * with A true, B false and C true the result is false after B and then becomes true at C. A
     * null iterator means no query, which matches every model.
     */
    private boolean matchesConditions(Iterator<Condition> iterator, Model model) {

        if (iterator == null) {
            return true;
        }

        // Holds the OR and NOT markers that apply to the next condition or group; they are popped
        // and used up by that next item.
        Stack<Condition.Operation> pendingOperators = new Stack<>();
        boolean result = true;

        while (iterator.hasNext()) {

            Condition condition = iterator.next();
            Condition.Operation operation = condition.operation;

            boolean joinedByOr = false;

            switch (operation) {

                // Clearing first means an OR drops any NOT pushed before it, while a NOT that
                // comes after the OR stays in place and is applied first, since the stack pops it
                // first.
                case OR:
                    pendingOperators.clear();
                    pendingOperators.push(operation);
                    continue;

                case NOT:
                    pendingOperators.push(operation);
                    continue;

                // The nested call reads the same iterator up to the matching END_GROUP, so the
                // group is treated as one value and the outer loop resumes after it.
                case BEGIN_GROUP:
                    boolean groupMatches = matchesConditions(iterator, model);

                    if (pendingOperators.size() > 0) {
                        while (!pendingOperators.empty()) {

                            switch (pendingOperators.pop()) {

                                case OR:
                                    result |= groupMatches;
                                    joinedByOr = true;
                                    break;

                                case NOT:
                                    groupMatches = !groupMatches;
                                    break;
                            }
                        }
                    }

                    // Without a pending OR the group is joined to the running result by AND.
                    if (!joinedByOr) {
                        result &= groupMatches;
                    }
                    continue;

                // Closes the group opened by the caller's BEGIN_GROUP and hands back its result;
                // at the top level it ends evaluation early.
                case END_GROUP:
                    return result;

                // Every other operation is a field test evaluated by matchesCondition and then
                // combined with the same OR and NOT rules as a group.
                default:

                    boolean matches = matchesCondition(condition, model);

                    if (pendingOperators.size() > 0) {
                        while (!pendingOperators.empty()) {

                            switch (pendingOperators.pop()) {

                                case OR:
                                    result |= matches;
                                    joinedByOr = true;
                                    break;

                                case NOT:
                                    matches = !matches;
                                    break;
                            }
                        }
                    }

                    if (!joinedByOr) {
                        result &= matches;
                    }
                    continue;
            }
        }

        return result;
    }

    /**
     * Tests one field condition against a model. Any case that does not return directly, such as
     * an unsupported value type, falls through to false.
     */
    private boolean matchesCondition(Condition condition, Model model) {

        switch (condition.operation) {

            case IS_NULL:
                return mModelHolder.getField(condition.fieldName).getFieldValue(model) == null;

            case IS_NOT_NULL:
                return mModelHolder.getField(condition.fieldName).getFieldValue(model) != null;

            // Null counts as empty; strings, arrays and collections are empty at length zero, and
            // any other type falls through to false.
            case IS_EMPTY:
                Object fieldValue = mModelHolder.getField(condition.fieldName).getFieldValue(model);
                if (fieldValue == null)
                    return true;

                if (fieldValue instanceof String) {
                    return ((String) fieldValue).isEmpty();
                } else if (fieldValue.getClass().isArray()) {
                    // Array.getLength reads object and primitive arrays alike.
                    return Array.getLength(fieldValue) == 0;
                } else if (fieldValue instanceof Collection<?>) {
                    return ((Collection<?>) fieldValue).size() == 0;
                }
                break;

            // Null is never non-empty; strings, arrays and collections must have at least one
            // element, and other types fall through to false.
            case IS_NOT_EMPTY:
                fieldValue = mModelHolder.getField(condition.fieldName).getFieldValue(model);
                if (fieldValue == null)
                    return false;

                if (fieldValue instanceof String) {
                    return !((String) fieldValue).isEmpty();
                } else if (fieldValue.getClass().isArray()) {
                    return Array.getLength(fieldValue) > 0;
                } else if (fieldValue instanceof Collection<?>) {
                    return ((Collection<?>) fieldValue).size() > 0;
                }
                break;

            // A null or empty field never matches, even against an empty prefix; for example, ""
            // does not begin with "". Case-insensitive matching lower-cases both sides.
            case BEGINS_WITH:

                String value = (String) mModelHolder.getField(condition.fieldName).getFieldValue(model);
                if (TextUtils.isEmpty(value))
                    return false;

                if (condition.caseSensitive) {
                    return value.startsWith((String) condition.values[0]);
                } else {
                    return value.toLowerCase().startsWith(((String) condition.values[0]).toLowerCase());
                }

            case ENDS_WITH:

                value = (String) mModelHolder.getField(condition.fieldName).getFieldValue(model);
                if (TextUtils.isEmpty(value))
                    return false;

                if (condition.caseSensitive) {
                    return value.endsWith((String) condition.values[0]);
                } else {
                    return value.toLowerCase().endsWith(((String) condition.values[0]).toLowerCase());
                }

            case CONTAINS:

                value = (String) mModelHolder.getField(condition.fieldName).getFieldValue(model);
                if (TextUtils.isEmpty(value))
                    return false;

                if (condition.caseSensitive) {
                    return value.contains((String) condition.values[0]);
                } else {
                    return value.toLowerCase().contains(((String) condition.values[0]).toLowerCase());
                }

            // The case-insensitive path applies only when the expected value is a String;
            // equalsIgnoreCase returns false for a null field.
            case EQUAL_TO:

                ModelField field = mModelHolder.getField(condition.fieldName);
                if (condition.values[0] instanceof String && !condition.caseSensitive) {
                    return ((String) condition.values[0]).equalsIgnoreCase((String) field.getFieldValue(model));
                } else {
                    // The comparison calls equals on the expected value, so a null field value
                    // gives false and boxed types must match: Integer 1 does not equal Long 1.
                    return condition.values[0].equals(field.getFieldValue(model));
                }

            case NOT_EQUAL_TO:

                field = mModelHolder.getField(condition.fieldName);
                if (condition.values[0] instanceof String && !condition.caseSensitive) {
                    return !((String) condition.values[0]).equalsIgnoreCase((String) field.getFieldValue(model));
                } else {
                    return !condition.values[0].equals(field.getFieldValue(model));
                }

            // Matches when the field equals any listed value. The case-insensitive path casts
            // values to String[], so it needs the array to be created as a String array.
            case IN:

                field = mModelHolder.getField(condition.fieldName);
                if (condition.values[0] instanceof String && !condition.caseSensitive) {

                    for (String s : (String[]) condition.values) {
                        if (s.equalsIgnoreCase((String) field.getFieldValue(model))) {
                            return true;
                        }
                    }

                    return false;

                } else {

                    for (Object o : (Object[]) condition.values) {
                        if (o.equals(field.getFieldValue(model))) {
                            return true;
                        }
                    }

                    return false;
                }

            // values[0] picks the numeric or Date type, and the field value is cast to that same
            // type; a null field never matches any range test.
            case GREATER_THAN:

                field = mModelHolder.getField(condition.fieldName);
                if (field.getFieldValue(model) == null) {
                    // A field without a value compares to nothing.
                    return false;
                }
                if (condition.values[0] instanceof Integer) {
                    return ((Integer) field.getFieldValue(model)).compareTo((Integer) (condition.values[0])) > 0;
                } else if (condition.values[0] instanceof Long) {
                    return ((Long) field.getFieldValue(model)).compareTo((Long) (condition.values[0])) > 0;
                } else if (condition.values[0] instanceof Float) {
                    return ((Float) field.getFieldValue(model)).compareTo((Float) (condition.values[0])) > 0;
                } else if (condition.values[0] instanceof Double) {
                    return ((Double) field.getFieldValue(model)).compareTo((Double) (condition.values[0])) > 0;
                } else if (condition.values[0] instanceof Date) {
                    return ((Date) field.getFieldValue(model)).compareTo((Date) (condition.values[0])) > 0;
                }
                break;

            case LESS_THAN:

                field = mModelHolder.getField(condition.fieldName);
                if (field.getFieldValue(model) == null) {
                    return false;
                }
                if (condition.values[0] instanceof Integer) {
                    return ((Integer) field.getFieldValue(model)).compareTo((Integer) (condition.values[0])) < 0;
                } else if (condition.values[0] instanceof Long) {
                    return ((Long) field.getFieldValue(model)).compareTo((Long) (condition.values[0])) < 0;
                } else if (condition.values[0] instanceof Float) {
                    return ((Float) field.getFieldValue(model)).compareTo((Float) (condition.values[0])) < 0;
                } else if (condition.values[0] instanceof Double) {
                    return ((Double) field.getFieldValue(model)).compareTo((Double) (condition.values[0])) < 0;
                } else if (condition.values[0] instanceof Date) {
                    return ((Date) field.getFieldValue(model)).compareTo((Date) (condition.values[0])) < 0;
                }
                break;

            case GREATER_THAN_OR_EQUAL_TO:

                field = mModelHolder.getField(condition.fieldName);
                if (field.getFieldValue(model) == null) {
                    return false;
                }
                if (condition.values[0] instanceof Integer) {
                    return ((Integer) field.getFieldValue(model)).compareTo((Integer) (condition.values[0])) >= 0;
                } else if (condition.values[0] instanceof Long) {
                    return ((Long) field.getFieldValue(model)).compareTo((Long) (condition.values[0])) >= 0;
                } else if (condition.values[0] instanceof Float) {
                    return ((Float) field.getFieldValue(model)).compareTo((Float) (condition.values[0])) >= 0;
                } else if (condition.values[0] instanceof Double) {
                    return ((Double) field.getFieldValue(model)).compareTo((Double) (condition.values[0])) >= 0;
                } else if (condition.values[0] instanceof Date) {
                    return ((Date) field.getFieldValue(model)).compareTo((Date) (condition.values[0])) >= 0;
                }
                break;

            case LESS_THAN_OR_EQUAL_TO:

                field = mModelHolder.getField(condition.fieldName);
                if (field.getFieldValue(model) == null) {
                    return false;
                }
                if (condition.values[0] instanceof Integer) {
                    return ((Integer) field.getFieldValue(model)).compareTo((Integer) (condition.values[0])) <= 0;
                } else if (condition.values[0] instanceof Long) {
                    return ((Long) field.getFieldValue(model)).compareTo((Long) (condition.values[0])) <= 0;
                } else if (condition.values[0] instanceof Float) {
                    return ((Float) field.getFieldValue(model)).compareTo((Float) (condition.values[0])) <= 0;
                } else if (condition.values[0] instanceof Double) {
                    return ((Double) field.getFieldValue(model)).compareTo((Double) (condition.values[0])) <= 0;
                } else if (condition.values[0] instanceof Date) {
                    return ((Date) field.getFieldValue(model)).compareTo((Date) (condition.values[0])) <= 0;
                }
                break;

            // Both bounds are inclusive: with values {1, 5}, field values 1 and 5 match while 6
            // does not. The type of the lower bound selects the casts for both bounds.
            case BETWEEN:

                field = mModelHolder.getField(condition.fieldName);
                if (field.getFieldValue(model) == null) {
                    return false;
                }
                if (condition.values[0] instanceof Integer) {
                    return ((Integer) field.getFieldValue(model)).compareTo((Integer) (condition.values[0])) >= 0
                            && ((Integer) field.getFieldValue(model)).compareTo((Integer) (condition.values[1])) <= 0;
                } else if (condition.values[0] instanceof Long) {
                    return ((Long) field.getFieldValue(model)).compareTo((Long) (condition.values[0])) >= 0
                            && ((Long) field.getFieldValue(model)).compareTo((Long) (condition.values[1])) <= 0;
                } else if (condition.values[0] instanceof Float) {
                    return ((Float) field.getFieldValue(model)).compareTo((Float) (condition.values[0])) >= 0
                            && ((Float) field.getFieldValue(model)).compareTo((Float) (condition.values[1])) <= 0;
                } else if (condition.values[0] instanceof Double) {
                    return ((Double) field.getFieldValue(model)).compareTo((Double) (condition.values[0])) >= 0
                            && ((Double) field.getFieldValue(model)).compareTo((Double) (condition.values[1])) <= 0;
                } else if (condition.values[0] instanceof Date) {
                    return ((Date) field.getFieldValue(model)).compareTo((Date) (condition.values[0])) >= 0
                            && ((Date) field.getFieldValue(model)).compareTo((Date) (condition.values[1])) <= 0;
                }
                break;
        }

        return false;
    }

    /**
     * Storage hooks that the public methods call; with memoryCache on, only dbSelect(null) is used
     * for reads, when the shared cache is first loaded.
     */
    protected abstract Model dbSelectOne(Query query);

    protected abstract List<Model> dbSelect(Query query);

    protected abstract void dbInsertOrUpdate(Model model);

    protected abstract void dbInsertOrUpdate(List<Model> list);

    protected abstract void dbDelete(Model model);

    protected abstract void dbDelete(List<Model> list);

    protected abstract void dbTruncate();

    protected abstract long dbCount(Query query);
}
