package unnamed;

import io.realm.internal.OsCollectionChangeSet;

public class CollectionChangeState implements ChangeSet {
    public final  Throwable error;

    public CollectionChangeState( OsCollectionChangeSet changeSet) {
        // An error takes precedence over the initial flag: a failed first delivery is reported as
        // ERROR, not INITIAL.
        boolean initial = changeSet.f();
        Throwable throwable = changeSet.c();
        this.error = throwable;
        ChangeSet.State state = throwable != null ? ChangeSet.State.ERROR : initial ? ChangeSet.State.INITIAL : ChangeSet.State.UPDATE;
    }
}
