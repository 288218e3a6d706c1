package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Refreshes the list and scrolls back to the top once a diff has been computed.
 */
public final class DiffResultScrollCallback implements ObservableList.DiffResultListener {
    public final NotesComposerFragment listFragment;

    public DiffResultScrollCallback(NotesComposerFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public final void onDiffResult(DiffUtil.DiffResult diffResult) {
      NotesComposerFragment listFragment = this.listFragment;
      listFragment.refreshViews();
      // Scrolling after the refresh lands on the first item of the updated list.
      listFragment.layoutManager.scrollToPosition(0);
    }
}
