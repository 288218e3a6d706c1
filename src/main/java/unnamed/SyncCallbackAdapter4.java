/*
 * Adapts a DataStore callback to a ResultEmitter: success sets a null result and any exception is
 * wrapped in a SyncError.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SyncCallbackAdapter4 implements DataStore.Callback<Void> {
  public final ResultEmitter delegate;

  public SyncCallbackAdapter4(ResultEmitter delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onSuccess(Void aVoid) {
    delegate.setResult(null);
  }

  @Override
  public void onError(Exception e) {
    delegate.setError(new SyncError(e));
  }
}
