/*
 * Each query tests its conditions in Java against every stored row of the class when it runs, and
 * the results it returns are a fixed list that never updates afterwards, unlike Realm's live,
 * auto-updating results.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

/**
 * Stand-in for Realm: a query over the stored rows of one model class. Conditions are ANDed; or()
 * starts a new alternative of the current group, so "a or b c" is a || (b && c); not() negates
 * the next condition or group. Numbers compare by value whatever their boxed type. Strings sort by
 * their upper-case forms; nulls sort first.
 */
public class RealmQuery<E extends RealmModel> {

    /**
     * One group: alternatives ORed, the conditions of each alternative ANDed.
     */
    private static final class Group implements Predicate<Object> {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object row) {
            for (List<Predicate<Object>> alternative : alternatives) {
                if (alternative.stream().allMatch(p -> p.test(row))) {
                    return !negated;
                }
            }
            return negated;
        }
    }

    private final Realm realm;
    private final Class<E> modelClass;
    private final List<Field> fields;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;
    private Comparator<Object> comparator;

    RealmQuery(Realm realm, Class<E> modelClass) {
        this.realm = realm;
        this.modelClass = modelClass;
        this.fields = Realm.fields(modelClass);
        groups.push(new Group(false));
    }

    /**
     * Only a field declared on the model itself is found; a dotted path through a linked object,
     * which Realm accepts, is not resolved here and throws as an invalid field name.
     */
    private Field field(String name) {
        for (Field field : fields) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + name);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = field(fieldName);
        Predicate<Object> condition = row -> test.test(Realm.get(field, row));
        if (not) {
            condition = condition.negate();
            not = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private static boolean equal(Object value, Object other) {
        if (value instanceof Number && other instanceof Number) {
            return compare(value, other) == 0;
        } else if (value instanceof byte[] && other instanceof byte[]) {
            return Arrays.equals((byte[]) value, (byte[]) other);
        }
        return Objects.equals(value, other);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object value, Object other) {
        if (value instanceof Number && other instanceof Number) {
            Number a = (Number) value, b = (Number) other;
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(a.doubleValue(), b.doubleValue());
            }
            return Long.compare(a.longValue(), b.longValue());
        } else if (value instanceof String) {
            return ((String) value).toUpperCase(Locale.ROOT).compareTo(((String) other).toUpperCase(Locale.ROOT));
        }
        return ((Comparable<Object>) value).compareTo(other);
    }

    private RealmQuery<E> text(String fieldName, String text, Case casing, BiPredicate<String, String> test) {
        boolean sensitive = casing == Case.SENSITIVE;
        return add(fieldName, v -> v != null && (sensitive ? test.test((String) v, text)
                : test.test(((String) v).toLowerCase(Locale.ROOT), text.toLowerCase(Locale.ROOT))));
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        return add(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::equals);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> !equal(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return not().equalTo(fieldName, value, casing);
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        return add(fieldName, v -> Arrays.stream(values).anyMatch(value -> equal(v, value)));
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return add(fieldName, v -> v != null && Arrays.stream(values).anyMatch(value ->
                casing == Case.SENSITIVE ? v.equals(value) : ((String) v).equalsIgnoreCase(value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Object value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    /**
     * Both bounds are inclusive.
     */
    public RealmQuery<E> between(String fieldName, Object from, Object to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String text, Case casing) {
        return text(fieldName, text, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String text, Case casing) {
        return text(fieldName, text, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String text, Case casing) {
        return text(fieldName, text, casing, String::endsWith);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    /**
     * The length of a string, byte array or list; -1 for null, which is neither empty nor not.
     */
    private static int length(Object v) {
        return v instanceof String ? ((String) v).length() : v instanceof byte[] ? ((byte[]) v).length
                : v instanceof List ? ((List<?>) v).size() : -1;
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, v -> length(v) == 0);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> length(v) > 0);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new UnsupportedOperationException("endGroup() without beginGroup()");
        }
        Group group = groups.pop();
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    /**
     * Sorts by the first field, ties by the next, and so on.
     */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            Field field = field(fieldNames[i]);
            Comparator<Object> byField = Comparator.comparing(row -> Realm.get(field, row),
                    Comparator.nullsFirst(RealmQuery::compare));
            if (sortOrders[i] == Sort.DESCENDING) {
                byField = byField.reversed();
            }
            comparator = comparator == null ? byField : comparator.thenComparing(byField);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        // The results hold the stored row objects themselves, not copies, so setting a field on a
        // result changes the store even outside a transaction, where a managed Realm object throws
        // instead.
        RealmResults<E> results = new RealmResults<>(realm, modelClass);
        for (Object row : realm.rows(modelClass)) {
            if (groups.peek().test(row)) {
                results.add((E) row);
            }
        }
        if (comparator != null) {
            results.sort(comparator);
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
