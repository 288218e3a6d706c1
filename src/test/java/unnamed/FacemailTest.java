/*
 * Runs facemail flows against a fresh local server for each test. The first sends a facemail
 * through the API as Ann, then checks that Bob's synced chat holds it and that playback marks the
 * conversation read on the server. The second pushes a FacemailWatching notification to Ann's
 * running app and taps its banner's button to open Bob's profile sheet. The third has Bob find Cat
 * through the search tab and record a facemail from her sheet, then checks the server stored a
 * note to Cat with a media id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.house.RoomBannersTest;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;

import party.stella.proto.api.MediaType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Facemail: a client announces its recorded clip (MediaUploadTask2, POST /media_upload) and sends it as a note
 * (SendUserNoteTask with the media id, as FacemailUploader does); the other client's notes fetch stores it with its
 * facemail (FacemailSyncTask), so its chat shows a facemail; playing it back (FacemailPlaybackFragment) marks it read.
 */
@RunWith(RobolectricTestRunner.class)
public class FacemailTest {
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
    public void aFacemailSentReachesTheOthersChat() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        // Ann signs in with a direct request to get a token for the API calls below; the app
        // itself will be signed in as Bob.
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        // The upload announcement records a size of 4096 on the server, which the next line
        // checks.
        FriendRequestTest.send(new MediaUploadTask2(MediaType.FACEMAIL, 4096), annToken);
        assertEquals(4096, server.chatPaths.uploadsOf(ann).get(0).getSize());
        // The note carries the media id clip-1, a file URL and a thumbnail string, and the chat is
        // later expected to hold those same three values. The task's request field is what gets
        // sent.
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "", "clip-1", "file:///clip-1.mp4", "iVBORw0KGgo=").request, annToken);

        AppRun.signIn("bob", "pw-bob");
        HousePartyApi session = AppComponentHolder.getInstance();
        // NotesChatTest.await blocks until the call's callback answers; the configuration comes
        // first.
        NotesChatTest.await(session::submit);  // the client configuration (enableFacemail)
        // A sync from null pulls the notes, including Ann's facemail, into the app's store.
        NotesChatTest.await(cb -> session.syncSince(null, false, cb));
        // The chat with Ann fills asynchronously from the stored notes, hence the wait for its one
        // entry.
        HPNotesWithUser chat = session.getFeatures().createNotesWithUser(ann, false, false);
        AppRun.idleUntil(() -> chat.size() == 1);
        assertEquals(Annotation.Kind.FACEMAIL, chat.get(0).kind);
        assertEquals("clip-1", chat.get(0).note.facemail.facemailId);
        // Its thumbnail is stored with it, for the chat's facemail row; its clip for playback.
        assertEquals("iVBORw0KGgo=", chat.get(0).note.facemail.thumbnail);
        assertEquals("file:///clip-1.mp4", chat.get(0).note.facemail.facemailUrl);

        // Playing it back (FacemailPlaybackFragment) reads the conversation, here and on the server.
        AppRun.idleUntil(() -> session.getFeatures().myFriends.getById(ann) != null);
        // A bare BaseActivity hosts the fragment; commitNow adds it before the next line runs.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FacemailPlaybackFragment.newInstance(
                null, session.getFeatures().myFriends.getById(ann), null, null, null, "inbox")).commitNow();
        // The read mark is checked on the server's side, for Bob.
        AppRun.idleUntil(() -> server.chatPaths.readAt(bob) != null);
    }
    /** Bob watching Ann's facemail shows her a banner; its say hi opens Bob's sheet. */
    @Test
    public void theWatchingFacemailBannersSayHiOpensTheWatchersSheet() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();
        // The notification is sent only once sync runs and facemail is enabled in the app's
        // configuration.
        AppRun.idleUntil(() -> client.syncing && HPClientConfigurationRealmSync.getConfiguration().enableFacemail);
        // The payload is built by the client from a protocol notification naming Bob as its
        // sender.
        NotificationPayload watching = client.notificationPayload(party.stella.proto.api.Notification.newBuilder()
                .setNotificationType(party.stella.proto.api.NotificationType.FacemailWatching).setMessage("Bob is watching your facemail")
                .setFromUser(party.stella.proto.api.PublicUser.newBuilder().setId(bob).setFullName("Bob")).build());
        // tellScreens hands the payload to the screens' listeners as a received command.
        client.tellScreens(listener -> listener.onCommandReceived(watching));
        NotificationViewController banners = house.findViewById(R.id.house_activity_notification_view);
        AppRun.idleUntil(() -> RoomBannersTest.banners(banners).contains("Bob is watching your facemail"));
        // The banner is found by the index of its text among the shown banners.
        InAppNotificationView banner = (InAppNotificationView) banners.getNotificationView(RoomBannersTest.banners(banners).indexOf("Bob is watching your facemail"));
        // The button must be laid out, with a nonzero width, before a tap can reach it.
        AppRun.idleUntil(() -> banner.positiveButton.getWidth() > 0);
        AppRun.tap(banner.positiveButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof ProfileSheetFragment);
    }
    /** Bob finds his friend Cat in the search tab; the facemail button of her sheet records a clip for her, which reaches her as a note. */
    @Test
    public void aFacemailRecordedFromAFriendsSheetReachesTheFriend() throws Exception {
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(bob, cat);
        // Facemail creation is enabled in the server's configuration before sign-in, so the app
        // loads it.
        server.state.configure(config -> config.setEnableCreateFacemailAndroid(true));
        AppRun.signIn("bob", "pw-bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HouseActivity house = (HouseActivity) AppRun.launch();
        // The drawer's current fragment at launch is cast to the search tab.
        ActivitySearchFragment tab = (ActivitySearchFragment) ((ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName())).getCurrentFragment();
        // Focusing the field and setting its text makes the tab search for cat.
        tab.searchBar.searchEdit.requestFocus();
        tab.searchBar.searchEdit.setText("cat");
        View[] row = new View[1];
        // Each pass scans the shown rows for a contact card bound to Cat's id. A match is kept
        // across passes, so the wait ends once she has been seen.
        AppRun.idleUntil(() -> {
            for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
                View cell = tab.recyclerView.getChildAt(i);
                row[0] = cell instanceof ContactCardView && ((ContactCardView) cell).model != null && cat.equals(((ContactCardView) cell).model.id) ? cell : row[0];
            }
            return row[0] != null;
        });
        AppRun.tap(row[0]);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentById(R.id.overlay_container) instanceof ProfileSheetFragment);
        // recordFacemail drives the recording from the facemail layout of Cat's sheet.
        GroupChatTest.recordFacemail(house, ((ProfileSheetFragment) house.getSupportFragmentManager().findFragmentById(R.id.overlay_container)).friendsActionView.facemailLayout);
        AppRun.idleUntil(() -> server.chatPaths.notesBetween(bob, cat).size() == 1);
        assertEquals(cat, server.chatPaths.notesBetween(bob, cat).get(0).getRecipientId());
        // A non-empty media id shows the note carries the recorded clip.
        assertFalse(server.chatPaths.notesBetween(bob, cat).get(0).getFacemail().getMediaId().isEmpty());
    }
}
