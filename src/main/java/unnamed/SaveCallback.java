/*
 * Receives the outcome of a data-store save; on success it posts a data resource holding UnitValue
 * to the coordinator's save events, while onError does nothing.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public class SaveCallback implements DataStore.Callback {
    public final SyncCoordinator.SaveHandler owner;

    public SaveCallback(SyncCoordinator.SaveHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onSuccess(Object result) {
        this.owner.this$0.state.saveEvents.post(new Resource.Data<>(UnitValue.INSTANCE));
    }
}
