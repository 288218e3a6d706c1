/*
 * Keeps a completion callback only through a weak reference and adds the callback to the caller's
 * bound items. invokeIfAlive runs the callback with a value only while it is still reachable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class Binding<T> {
    public WeakReference<Function1<? super T, Unit>> completionRef;

    public Binding(BoundItemsProvider caller, Function1<? super T, Unit> completion) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(completion, "completion");
        new WeakReference<>(caller);
        this.completionRef = new WeakReference(completion);
        caller.getBoundItems().add(completion);
    }

    /**
     * Returns true after running the callback, or false without running anything once the callback
     * has been collected.
     */
    public final boolean invokeIfAlive(T value) {
        Function1<? super T, Unit> completion = this.completionRef.get();
        if (completion != null) {
            completion.invoke(value);
            return true;
        } else {
            return false;
        }
    }
}
