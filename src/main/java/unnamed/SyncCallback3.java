package unnamed;

import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * Result of a call to the HousePartyApi: the value on success, or the SyncError that the server or the
 * connection gave.
 */
public interface SyncCallback3<T> {
    void onSuccess(T result);

    void onError(SyncError error);
}
