package io.realm;

/**
 * Stand-in for Realm: the direction of one sort field.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
