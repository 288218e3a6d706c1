/*
 * Holds typed references to the chat fragment layout's views, so callers reach them without
 * lookups. The root is a ConstraintLayout, and getRoot returns it as ViewBinding requires.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.messaging.ChatHeaderView;
import com.ralviza.houseparty.ui.messaging.ChatMessageInputView;
import com.ralviza.houseparty.ui.user_sheet.NotesSheetEmptyStateView;

/** View binding of chat_fragment (ChatFragmentBinder builds it). */
public final class ChatFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ChatMessageInputView chatSheetChatInputView;
    @NonNull
    public final NotesSheetEmptyStateView chatSheetEmptyStateView;
    /**
     * The notes list; ChatSheetStartRunnable scrolls it to position 0, where the newest note sits.
     */
    @NonNull
    public final RecyclerView fragmentRecyclerView;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ChatHeaderView headerView;

    /**
     * The NonNull annotations are hints to callers; the constructor stores the views as given
     * without checking them.
     */
    public ChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ChatMessageInputView chatSheetChatInputView,
                               @NonNull NotesSheetEmptyStateView chatSheetEmptyStateView, @NonNull RecyclerView fragmentRecyclerView,
                               @NonNull View headerDivider, @NonNull ChatHeaderView headerView) {
        this.rootView = rootView;
        this.chatSheetChatInputView = chatSheetChatInputView;
        this.chatSheetEmptyStateView = chatSheetEmptyStateView;
        this.fragmentRecyclerView = fragmentRecyclerView;
        this.headerDivider = headerDivider;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the concrete ConstraintLayout, narrowing ViewBinding's View return type so
        // callers need no cast.
        return rootView;
    }
}
