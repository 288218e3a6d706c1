/*
 * Holds the views of messages_list_fragment, each looked up once in bind, so callers read fields
 * instead of calling findViewById. The two empty states are wrapped in small holders, and NoChats
 * also keeps its add-friends button.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;
import com.ralviza.houseparty.ui.views.PillButton;

/** View binding of messages_list_fragment. */
public final class MessagesListFragmentBinding implements ViewBinding {
    /** The no-search-results state. */
    public static final class EmptySearchResults {
        @NonNull public final View emptySearchViewContainer;

        public EmptySearchResults(@NonNull View emptySearchViewContainer) {
            this.emptySearchViewContainer = emptySearchViewContainer;
        }
    }

    /** The no-conversations state, with its add-friends button. */
    public static final class NoChats {
        @NonNull public final View noChatsViewContainer;
        @NonNull public final PillButton addFriendsButton;

        public NoChats(@NonNull View noChatsViewContainer, @NonNull PillButton addFriendsButton) {
            this.noChatsViewContainer = noChatsViewContainer;
            this.addFriendsButton = addFriendsButton;
        }
    }

    /**
     * The view given to bind itself, not found by id; getRoot returns it.
     */
    @NonNull public final View rootView;
    @NonNull public final View newMessage;
    @NonNull public final View close;
    @NonNull public final FindFriendsSearchView messagesSearch;
    @NonNull public final RecyclerView messagingRecyclerView;
    /**
     * Showing or hiding a state goes through its container view, the only view these holders keep
     * besides the button.
     */
    @NonNull public final EmptySearchResults emptySearchResultsView;
    @NonNull public final NoChats noChatsView;

    /**
     * Takes every view ready-made, so a binding can also be built without going through bind.
     */
    public MessagesListFragmentBinding(@NonNull View rootView, @NonNull View newMessage, @NonNull View close,
                                       @NonNull FindFriendsSearchView messagesSearch, @NonNull RecyclerView messagingRecyclerView,
                                       @NonNull EmptySearchResults emptySearchResultsView, @NonNull NoChats noChatsView) {
        this.rootView = rootView;
        this.newMessage = newMessage;
        this.close = close;
        this.messagesSearch = messagesSearch;
        this.messagingRecyclerView = messagingRecyclerView;
        this.emptySearchResultsView = emptySearchResultsView;
        this.noChatsView = noChatsView;
    }

    /**
     * The casts assume the layout's views have these types; a view of another type throws
     * ClassCastException here, at bind time, rather than later.
     */
    public static MessagesListFragmentBinding bind(View view) {
        return new MessagesListFragmentBinding(view,
                view.findViewById(R.id.messages_list_new_message),
                view.findViewById(R.id.messages_list_close),
                (FindFriendsSearchView) view.findViewById(R.id.messages_list_search),
                (RecyclerView) view.findViewById(R.id.messages_list_recycler_view),
                new EmptySearchResults(view.findViewById(R.id.messages_list_empty_search_results)),
                new NoChats(view.findViewById(R.id.messages_list_no_chats),
                        (PillButton) view.findViewById(R.id.messages_list_add_friends_button)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
