/*
 * Observer that stops the client's realtime services whenever an emitted state is inactive; active
 * states cause nothing.
 */
package unnamed;

import java.util.Objects;

public final class SyncCompleteListener implements Observable.Observer2
{
    public final HousePartyClient owner;

    public SyncCompleteListener(HousePartyClient owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object item)
    {
        final HousePartyClient owner = this.owner;
        final ActiveStateModel state = (ActiveStateModel) item;

        // Fails on a null owner before the state is read.
        Objects.requireNonNull(owner);

        if (!state.isActive)
        {
            owner.stopRealtimeServices();
        }
    }
}
