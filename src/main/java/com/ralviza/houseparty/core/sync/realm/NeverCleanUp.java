package com.ralviza.houseparty.core.sync.realm;

/**
 * A marker interface, so implementing it is the only way an entity opts out of cleanup.
 */
public interface NeverCleanUp {
    // Marks persisted objects that should never be cleaned up
}
