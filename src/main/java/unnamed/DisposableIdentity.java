/*
 * Kotlin one-argument function that returns the disposable it receives unchanged, after a null
 * check; the shared instance avoids creating new copies.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisposableIdentity extends Lambda<Disposable2> implements Function1<Disposable2, Disposable2> {
    public static final DisposableIdentity instance = new DisposableIdentity();

    public DisposableIdentity() {
        // The 1 passed to Lambda is the function's arity.
        super(1);
    }

    @Override
    public final Disposable2 invoke(Disposable2 disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        return disposable;
    }
}
