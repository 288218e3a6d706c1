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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Suspect requests: a request from a user the server flags a friendship suspect shows in the drawer's inbox only as the
 * "other requests" row (NotesCardFragment), whose tap shows it in full in SuspectRequestsFragment, where denying it is
 * confirmed first.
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
        BaseActivity house = (BaseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ActivityNavigationFragment.class.getName()) != null);
        ActivityNavigationFragment.Companion.show(house, ActivityNavigationFragment.NavigationType.INBOX);
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager().findFragmentByTag(ActivityNavigationFragment.class.getName());
        AppRun.idleUntil(() -> drawer.getCurrentFragment() instanceof NotesCardFragment && drawer.getCurrentFragment().isResumed());
        RecyclerView inbox = drawer.getCurrentFragment().getView().findViewById(R.id.fragment_recycler_view);
        AppRun.idleUntil(() -> NotesCardTest.cells(inbox).equals(Arrays.asList(CellType.FRIEND_REQUESTS_HEADER,
                CellType.OTHER_FRIEND_REQUEST, CellType.NOTES_HEADER, CellType.NOTE_EMPTY)));

        // Its row opens the suspect requests in the drawer, which lists it.
        AppRun.tap(EditProfileTest.scrolledTo(inbox, 1));
        AppRun.idleUntil(() -> drawer.getCurrentFragment() instanceof SuspectRequestsFragment && drawer.getCurrentFragment().isResumed());
        RecyclerView requests = drawer.getCurrentFragment().getView().findViewById(R.id.list_view);
        AppRun.idleUntil(() -> requests.getAdapter().getItemCount() == 3 + 1);

        // Denying it there, once confirmed, refuses the request and reports it as of a person not known.
        AppRun.tap(EditProfileTest.scrolledTo(requests, 3).findViewById(R.id.user_cell_secondary_button));
        ShadowLooper.idleMainLooper();
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The server files the report under its state's lock: the key first, then the report in its list.
        AppRun.idleUntil(() -> {
            synchronized (server.state) {
                return server.friendPaths.denyReports.containsKey(bob);
            }
        });
        assertEquals(cat, server.friendPaths.denyReports.get(bob).get(0).getToUserId());
        assertFalse(server.friendPaths.denyReports.get(bob).get(0).getKnownPerson());
    }
}
