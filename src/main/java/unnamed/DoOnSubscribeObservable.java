/*
 * Stream operator that attaches a subscribe hook and a dispose action to each subscription of its
 * source.
 */
package unnamed;

public final class DoOnSubscribeObservable<T> extends UpstreamOperator<T, T> {
    public final ThrowingRunnable onDispose;
    public final ValueConsumer<? super DisposeHandle> onSubscribe;

    public DoOnSubscribeObservable(RxStream<T> source, ValueConsumer<? super DisposeHandle> onSubscribe, ThrowingRunnable onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        // Each subscriber gets its own hook observer, so the source is subscribed once per
        // subscriber.
        this.source.subscribe(new LifecycleHookObserver<>(observer, this.onSubscribe, this.onDispose));
    }
}
