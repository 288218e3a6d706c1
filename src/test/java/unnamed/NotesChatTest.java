/*
 * Exercises notes between two friends, Ann and Bob, against the local test server: Ann acts
 * through raw requests signed with her own token, while Bob is the signed-in app session. Setup
 * befriends them, enables facemail creation in the server configuration and signs Bob in. Tests
 * then send notes one way or the other and check them in the session's observable lists, the chat
 * sheet's views, in-app banners or the server's stored notes. The await helper turns a
 * callback-based session call into a blocking wait, and openAnnsChat is shared with tests that
 * need Ann's chat sheet open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import party.stella.proto.api.NotesResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 1:1 chat with notes: a note that one client sends (SendUserNoteTask's POST /users/{id}/notes) reaches the other
 * through the notes fetch (syncSince: GET /me/notes/since/%d, stored by NotesBatch) into the chat sheet's list
 * (HPNotesWithUser); the chat sheet's markRead reads them here and on the server (/me/interactions/mark_as_read).
 */
@RunWith(RobolectricTestRunner.class)
public class NotesChatTest {
    HousepartyServer server;
    /**
     * Bob's signed-in client, taken in start() after his sign-in.
     */
    HousePartyApi session;
    String ann;
    String bob;
    /**
     * Ann's token from a direct sign-in, used to send her requests without the app.
     */
    String annToken;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        server.state.configure(config -> config.setEnableCreateFacemailAndroid(true));
        // Ann signs in by request before Bob signs into the app, so the app's session is Bob's.
        annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        AppRun.signIn("bob", "pw-bob");
        session = AppComponentHolder.getInstance();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Makes the call and waits for its success. */
    static void await(java.util.function.Consumer<SyncCallback3<Void>> call) {
        // A one-element array, because the anonymous callback cannot assign a captured local; the
        // callback sets it and the poll below reads it.
        final boolean[] done = new boolean[1];
        call.accept(new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                done[0] = true;
            }

            @Override
            public void onError(com.ralviza.houseparty.core.sync.commands.SyncError error) {
                // Turns a failed call into an AssertionError carrying the error's message.
                throw new AssertionError(error.getMessage());
            }
        });
        // Polls until onSuccess has run, since the callback can arrive after call.accept returns.
        AppRun.idleUntil(() -> done[0]);
    }

    @Test
    public void aNoteSentByOneClientReachesTheOtherAndIsMarkedRead() throws Exception {
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "hi bob", null, null).request, annToken);
        // Pulls Ann's note into Bob's local store, which the lists created below read from.
        await(cb -> session.syncSince(null, false, cb));
        HPNotesWithUser chat = session.getFeatures().createNotesWithUser(ann, false, false);
        // The chat list fills asynchronously, hence the wait for its one note.
        AppRun.idleUntil(() -> chat.size() == 1);
        assertEquals("hi bob", chat.get(0).note.content);
        // The note is unread until markRead; waiting for the count to reach 1 first makes its
        // later drop to 0 show the mark.
        ObservableList<NoteModel> unread = session.getFeatures().createUnreadNotes(ann);
        AppRun.idleUntil(() -> unread.size() == 1);

        await(cb -> session.markRead(ann, cb));
        AppRun.idleUntil(() -> unread.size() == 0);
        // The server has recorded a read time for Bob.
        assertNotNull(server.chatPaths.readAt(bob));

        await(cb -> session.sendNote(ann, "hi ann", cb));
        // Ann's own notes fetch, with her token: index 1 is Bob's reply, after 'hi bob' at index
        // 0.
        NotesResponse annNotes = FriendRequestTest.send(new NotesSinceRequest(null, false), annToken);
        assertEquals("hi ann", annNotes.getNotes(1).getContent());
    }

    /** Bob answers from the chat opened from the messages list: his note, as the server took it, shows in the chat at once. */
    @Test
    public void aNoteSentFromTheChatShowsInIt() throws Exception {
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "lunch?", null, null).request, annToken);
        // Launches the house and opens Ann's chat from the messages list instead of building the
        // sheet directly.
        ChatSheetFragment chat = openAnnsChat((com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch());
        AppRun.idleUntil(() -> InboxTest.shows(chat, "lunch?"));
        ((EditText) chat.getView().findViewById(R.id.chat_input)).setText("sure, at 1");
        GroupChatTest.tapShown(chat.getView().findViewById(R.id.send_message));
        AppRun.idleUntil(() -> InboxTest.shows(chat, "sure, at 1"));
        // The server's list for the pair: index 0 is Ann's 'lunch?', index 1 Bob's reply.
        assertEquals("sure, at 1", server.chatPaths.notesBetween(ann, bob).get(1).getContent());
    }

    /** Ann's chat, opened from the messages list, once the sheet has slid open. */
    static ChatSheetFragment openAnnsChat(com.ralviza.houseparty.ui.house.HouseActivity house) {
        ChatSheetFragment chat = InboxTest.openChatFromTheMessages(house, "Ann");
        // Advances the main looper by one second of clock time so the sheet's slide-in finishes
        // and its views are in place.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return chat;
    }

    /**
     * The facemail button of a chat opened from the messages list records a clip for the friend: it reaches Ann as a note,
     * and in Bob's chat, opened again, a tap on its row plays it.
     */
    @Test
    public void aFacemailRecordedInAChatFromTheMessagesReachesTheFriendAndPlaysThere() throws Exception {
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "lunch?", null, null).request, annToken);
        // Camera and microphone permissions are granted before launch so the recording can start.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        com.ralviza.houseparty.ui.house.HouseActivity house = (com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch();
        GroupChatTest.recordFacemail(house, openAnnsChat(house).getView().findViewById(R.id.send_facemail));
        // Two notes once the clip is sent: Ann's 'lunch?' and Bob's facemail.
        AppRun.idleUntil(() -> server.chatPaths.notesBetween(ann, bob).size() == 2);
        // The clip's media id, matched later against the player's URI.
        String clip = server.chatPaths.notesBetween(ann, bob).get(1).getFacemail().getMediaId();
        // Bob sent it, so its recipient is Ann.
        assertEquals(ann, server.chatPaths.notesBetween(ann, bob).get(1).getRecipientId());

        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);  // the inbox button takes one tap in 1.5 s
        ChatSheetFragment chat = openAnnsChat(house);
        // Waits until the reopened chat's list holds a facemail item before its row is tapped.
        AppRun.idleUntil(() -> chat.chatList.getValues().stream().anyMatch(item -> item.kind == Annotation.Kind.FACEMAIL));
        AppRun.tap(GroupChatTest.facemailRow(chat.getBinding().fragmentRecyclerView).thumbnailView);
        // The playback fragment is added with its class name as tag.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName()) != null);
        FacemailPlaybackFragment playback = (FacemailPlaybackFragment) house.getSupportFragmentManager().findFragmentByTag(FacemailPlaybackFragment.class.getName());
        // The player's current item is set asynchronously after the fragment appears.
        AppRun.idleUntil(() -> playback.mPlayer.getCurrentMediaItem() != null);
        // The played URI ends with /media/ followed by the clip's id, so the tap played this clip.
        assertTrue(playback.mPlayer.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("/media/" + clip));
    }

    @Test
    public void notesSentWhileTheAppIsOpenArriveOverTheSocket() throws Exception {
        // Launching the house starts Bob's socket session.
        AppRun.launch();
        // The socket session starts at once, but a note reaches only a socket that the server has taken in.
        AppRun.idleUntil(() -> server.state.isOnline(bob));
        // Created before the notes are sent and never followed by syncSince, so the list can only
        // fill from notes pushed over the socket.
        HPNotesWithUser chat = session.getFeatures().createNotesWithUser(ann, false, false);
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "are you in?", null, null).request, annToken);
        AppRun.idleUntil(() -> chat.size() == 1);
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "ok, later", null, null).request, annToken);
        AppRun.idleUntil(() -> chat.size() == 2);
        // Compared as sets, so the order the two notes land in the list does not matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("are you in?", "ok, later")),
                new java.util.HashSet<>(java.util.Arrays.asList(chat.get(0).note.content, chat.get(1).note.content)));
    }

    /** A note that comes while the house is open shows as a banner below the top bar; its Reply opens the sender's sheet. */
    @Test
    public void aNoteWhileTheHouseIsOpenShowsABannerThatOpensTheSender() throws Exception {
        com.ralviza.houseparty.ui.house.HouseActivity house = (com.ralviza.houseparty.ui.house.HouseActivity) AppRun.launch();
        // Same wait as the socket test: the note reaches the app only over a socket the server has
        // accepted.
        AppRun.idleUntil(() -> server.state.isOnline(bob));
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "dinner at eight?", null, null).request, annToken);
        com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        java.util.function.Supplier<java.util.List<String>> shown = () -> com.ralviza.houseparty.ui.house.RoomBannersTest.banners(banners);
        // The banner text is the sender's name, a colon and the note.
        AppRun.idleUntil(() -> shown.get().contains("Ann: dinner at eight?"));
        // The banner's position in the controller is found from the texts, so this view is Ann's
        // banner.
        InAppNotificationView note = (InAppNotificationView) banners.getNotificationView(shown.get().indexOf("Ann: dinner at eight?"));
        assertEquals(house.getString(R.string.incoming_note_reply), note.positiveButton.getText().toString());
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);  // its slide in
        // After the slide-in, the banner's top in the window sits at the top bar's height.
        assertEquals(house.topButtonsView.getHeight(), HouseScreenTest.topInWindow(note));
        AppRun.tap(note.positiveButton);
        // Reply opens the sender's profile sheet in the overlay container.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof ProfileSheetFragment);
    }

    @Test
    public void aNoteToNoSuchUserFailsAndOthersNotesAreNotFetched() throws Exception {
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        // A note from Ann to Cat, used below to show that Bob's fetch leaves out notes between
        // others.
        FriendRequestTest.send(new SendUserNoteTask(ann, cat, "for cat only", null, null).request, annToken);
        com.ralviza.houseparty.core.sync.commands.SyncError[] error = new com.ralviza.houseparty.core.sync.commands.SyncError[1];
        // Sends to an id the server does not know; the test waits for the callback to report an
        // error.
        session.sendNote("no-such-user", "hello?", GroupsTest.failure(error, 0));
        AppRun.idleUntil(() -> error[0] != null);
        // Bob's own token from a direct sign-in, to query the server without the app's store.
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        // Zero notes: Cat's note is not Bob's, and the failed send stored none.
        assertEquals(0, FriendRequestTest.send(new NotesSinceRequest(null, false), bobToken).getNotesCount());
    }

    @Test
    public void theChatSheetShowsTheNotesAndSendsWhatIsTyped() throws Exception {
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "lunch?", null, null).request, annToken);
        await(cb -> session.syncSince(null, false, cb));
        // The sheet is built from the friend's object, so the test waits until the friends store
        // has Ann.
        AppRun.idleUntil(() -> session.getFeatures().myFriends.getById(ann) != null);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Added to a bare activity with commitNow so the sheet's views can be found right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                ChatSheetFragment.Companion.newInstance(session.getFeatures().myFriends.getById(ann), true, "test")).commitNow();
        RecyclerView notes = activity.findViewById(R.id.fragment_recycler_view);
        // Waits for the adapter to be set and to hold at least one row, Ann's 'lunch?'.
        AppRun.idleUntil(() -> notes.getAdapter() != null && notes.getAdapter().getItemCount() > 0);

        ((EditText) activity.findViewById(R.id.chat_input)).setText("sure");
        GroupChatTest.tapShown(activity.findViewById(R.id.send_message));
        // Two notes on the server: Ann's 'lunch?' and the typed reply at index 1.
        AppRun.idleUntil(() -> server.chatPaths.notesBetween(ann, bob).size() == 2);
        assertEquals("sure", server.chatPaths.notesBetween(ann, bob).get(1).getContent());
    }
}
