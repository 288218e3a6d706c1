/*
 * create checks its receiver and continuation, builds a fresh instance over the same list,
 * listener and scope with that continuation, and runs invokeSuspend on it at once, so each call
 * gets its own continuation. invokeSuspend does its work in one step without suspending and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unregisters the listener from the repository and cancels the scope once the flow closes.
 */
@CoroutineDebugInfo(c = "com.ralviza.houseparty.ui.notes.NotesAndFriendRequestsRepositoryKt$asFlow$2", f = "NotesAndFriendRequestsRepository.kt", l = {}, m = "invokeSuspend")
public final class ProducerBlock extends ContinuationLambda implements Function32 {
    public final ObservableList repository;
    public final ObservableList.DiffResultListener listener;
    public final Channel2 scope;

    public ProducerBlock(ObservableList repository, ObservableList.DiffResultListener listener, Channel2 scope, SuspendContinuation continuation) {
        // The arity of 3 matches create's three parameters.
        super(3, continuation);
        this.repository = repository;
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public final Object create(Object producerScope, Object cause, Object invocations) {
        FlowScope scopeReceiver = (FlowScope) producerScope;
        SuspendContinuation continuation = (SuspendContinuation) invocations;
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$create");
        Intrinsics.checkNotNullParameter(continuation, "continuation");

        return new ProducerBlock(repository, listener, scope, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ViewExtensions.throwOnFailure(obj);

        // The listener is removed before the scope is cancelled, so the list stops notifying
        // before the channel closes.
        repository.removeListener(listener);

        ViewExtensions.cancel(scope, null, 1, null);
        return Unit.INSTANCE;
    }
}
