package unnamed;

import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/**
 * Runs shortly after a user's chat sheet is laid out: while the sheet still shows that user's notes,
 * the empty state is brought up to date and the list is scrolled to the newest note (index 0, at the
 * bottom of the reversed list).
 */
public final class ChatSheetStartRunnable implements Runnable {
    public final ChatSheetFragment fragment;
    public final PublicUserModel user;
    public final HPNotesWithUser notes;

    public ChatSheetStartRunnable(ChatSheetFragment fragment, PublicUserModel user, HPNotesWithUser notes) {
        this.fragment = fragment;
        this.user = user;
        this.notes = notes;
    }

    @Override
    public void run() {
        // A sheet that was closed, or that now shows another user's list, is left alone.
        if (!fragment.isAddedAndReady() || fragment.getView() == null || fragment.chatList != notes) {
            return;
        }
        fragment.updateEmptyState();
        if (notes.size() > 0) {
            fragment.getBinding().fragmentRecyclerView.scrollToPosition(0);
        }
    }
}
