/*
 * Realm change listener tied to one HPHouseHistory: each change notification makes it call
 * buildHistoryItems, and the incoming value must be a RealmResults or the cast throws
 * ClassCastException.
 */
package unnamed;

import io.realm.RealmResults;

import io.realm.RealmChangeListener;

import com.ralviza.houseparty.core.sync.features.HPHouseHistory;

public final class HouseHistoryConsumer implements RealmChangeListener {
  public HouseHistoryConsumer(HPHouseHistory history) {
    this.history = history;
  }

  @Override
  public final void onChange(Object result) {
    HPHouseHistory history = this.history;
    RealmResults results = (RealmResults) result;
    history.buildHistoryItems();
  }

  public final HPHouseHistory history;
}
