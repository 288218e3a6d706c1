/*
 * Keeps the presenter's syncing flag current: success clears it, and an error sets it to whether
 * the current command is still running.
 */
package unnamed;

import kotlin.Unit;
import com.ralviza.houseparty.core.sync.commands.SyncError;

public class SyncCallback implements ResultCallback2 {

    public final SyncPresenter presenter;

    public SyncCallback(SyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(SyncError result) {
        // With no current command, an error leaves the flag unchanged.
        if (this.presenter.syncManager.getCurrentCommand() != null) {
            SyncPresenter.setSyncing(presenter, this.presenter.syncManager.getCurrentCommand().isRunning());
        }
    }

    @Override
    public void onSuccess(Object value) {
        Unit result = (Unit) value;
        SyncPresenter.setSyncing(presenter, false);
    }

}
