/*
 * Robolectric tests in which Ann sends Bob a note through a server started by AppRun, Bob signs in
 * and syncs, and the messages list is checked. A new server is started before each test and
 * stopped after it. The first test hosts MessagesListFragment in a bare FragmentActivity and reads
 * its second row. The second builds a ConversationListPresenter by hand over a fixed one-to-one
 * room and inspects its item list. The third launches the house and goes through
 * openChatFromTheMessages, then polls the opened chat with shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The inbox: a friend's note, once fetched, lists its conversation in MessagesListFragment (HPConversations), below the room's row. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    /**
     * Set by start before each test; its state holds the accounts and friendships the tests
     * create.
     */
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aFriendsNoteListsItsConversation() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        // Ann signs in with an empty token, since she has none yet, and her returned token then
        // authorizes the note sent as her.
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "see you at 8", null, null).request, annToken);
        AppRun.signIn("bob", "pw-bob");
        HousePartyApi session = AppComponentHolder.getInstance();
        // The sync is awaited, so the note is in Bob's local data before the fragment is built.
        session.startSync();
        NotesChatTest.await(cb -> session.syncSince(null, false, cb));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before the fragment is added, so its layout is inflated under AppTheme.
        activity.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment at once, so its recycler view can be found on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessagesListFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.messages_list_recycler_view);
        // Two items: the room's row and Ann's single conversation.
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Without measure and layout the RecyclerView creates no child views, and getChildAt(1)
        // would return null; 1000 by 2000 pixels is room enough for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Child 0 is the room's row, so child 1 is the conversation, titled with Ann's display
        // name.
        assertEquals("Ann", ((TextView) list.getChildAt(1).findViewById(R.id.messages_list_row_title)).getText().toString());
    }

    /** In a one-to-one room with Cat, Ann, whose note is listed as a conversation, is not offered again among the friends to start one with. */
    @Test
    public void aFriendWithAConversationIsNotListedAgainBesideAOneToOneRoom() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, bob);
        // Bob has two friends, Ann and Cat, but only Ann sends a note.
        server.state.befriend(cat, bob);
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "see you at 8", null, null).request, annToken);
        AppRun.signIn("bob", "pw-bob");
        HousePartyApi session = AppComponentHolder.getInstance();
        session.startSync();
        NotesChatTest.await(cb -> session.syncSince(null, false, cb));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessagesListFragment()).commitNow();
        HpFeatureRegistry features = session.getFeatures();
        AppRun.idleUntil(() -> features.conversations.getValues().size() == 1 && features.myFriends.getValues().size() == 2);

        // The room holds only Bob and Cat, which makes it one-to-one; its other lists are set
        // empty rather than left null.
        RoomModel.Builder room = new RoomModel.Builder();
        room.id = "room";
        room.isCurrentRoom = true;
        room.createdAt = new java.util.Date();
        room.users = new java.util.ArrayList<>(java.util.Arrays.asList(PublicUserModel.forIdAndPresence(true, bob), features.myFriends.getValues().stream().filter(user -> cat.equals(user.id)).findFirst().get()));
        room.invitedUsers = java.util.Collections.emptyList();
        room.userIdsOnPhone = java.util.Collections.emptyList();
        room.userIdsWithWeakConnection = java.util.Collections.emptyList();
        room.maxRoomCapacity = 8;
        RoomState oneToOne = new RoomState(new RoomModel(room));
        // A stub whose value is always oneToOne, with no-op listening and configuration, so the
        // presenter sees a fixed current room without Realm.
        Observable<RoomState> currentRoom = new Observable<RoomState>(features.dispatcher) {
            @Override
            public void stopListening() {
            }

            @Override
            public void loadConfiguration(io.realm.Realm realm) {
            }

            @Override
            public RoomState getValue() {
                return oneToOne;
            }
        };
        // The strings are empty because the test checks only the items, not their text.
        ConversationListPresenter.StringProvider strings = new ConversationListPresenter.StringProvider() {
            public String getEmptyText() {
                return "";
            }

            public String getNoRoomTitle() {
                return "";
            }

            public String getSectionTitle() {
                return "";
            }
        };
        ConversationListPresenter presenter = new ConversationListPresenter(features.dispatcher, currentRoom, features.conversations, features.myFriends,
                new com.ralviza.houseparty.core.sync.features.HPBestFriends(features.dispatcher, features.featureHost, features.currentUserId), strings);
        // The list is built synchronously from the presenter's sources as they stand.
        java.util.List<MessageListItem> items = presenter.buildItemList();
        // Item 0 is the room's row and item 1 Ann's conversation; any further entry, such as Ann
        // offered again among the friends, would make the size exceed 2.
        assertEquals(2, items.size());
        assertEquals(ann, ((MessageListItem.Conversation) items.get(1)).id);
    }

    /** A note sent while Bob was away: at launch the notes are synced, so the messages list shows its conversation and the chat opened from it the note. */
    @Test
    public void aNoteSentWhileAwayShowsInTheMessagesAtLaunch() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "back at 6", null, null).request, annToken);
        // Unlike the tests above, Bob's session is not synced by hand, so the note must arrive
        // through the sync the launch itself runs.
        AppRun.signIn("bob", "pw-bob");

        ChatSheetFragment chat = openChatFromTheMessages((HouseActivity) AppRun.launch(), "Ann");
        AppRun.idleUntil(() -> shows(chat, "back at 6"));
    }

    /** The house's inbox button (the messages button shows in its place only with the messages redesign), then the conversation row (the room's row is first, the one conversation next), which opens its chat. */
    static ChatSheetFragment openChatFromTheMessages(HouseActivity house, String title) {
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_inbox_button));
        // Waiting for the fragment to be resumed makes sure getView() on the next line is not
        // null.
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof MessagesListFragment && ChatEntryTest.content(house).isResumed());
        RecyclerView list = ChatEntryTest.content(house).getView().findViewById(R.id.messages_list_recycler_view);
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // scrolledTo makes sure row 1 has a view before its title is read.
        android.view.View row = EditProfileTest.scrolledTo(list, 1);
        assertEquals(title, ((TextView) row.findViewById(R.id.messages_list_row_title)).getText().toString());
        AppRun.tap(row);
        // The cast on the next line is only reached once this wait sees a ChatSheetFragment.
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof ChatSheetFragment && ChatEntryTest.content(house).isResumed());
        return (ChatSheetFragment) ChatEntryTest.content(house);
    }

    /** Whether the chat lists a note with this text. */
    static boolean shows(ChatSheetFragment chat, String text) {
        // chatList is checked for null because it may not exist before the chat has loaded, and
        // items without a note are skipped; text.equals also tolerates a null content.
        return chat.chatList != null && chat.chatList.getValues().stream().anyMatch(item -> item.note != null && text.equals(item.note.content));
    }
}
