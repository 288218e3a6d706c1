package com.ralviza.houseparty.core.sync.realm;

/**
 * A marker interface with no members; only its presence on a class matters.
 */
public interface NotPersisted {
    /**
     * This tag is used to specify which classes should not be persisted to realm.
     */
}
