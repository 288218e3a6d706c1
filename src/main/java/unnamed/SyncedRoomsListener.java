package unnamed;

/**
 * Keeps the rooms pager in step with the connection: while the displayed connection state
 * disallows room changes (reconnecting, no connection), swiping to another room is off.
 */
public final class SyncedRoomsListener implements Observable.Observer2<ConnectionState5.ConnectionState> {
    public final RoomsFragment fragment;

    public SyncedRoomsListener(RoomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ConnectionState5.ConnectionState state) {
        // The layout manager exists only once the fragment's view is created.
        if (state != null && fragment.layoutManager != null) {
            fragment.layoutManager.setScrollingEnabled(!state.disallowRoomChanges);
        }
    }
}
