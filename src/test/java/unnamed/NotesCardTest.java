/*
 * Renders NotesCardFragment in a bare BaseActivity against the local test server, once the server
 * and the signed-in client hold the data each test needs. The inbox's RecyclerView is read back as
 * a list of CellType values through cells(), and tests poll that list with AppRun.idleUntil
 * because sync and binding finish asynchronously. A server is started before and stopped after
 * every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notes and friend-requests inbox (NotesCardFragment): a friend request waiting and a friend's note. */
@RunWith(RobolectricTestRunner.class)
public class NotesCardTest {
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
    public void theInboxListsAFriendRequestAndAFriendsNote() throws Exception {
        // Ann and Bob are friends; Cat is not, so Cat's attempt below arrives as a friend request.
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, bob);
        // Ann and Cat act through raw requests signed with their own tokens, while Bob uses the
        // app.
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        String catToken = FriendRequestTest.send(new SignInTask("cat", "pw-cat", "device"), "").getTokenId();
        // Cat's ATTEMPT on Bob, sent with Cat's token, is the pending friend request the inbox
        // should list.
        FriendRequestTest.send(FriendRequestTest.change(bob, RelationshipAction.ATTEMPT, "group_invite_sheet", 0), catToken);
        // Ann's note to Bob is the one note expected in the notes section.
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "are you up?", null, null).request, annToken);
        AppRun.signIn("bob", "pw-bob");
        HousePartyApi session = AppComponentHolder.getInstance();
        // Submits, starts sync and then fetches notes, each step awaited, so the local store holds
        // both the request and the note before the fragment is added.
        NotesChatTest.await(session::submit);
        session.startSync();
        NotesChatTest.await(cb -> session.syncSince(null, false, cb));

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists for findViewById on the
        // next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotesCardFragment()).commitNow();
        RecyclerView inbox = activity.findViewById(R.id.fragment_recycler_view);
        List<CellType> expected = Arrays.asList(CellType.FRIEND_REQUESTS_HEADER, CellType.FRIEND_REQUEST, CellType.NOTES_HEADER, CellType.NOTE);
        // Exact order matters: the friend-requests section precedes the notes section, each header
        // before its row.
        AppRun.idleUntil(() -> cells(inbox).equals(expected));
    }

    /**
     * Maps each adapter position's view type back to a CellType by ordinal, so it relies on the
     * adapter using CellType ordinals as view types; an empty adapter gives an empty list.
     */
    static List<CellType> cells(RecyclerView list) {
        List<CellType> cells = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            cells.add(CellType.values()[list.getAdapter().getItemViewType(i)]);
        }
        return cells;
    }

    /** With a friend and no notes, the inbox's no-notes row shows its title and, apart from it, its subtitle. */
    @Test
    public void theNoNotesRowsTitleAndSubtitleDoNotOverlap() throws Exception {
        // Only a friend and no notes, so the notes section shows its empty row.
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        AppRun.signIn("bob", "pw-bob");
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        // The friends refresh is asynchronous; waiting for one friend ensures the inbox is built
        // with Bob's friend present.
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1);

        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotesCardFragment()).commitNow();
        RecyclerView inbox = activity.findViewById(R.id.fragment_recycler_view);
        AppRun.idleUntil(() -> cells(inbox).contains(CellType.NOTE_EMPTY));
        // The row is scrolled into view so it is laid out and its title and subtitle have
        // positions and sizes.
        android.view.View cell = EditProfileTest.scrolledTo(inbox, cells(inbox).indexOf(CellType.NOTE_EMPTY));
        android.view.View title = cell.findViewById(R.id.notes_and_friends_empty_notes_cell_title_view);
        android.view.View subtitle = cell.findViewById(R.id.notes_and_friends_empty_notes_cell_subtitle_view);
        assertTrue(title.isShown() && subtitle.isShown());
        // Window coordinates of each view's top-left corner, x at index 0 and y at index 1.
        int[] t = new int[2];
        int[] s = new int[2];
        title.getLocationInWindow(t);
        subtitle.getLocationInWindow(s);
        // Rect.intersects needs strict overlap: a title ending at y=100 and a subtitle starting at
        // y=100 do not intersect, so touching edges still pass.
        assertFalse(android.graphics.Rect.intersects(new android.graphics.Rect(t[0], t[1], t[0] + title.getWidth(), t[1] + title.getHeight()),
                new android.graphics.Rect(s[0], s[1], s[0] + subtitle.getWidth(), s[1] + subtitle.getHeight())));
    }
}
