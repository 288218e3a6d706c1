package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment that owns a SyncManager for as long as the fragment is alive. The presenter is
 * created in onCreate and cancelled and released in onDestroy.
 */
public class FacemailDialogFragment extends DialogFragment {
    public static final String TAG = FacemailDialogFragment.class.getSimpleName();

    /**
     * Null before onCreate and after onDestroy, so it must only be used between those callbacks.
     */
    public SyncManager presenter;

    @Override // androidx.fragment.app.Fragment, androidx.fragment.app.DialogFragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter = new SyncManager(AppComponentHolder.getInstance());
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Pending work is cancelled before the reference is dropped, and both happen before
        // super.onDestroy.
        this.presenter.cancelPending();
        this.presenter = null;
        super.onDestroy();
    }
}
