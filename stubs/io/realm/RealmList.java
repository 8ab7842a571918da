package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm: a list field of a model; the in-memory store copies it with its owner.
 */
public class RealmList<E> extends ArrayList<E> {
}
