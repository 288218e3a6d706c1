/*
 * Observer that calls the target's onTick for every emitted Long and ignores the value itself.
 * Completion and errors are silently dropped.
 */
package unnamed;

public class PlaybackObserver extends ResultObserver<Long> {
    public final TickHandler target;

    public PlaybackObserver(TickHandler handler) {
        this.target = handler;
    }

    @Override
    public void onNext(Long value) {
        this.target.onTick();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
    }
}
