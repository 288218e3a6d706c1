package unnamed;

import com.ralviza.houseparty.core.sync.features.HPHouseGuests;

public final class GuestUpdateCallback implements ResultCallback7 {
    public final HPHouseGuests guests;

    public GuestUpdateCallback(final HPHouseGuests guests) {
        this.guests = guests;
    }

    /**
     * Ignores the result and only reloads the guest list.
     */
    @Override
    public final void onResult(final Object result) {
        this.guests.refreshGuests();
    }
}
