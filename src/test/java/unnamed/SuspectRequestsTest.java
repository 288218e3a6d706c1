package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Suspect requests: a request from a user the server flags a friendship suspect shows in the inbox only as the
 * "other requests" row (NotesCardFragment), and in full in SuspectRequestsFragment, where denying it is confirmed first.
 */
@RunWith(RobolectricTestRunner.class)
public class SuspectRequestsTest {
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
    public void aSuspectsRequestIsKeptApart() throws Exception {
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.chatPaths.flagFriendshipSuspect(cat);
        String catToken = FriendRequestTest.send(new SignInTask("cat", "pw-cat", "device"), "").getTokenId();
        FriendRequestTest.send(FriendRequestTest.change(bob, RelationshipAction.ATTEMPT, "group_invite_sheet", 0), catToken);
        AppRun.signIn("bob", "pw-bob");
        HousePartyApi session = AppComponentHolder.getInstance();
        NotesChatTest.await(session::submit);
        session.startSync();

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotesCardFragment()).commitNow();
        RecyclerView inbox = activity.findViewById(R.id.fragment_recycler_view);
        AppRun.idleUntil(() -> NotesCardTest.cells(inbox).equals(Arrays.asList(CellType.FRIEND_REQUESTS_HEADER,
                CellType.OTHER_FRIEND_REQUEST, CellType.NOTES_HEADER, CellType.NOTE_EMPTY)));

        BaseActivity other = Robolectric.buildActivity(BaseActivity.class).setup().get();
        other.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SuspectRequestsFragment()).commitNow();
        RecyclerView requests = other.findViewById(R.id.list_view);
        AppRun.idleUntil(() -> requests.getAdapter().getItemCount() == 3 + 1);

        // Denying it there, once confirmed, refuses the request and reports it as of a person not known.
        AppRun.tap(EditProfileTest.scrolledTo(requests, 3).findViewById(R.id.user_cell_secondary_button));
        ShadowLooper.idleMainLooper();
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.idleUntil(() -> server.friendPaths.denyReports.containsKey(bob));
        assertEquals(cat, server.friendPaths.denyReports.get(bob).get(0).getToUserId());
        assertFalse(server.friendPaths.denyReports.get(bob).get(0).getKnownPerson());
    }
}
