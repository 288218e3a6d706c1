/*
 * A Completable that does no work and signals the stored throwable to each subscribing observer
 * through CompletableHelper.error.
 */
package unnamed;

public final class ErrorSubscription extends CompletableBase {
	public final Throwable throwable;

	public ErrorSubscription(Throwable throwable)
	{
		this.throwable = throwable;
	}

	@Override
	public void subscribeObserver(CompletionObserver observer)
	{
		CompletableHelper.error(throwable, observer);
	}
}
