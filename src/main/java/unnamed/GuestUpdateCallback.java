/*
 * A Realm change listener that ignores what changed and, on every change, asks the house guests
 * feature to refresh its guests.
 */
package unnamed;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPHouseGuests;

public final class GuestUpdateCallback implements RealmChangeListener {
    public final HPHouseGuests guests;

    public GuestUpdateCallback(final HPHouseGuests guests) {
        this.guests = guests;
    }

    @Override
    public final void onChange(final Object result) {
        this.guests.refreshGuests();
    }
}
