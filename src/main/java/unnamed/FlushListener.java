/*
 * Observer that calls updateState on its ConnectionState5 on every change; the value is only cast
 * to ActiveStateModel, so a value of another type throws ClassCastException.
 */
package unnamed;

public final class FlushListener implements Observable.Observer2 {
    public final  ConnectionState5 target;

    @Override // unnamed.Observable.Observer2
    public final  void onChanged(Object value) {
        ConnectionState5 state = this.target;
        ActiveStateModel activeStateModel = (ActiveStateModel) value;
        state.updateState();
    }

    public FlushListener( ConnectionState5 target) {
        this.target = target;
    }
}
