package unnamed;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.features.HPSuggestedPartyUsers;

public final class SuggestedPartyUsersCallback implements ResultCallback {
  public final HPSuggestedPartyUsers users;

  @Override
  public final void accept(Object obj) {
    final HPSuggestedPartyUsers target = this.users;
    RealmResults results = (RealmResults) obj;
    target.refreshSuggestions(target.suggestionQuery);
  }

  public SuggestedPartyUsersCallback(final HPSuggestedPartyUsers users) {
    super();
    this.users = users;
  }
}
