/*
 * Realm change listener that, on any change to the observed results, makes HPSuggestedPartyUsers
 * rebuild its suggestions from its own realm field rather than from the change value.
 */
package unnamed;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPSuggestedPartyUsers;

public final class SuggestedPartyUsersCallback implements RealmChangeListener {
  public final HPSuggestedPartyUsers users;

  @Override
  public final void onChange(Object obj) {
    final HPSuggestedPartyUsers target = this.users;
    RealmResults results = (RealmResults) obj;
    target.refreshSuggestions(target.realm);
  }

  public SuggestedPartyUsersCallback(final HPSuggestedPartyUsers users) {
    super();
    this.users = users;
  }
}
