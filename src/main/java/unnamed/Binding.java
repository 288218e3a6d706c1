package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class Binding<T> {
    public WeakReference<Callback<T, UnitResult>> completionRef;

    public Binding(BoundItemsProvider caller, Callback<? super T, UnitResult> completion) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(completion, "completion");
        new WeakReference<>(caller);
        this.completionRef = new WeakReference(completion);
        caller.getCompletions().add(completion);
    }

    public final boolean invokeIfAlive(T value) {
        Callback<T, UnitResult> completion = this.completionRef.get();
        if (completion != null) {
            completion.invoke(value);
            return true;
        } else {
            return false;
        }
    }
}
