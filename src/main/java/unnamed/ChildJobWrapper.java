/*
 * Coroutine that owns a channel: sending, receiving, iterating and closing all go to the wrapped
 * channel, while the coroutine's own lifecycle drives the channel's. Normal completion closes the
 * channel with no cause, exceptional completion closes it with the failure, and cancelling the
 * coroutine cancels the channel first and then the coroutine itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

public class ChildJobWrapper extends ScopedCoroutine implements CollectionView, Channel2 {

    public final Channel2 delegate;

    public ChildJobWrapper(CoroutineContext coroutineContext, Channel2 delegate) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Once the channel is closed, cancel does nothing; a null cause is replaced by a default
        // JobCancellationException that names this job.
        if (!this.delegate.isClosed()) {
            if (cancellationException == null) {
                cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
            }
            cancelInternal(cancellationException);
        }
    }

    @Override
    public boolean isClosed() {
        return this.delegate.isClosed();
    }

    @Override
    public void handleCompletedException(Throwable th, boolean handled) {
        // If the channel was already closed and the failure was not handled, the exception is
        // passed to ViewExtensions.handleCoroutineException so it is not dropped.
        if (!this.delegate.close(th) && !handled) {
            ViewExtensions.handleCoroutineException(this.context, th);
        }
    }

    @Override
    public void onSuccess(Object value) {
        ViewExtensions.closeDefault(this.delegate, null, 1, null);
    }

    @Override
    public Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public Object receiveCatching(Continuation continuation) {
        return this.delegate.receiveCatching(continuation);
    }

    @Override
    public ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public boolean close(Throwable th) {
        return this.delegate.close(th);
    }

    @Override
    public boolean offer(Object t) {
        return this.delegate.offer(t);
    }

    @Override
    public Object send(Object t, Continuation continuation) {
        return this.delegate.send(t, continuation);
    }

    @Override
    public void cancelInternal(Throwable th) {
        // The cause is turned into a CancellationException once, so the channel and the coroutine
        // are cancelled with the same exception.
        CancellationException cancellationException = JobBase.toCancellationException(this, th, null, 1, null);
        this.delegate.cancel(cancellationException);
        cancelCoroutine(cancellationException);
    }
}
