/*
 * Holds one step of a query: an operation, optionally the field it applies to and its values, and
 * a case-sensitivity flag that starts as true. Query creates these in call order; group, OR and
 * NOT steps carry only the operation.
 */
package com.oblatix.ezdatasource.db;

final class Condition<T> {

    public enum Operation {
        BETWEEN,
        EQUAL_TO,
        ENDS_WITH,
        IS_NOT_EMPTY,
        NOT_EQUAL_TO,
        GREATER_THAN,
        CONTAINS,
        LESS_THAN,
        IS_NOT_NULL,
        GREATER_THAN_OR_EQUAL_TO,
        LESS_THAN_OR_EQUAL_TO,
        BEGIN_GROUP,
        BEGINS_WITH,
        END_GROUP,
        OR,
        NOT,
        IS_NULL,
        IS_EMPTY,
        IN
    }

    boolean caseSensitive = true;
    Operation operation;
    String fieldName;
    T[] values;

    Condition(Operation operation) {
        this.operation = operation;
    }

    Condition(Operation operation, String fieldName) {
        this(operation);
        this.fieldName = fieldName;
    }

    Condition(Operation operation, String fieldName, T... values) {
        this(operation, fieldName);
        this.values = values;
    }

    /**
     * Returns this so the flag can be set inline while the condition is being added to a query's
     * list.
     */
    public final Condition caseSensitive(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
        return this;
    }

}
