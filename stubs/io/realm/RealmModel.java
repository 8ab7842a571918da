package io.realm;

/**
 * Stand-in for Realm (its core is native Android code): the marker of a stored model class.
 */
public interface RealmModel {
}
