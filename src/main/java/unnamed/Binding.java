package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class Binding<T> {
    public WeakReference<Callback<T, Unit>> completionRef;

    public Binding(BoundItemsProvider caller, Callback<? super T, Unit> completion) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(completion, "completion");
        new WeakReference<>(caller);
        this.completionRef = new WeakReference(completion);
        caller.getCompletions().add(completion);
    }

    public final boolean invokeIfAlive(T value) {
        Callback<T, Unit> completion = this.completionRef.get();
        if (completion != null) {
            completion.invoke(value);
            return true;
        } else {
            return false;
        }
    }
}
