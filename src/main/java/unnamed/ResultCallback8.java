/*
 * Observer that stores each emitted ActiveStateModel on the tracker before calling refresh(), so
 * the refresh reads the new state.
 */
package unnamed;

public final class ResultCallback8 implements Observable.Observer2 {
    public final ActiveStateTracker owner;

    public ResultCallback8(ActiveStateTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onChanged(Object obj) {
        ActiveStateTracker tracker = this.owner;
        tracker.state = (ActiveStateModel) obj;
        tracker.refresh();
    }
}
