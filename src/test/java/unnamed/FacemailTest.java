package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser;

import party.stella.proto.api.MediaType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new MediaUploadTask2(MediaType.FACEMAIL, 4096), annToken);
        assertEquals(4096, server.chatPaths.uploadsOf(ann).get(0).getSize());
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "", "clip-1", "file:///clip-1.mp4", "iVBORw0KGgo=").request, annToken);

        AppRun.signIn("bob", "pw-bob");
        HousePartyApi session = AppComponentHolder.getInstance();
        NotesChatTest.await(session::submit);  // the client configuration (enableFacemail)
        NotesChatTest.await(cb -> session.syncSince(null, false, cb));
        HPNotesWithUser chat = session.getFeatures().createNotesWithUser(ann, false, false);
        AppRun.idleUntil(() -> chat.size() == 1);
        assertEquals(Annotation.Kind.FACEMAIL, chat.get(0).kind);
        assertEquals("clip-1", chat.get(0).note.facemail.facemailId);
        // Its thumbnail is stored with it, for the chat's facemail row; its clip for playback.
        assertEquals("iVBORw0KGgo=", chat.get(0).note.facemail.thumbnail);
        assertEquals("file:///clip-1.mp4", chat.get(0).note.facemail.facemailUrl);

        // Playing it back (FacemailPlaybackFragment) reads the conversation, here and on the server.
        AppRun.idleUntil(() -> session.getFeatures().myFriends.getById(ann) != null);
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, FacemailPlaybackFragment.newInstance(
                null, session.getFeatures().myFriends.getById(ann), null, null, null, "inbox")).commitNow();
        AppRun.idleUntil(() -> server.chatPaths.readAt(bob) != null);
    }
}
