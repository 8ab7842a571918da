/*
 * Builds a query as an ordered list of Condition entries plus an ordered map of sort fields; each
 * builder appends and returns this so calls chain. Group, OR and NOT are entries of their own, so
 * their place in the list carries the query's structure, which readers get back through
 * conditionIterator. Each equality builder given null records a null check instead of storing a
 * null value.
 */
package com.oblatix.ezdatasource.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class Query {

    List<Condition> conditions;
    /**
     * LinkedHashMap keeps sort fields in the order first given; sorting the same property again
     * replaces its direction but keeps its first position.
     */
    Map<String, Boolean> sorts;

    public Query() {
        this.conditions = new ArrayList<Condition>();
        this.sorts = new LinkedHashMap<String, Boolean>();
    }

    /**
     * The iterator runs over the live list, so adding a condition while iterating makes the next
     * step throw ConcurrentModificationException.
     */
    final Iterator<Condition> conditionIterator() {
        return conditions.iterator();
    }

    public final <T> Query between(String property, T value1, T value2) {
        // values holds the two bounds in argument order; nulls are stored as they are.
        conditions.add(new Condition(Condition.Operation.BETWEEN, property, value1, value2));
        return this;
    }

    public final <T> Query equalTo(String property, T value) {
        if (value != null) {
            conditions.add(new Condition(Condition.Operation.EQUAL_TO, property, value));
        } else {
            // equalTo(p, null) records IS_NULL on p, never an EQUAL_TO with a null value.
            isNull(property);
        }
        return this;
    }

    public final Query endsWith(String property, String text) {
        // The text goes in as a one-element String array; this overload leaves the case-sensitive
        // flag at its default of true.
        conditions.add(new Condition(Condition.Operation.ENDS_WITH, property, new String[]{text}));
        return this;
    }

    public final Query isNotEmpty(String property) {
        conditions.add(new Condition(Condition.Operation.IS_NOT_EMPTY, property));
        return this;
    }

    public final <T> Query notEqualTo(String property, T value) {
        if (value != null) {
            conditions.add(new Condition(Condition.Operation.NOT_EQUAL_TO, property, value));
        } else {
            isNotNull(property);
        }
        return this;
    }

    public final <T> Query greaterThan(String property, T value) {
        // The value, typed as T, is wrapped by varargs in a one-element array; unlike equalTo, a
        // null value is stored as it is.
        conditions.add(new Condition(Condition.Operation.GREATER_THAN, property, value));
        return this;
    }

    public final Query contains(String property, String text, boolean caseSensitive) {
        // The flag is set on the Condition before it is added, so the stored entry carries it.
        conditions.add(new Condition(Condition.Operation.CONTAINS, property, new String[]{text}).caseSensitive(caseSensitive));
        return this;
    }

    public final <T> Query lessThan(String property, T value) {
        conditions.add(new Condition(Condition.Operation.LESS_THAN, property, value));
        return this;
    }

    public final Query isNotNull(String property) {
        conditions.add(new Condition(Condition.Operation.IS_NOT_NULL, property));
        return this;
    }

    public final <T> Query greaterThanOrEqualTo(String property, T value) {
        conditions.add(new Condition(Condition.Operation.GREATER_THAN_OR_EQUAL_TO, property, value));
        return this;
    }

    public final <T> Query lessThanOrEqualTo(String property, T value) {
        conditions.add(new Condition(Condition.Operation.LESS_THAN_OR_EQUAL_TO, property, value));
        return this;
    }

    /**
     * A null value still becomes isNotNull, and the flag is then dropped.
     */
    public final Query notEqualTo(String property, String value, boolean caseSensitive) {
        if (value != null) {
            conditions.add(new Condition(Condition.Operation.NOT_EQUAL_TO, property, new String[]{value}).caseSensitive(caseSensitive));
        } else {
            isNotNull(property);
        }
        return this;
    }

    public final Query beginGroup() {
        // Group markers have no field or values; pairing each one with endGroup is left to the
        // caller.
        conditions.add(new Condition(Condition.Operation.BEGIN_GROUP));
        return this;
    }

    public final Query beginsWith(String property, String text, boolean caseSensitive) {
        conditions.add(new Condition(Condition.Operation.BEGINS_WITH, property, new String[]{text}).caseSensitive(caseSensitive));
        return this;
    }

    public final Query endGroup() {
        conditions.add(new Condition(Condition.Operation.END_GROUP));
        return this;
    }

    public final Query or() {
        // Records an OR at this point in the list, with no field or values.
        conditions.add(new Condition(Condition.Operation.OR));
        return this;
    }

    public final Query beginsWith(String property, String text) {
        conditions.add(new Condition(Condition.Operation.BEGINS_WITH, property, new String[]{text}));
        return this;
    }

    public final Query not() {
        // NOT is also a bare entry at its position in the list.
        conditions.add(new Condition(Condition.Operation.NOT));
        return this;
    }

    public final Query isNull(String property) {
        conditions.add(new Condition(Condition.Operation.IS_NULL, property));
        return this;
    }

    public final Query contains(String property, String text) {
        conditions.add(new Condition(Condition.Operation.CONTAINS, property, new String[]{text}));
        return this;
    }

    public final Query isEmpty(String property) {
        conditions.add(new Condition(Condition.Operation.IS_EMPTY, property));
        return this;
    }

    public final Query endsWith(String property, String text, boolean caseSensitive) {
        conditions.add(new Condition(Condition.Operation.ENDS_WITH, property, new String[]{text}).caseSensitive(caseSensitive));
        return this;
    }

    public final Query equalTo(String property, String value, boolean caseSensitive) {
        if (value != null) {
            conditions.add(new Condition(Condition.Operation.EQUAL_TO, property, new String[]{value}).caseSensitive(caseSensitive));
        } else {
            isNull(property);
        }
        return this;
    }

    public final <T> Query in(String property, T[] values) {
        // The array is passed as the varargs array itself, so values is the caller's array, not a
        // one-element array wrapping it.
        conditions.add(new Condition(Condition.Operation.IN, property, values));
        return this;
    }

    public final Query in(String property, String[] values, boolean caseSensitive) {
        // The String[] overload lets IN carry a case-sensitivity flag; the same array is stored,
        // as in the generic form.
        conditions.add(new Condition(Condition.Operation.IN, property, values).caseSensitive(caseSensitive));
        return this;
    }

    public final Query sort(String property, boolean isAscending) {
        sorts.put(property, isAscending);
        return this;
    }

}
