/*
 * Captures a Realm OsCollectionChangeSet's error and classifies the change once, at construction,
 * as ERROR, INITIAL or UPDATE for getState.
 */
package unnamed;

import io.realm.OrderedCollectionChangeSet;
import io.realm.internal.OsCollectionChangeSet;

public class CollectionChangeState implements OrderedCollectionChangeSet {
    public final  Throwable error;
    private final OrderedCollectionChangeSet.State state;

    public CollectionChangeState( OsCollectionChangeSet changeSet) {
        boolean initial = changeSet.isFirstAsyncCallback();
        Throwable throwable = changeSet.getError();
        this.error = throwable;
        // An error outranks the first-callback flag, so a failing first callback reports ERROR
        // rather than INITIAL.
        this.state = throwable != null ? OrderedCollectionChangeSet.State.ERROR : initial ? OrderedCollectionChangeSet.State.INITIAL : OrderedCollectionChangeSet.State.UPDATE;
    }

    public OrderedCollectionChangeSet.State getState() {
        return state;
    }
}
