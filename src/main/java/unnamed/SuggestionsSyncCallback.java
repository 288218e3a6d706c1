/*
 * Each outcome is recorded under SyncType.SUGGESTIONS' name.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Records the outcome of the suggestions sync in the store.
 */
public class SuggestionsSyncCallback implements SyncCallback<SyncResult.Result> {
  public final SuggestionsStore state;

  public SuggestionsSyncCallback(SuggestionsStore state) {
    this.state = state;
  }

  @Override
  public void onError(SyncError error) {
    // A failure adds the name to failedTypes but does not call complete.
    state.failedTypes.add(SyncType.SUGGESTIONS.name());
  }

  @Override
  public void onSuccess(SyncResult.Result result) {
    state.synced.add(SyncType.SUGGESTIONS.name());
    // complete runs only after the name is added to synced.
    state.complete(SyncType.SUGGESTIONS);
  }
}
