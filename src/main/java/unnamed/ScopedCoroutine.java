/*
 * Coroutine base that acts as its own Job: combinedContext is the parent context plus this
 * coroutine, and both context getters return it. resumeWith routes each result through
 * makeCompletingOnce; the completion result later goes to onCompletionResult, which calls
 * handleCompletedException on failure or onSuccess otherwise. afterCompletion then calls
 * onCompleted. Subclasses override these empty hooks and completeResume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ScopedCoroutine<T> extends CoroutineBase implements Job, Continuation<T>, CoroutineScope {
    /**
     * Kept apart from combinedContext so that looking up the parent's Job does not find this
     * coroutine.
     */
    public final CoroutineContext context;
    /**
     * Returned by both getContext and getCoroutineContext, so code running inside sees this
     * coroutine in its context.
     */
    public final CoroutineContext combinedContext;

    public void onCompleted() {
    }

    public void onSuccess(T t) {
    }

    public void handleCompletedException(Throwable throwable, boolean isCancellation) {
    }

    @Override
    public String nameString() {
        boolean enabled = DebugFlags.ENABLED;
        return super.nameString();
    }

    @Override
    public final void onCompletionResult(Object o) {
        // A HandledThrowable marks failure; its cause and isHandled flag are passed on, and any
        // other value is cast to T as a success.
        if (o instanceof HandledThrowable) {
            HandledThrowable handledThrowable = (HandledThrowable)o;
            handleCompletedException(handledThrowable.cause, handledThrowable.isHandled());
        } else {
            onSuccess((T)o);
        }
    }

    @Override
    public final void afterCompletion() {
        onCompleted();
    }

    @Override
    public final void handleJobException(Throwable e) {
        // Exceptions are reported with combinedContext, so the handler sees this coroutine's full
        // context.
        ViewExtensions.handleCoroutineException(combinedContext, e);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public void completeResume(Object o) {
        completeInternal(o);
    }

    public final void cancelParentJob() {
        // Reads the Job from the parent context only; get returns null when the parent has none,
        // and that null is what initParentJob receives.
        initParentJob(context.get(Job.Key));
    }

    @Override
    public final CoroutineContext getContext() {
        return combinedContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return combinedContext;
    }

    @Override
    public final void resumeWith(Object o) {
        // If makeCompletingOnce returns SUSPENDED, completeResume is skipped; otherwise it gets
        // the completion value, and by default passes it to completeInternal.
        Object result = ViewExtensions.recoverResult(o, null);
        Object completingOnce = makeCompletingOnce(result);
        if (completingOnce == CoroutineStates.SUSPENDED) {
            return;
        }
        completeResume(completingOnce);
    }

    @Override
    public String cancellationMessage() {
        // For example a subclass named SyncCoroutine gives "SyncCoroutine was cancelled"; an
        // anonymous class has an empty simple name, giving " was cancelled".
        return getClass().getSimpleName() + " was cancelled";
    }

    public ScopedCoroutine(CoroutineContext parentContext, boolean active) {
        super(active);
        this.context = parentContext;
        // context must be assigned first; this is passed to plus while still under construction,
        // before subclass constructors run.
        this.combinedContext = parentContext.plus(this);
    }
}
