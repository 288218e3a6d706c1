/*
 * Ignores success, and on any sync error, whatever its cause, shows a short toast with the generic
 * error string taken from the context's resources.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ralviza.houseparty.core.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;

public class GenericErrorCallback implements SyncCallback3 {
    public final Context context;
    public final HousePartyApi view;

    public GenericErrorCallback(Context context2, HousePartyApi housePartyApi) {
        this.context = context2;
        this.view = housePartyApi;
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onError(SyncError syncError) {
        Toast.makeText(this.context, this.context.getResources().getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
    }
}
