/*
 * Dialog listener that tells the experiment list adapter its data changed on every dialog action,
 * whichever dialog reports it.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public final class DataSetRefreshListener implements DialogHelper.DialogListener {
    public final ExperimentListAdapter adapter;

    @Override
    public final void onDialogAction(DialogFragment dialogFragment) {
        this.adapter.notifyDataSetChanged();
    }

    public DataSetRefreshListener(ExperimentListAdapter experimentListAdapter) {
        this.adapter = experimentListAdapter;
    }
}
