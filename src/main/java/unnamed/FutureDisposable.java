/*
 * A Disposable around a Runnable's scheduled Future. The atomic reference holds either the current
 * Future or one of two sentinel tasks. setFuture installs the Future unless the reference is DONE,
 * in which case it returns, or DISPOSED, in which case it cancels the new Future at once. dispose
 * swaps in DISPOSED with compare-and-set and cancels whatever Future it replaced.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
	private static final long serialVersionUID = 1811839108042568751L;

	/**
	 * Sentinels that this class compares only by identity.
	 */
	public static final FutureTask<Void> DONE;

	public static final FutureTask<Void> DISPOSED;

	static
	{
		Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
		DONE = new FutureTask<Void>(emptyRunnable, null);
		DISPOSED = new FutureTask<Void>(emptyRunnable, null);
	}

	/**
	 * Thread running the task, if it has been set. Cancel interrupts only when called from another
	 * thread, so the task never interrupts itself.
	 */
	public Thread runner;

	public final Runnable runnable;

	public FutureDisposable(Runnable runnable)
	{
		this.runnable = runnable;
	}

	public final void setFuture(Future<?> future)
	{
		// Retries until compareAndSet wins, so a concurrent dispose between get and compareAndSet
		// is not lost.
		do
		{
			Future future1 = (Future)get();
			if(future1 == DONE)
			{
				return;
			}
			if(future1 == DISPOSED)
			{
				boolean flag;
				if(runner != Thread.currentThread())
				{
					flag = true;
				} else
				{
					flag = false;
				}
				future.cancel(flag);
				return;
			}
			if(compareAndSet(future1, future))
			{
				return;
			}
		} while(true);
	}

	@Override
	public final void dispose()
	{
		Future future = (Future)get();
		// If another thread changed the reference in the meantime, compareAndSet fails and this
		// call does nothing. A null reference, meaning no Future yet, still becomes DISPOSED, so a
		// later setFuture cancels its Future.
		if(future != DONE && future != DISPOSED && compareAndSet(future, DISPOSED) && future != null)
		{
			boolean flag;
			if(runner != Thread.currentThread())
			{
				flag = true;
			} else
			{
				flag = false;
			}
			future.cancel(flag);
		}
	}

	@Override
	public final boolean isDisposed()
	{
		Future future = (Future)get();
		// A plain Future, or null, counts as not disposed.
		return future == DONE || future == DISPOSED;
	}
}
