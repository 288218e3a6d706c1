/*
 * Shows the outcome of a purchase restore on a heads-up decks fragment. Both outcomes hide the
 * restore loading layout and then show an alert dialog with an OK button that has no listener. On
 * error it also logs at ERROR level and shows a failure title plus description. On success it
 * shows only a completion title.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;

/**
 * A {@link SyncCallback3} that shows the result of a purchase restore on a
 * {@link HeadsUpDecksFragment}.
 */
public class PurchaseRestoreCallback implements SyncCallback3 {

    public final HeadsUpDecksFragment fragment;

    public PurchaseRestoreCallback(final HeadsUpDecksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(final SyncError error) {
        Logger3.log(Log.ERROR, "Purchase restore onError", error);
        // The loading layout is hidden before the dialog is built, so it does not stay visible
        // behind the result.
        this.fragment.restoreLoadingLayout.setVisibility(View.GONE);
        final AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this.fragment.getActivity());
        builder.title = this.fragment.getString(R.string.heads_up_purchase_restore_failed_title);
        builder.message = this.fragment.getString(R.string.heads_up_purchase_restore_failed_description);
        builder.setPositiveButton(R.string.alert_dialog_ok, null);
        builder.show();
    }

    @Override
    public void onSuccess(final Object result) {
        this.fragment.restoreLoadingLayout.setVisibility(View.GONE);
        final AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(this.fragment.getActivity());
        builder.title = this.fragment.getString(R.string.heads_up_purchase_restore_complete);
        builder.setPositiveButton(R.string.alert_dialog_ok, null);
        builder.show();
    }

}
