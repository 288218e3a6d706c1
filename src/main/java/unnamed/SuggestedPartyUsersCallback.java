package unnamed;

import com.ralviza.houseparty.core.sync.features.HPSuggestedPartyUsers;

public final class SuggestedPartyUsersCallback implements ResultCallback {
  public final HPSuggestedPartyUsers users;

  @Override
  public final void accept(Object obj) {
    final HPSuggestedPartyUsers target = this.users;
    LiveResults results = (LiveResults) obj;
    target.refreshSuggestions(target.suggestionQuery);
  }

  public SuggestedPartyUsersCallback(final HPSuggestedPartyUsers users) {
    super();
    this.users = users;
  }
}
