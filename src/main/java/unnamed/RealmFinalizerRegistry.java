/*
 * Registers Realm referents as NativeObjectReference objects on one shared ReferenceQueue, which
 * is handed to a ReferenceCleanerRunnable on a thread started when this class initializes.
 */
package unnamed;

import io.realm.Realm;

import io.realm.internal.NativeObjectReference;

import java.lang.ref.ReferenceQueue;

public class RealmFinalizerRegistry {
    public static final ReferenceQueue<RealmReferent> referenceQueue = new ReferenceQueue<>();
    /**
     * Must stay below referenceQueue: static fields initialize in textual order, so moving it up
     * would pass a null queue.
     */
    public static final Thread finalizerThread = new Thread(new ReferenceCleanerRunnable(RealmFinalizerRegistry.referenceQueue));
    public static final RealmFinalizerRegistry instance = new RealmFinalizerRegistry();

    static {
        finalizerThread.setName("RealmFinalizingDaemon");
        finalizerThread.start();
    }

    public void track(RealmReferent realmReferent) {
        new NativeObjectReference(this, realmReferent, RealmFinalizerRegistry.referenceQueue);
    }
}
