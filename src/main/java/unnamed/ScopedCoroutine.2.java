/*
 * Wraps a block as a coroutine whose body runs only once onStart is called. The constructor just
 * creates an unintercepted continuation for the block, with this coroutine as both receiver and
 * completion. onStart then starts that continuation in cancellable mode.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine extends StandaloneCoroutineBase {

    public final Continuation<Unit> job;

    public ScopedCoroutine(CoroutineContext context,
                    Function2<? super CoroutineContextProvider, ? super Continuation<? super Unit>, ?> block) {
        super(context, false);
        this.job = ViewExtensions.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        // Starting the continuation created in the constructor is what finally runs the block.
        ViewExtensions.startCoroutineCancellable(this.job, this);
    }
}
