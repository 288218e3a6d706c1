/*
 * Refreshes the contacts screen after every list diff by calling host.updateViews(); the
 * DiffResult itself is not read.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class SyncCallbackListener implements ObservableList.DiffResultListener {
    public final ContactsFragment host;

    public SyncCallbackListener(ContactsFragment contactsFragment) {
        this.host = contactsFragment;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
        this.host.updateViews();
    }
}
