/*
 * Abstract dispatcher base that also implements Delay; both constructors do nothing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractSyncedObject extends BaseDispatcher implements Delay {
    public AbstractSyncedObject() {
    }

    public AbstractSyncedObject(DefaultConstructorMarker marker) {
    }
}
