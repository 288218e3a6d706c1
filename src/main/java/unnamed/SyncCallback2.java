/*
 * Interface that adds no members to SyncCallback, so an implementer needs only what SyncCallback
 * declares.
 */
package unnamed;

public interface SyncCallback2 extends SyncCallback {
}
