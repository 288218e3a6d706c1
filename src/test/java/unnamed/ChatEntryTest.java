/*
 * Checks the three routes into messaging after Bob signs in: the house's messages button, the
 * drawer's inbox page and a tapped note notification. Setup has Ann sign in with a raw request and
 * send Bob a note under her token, so the note is on the server before Bob's client starts.
 * content looks inside the messages navigation fragment for its current child. Each test polls
 * until the screen it expects is resumed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.house.HouseActivity;
import com.ralviza.houseparty.ui.messaging.MessagesNavigationFragment;
import com.ralviza.houseparty.ui.routing.NotificationRoutingReceiver;

import party.stella.proto.api.PublicUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ways into the inbox and a chat from the program's start: the house's messages button, the drawer's inbox page and a note's notification. */
@RunWith(RobolectricTestRunner.class)
public class ChatEntryTest {
    HousepartyServer server;
    String ann;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        // The empty second argument sends the sign-in without a token; the returned token then
        // authorises Ann's note.
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new SendUserNoteTask(ann, bob, "see you at 8", null, null).request, annToken);
        AppRun.signIn("bob", "pw-bob");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Returns null while the messages fragment is missing or not added, so polling conditions can
     * call it before the screen exists.
     */
    static Fragment content(HouseActivity house) {
        Fragment messages = house.getSupportFragmentManager().findFragmentByTag(MessagesNavigationFragment.class.getName());
        return messages == null || !messages.isAdded() ? null : messages.getChildFragmentManager().findFragmentById(R.id.messages_navigation_content);
    }

    @Test
    public void theMessagesButtonOpensTheConversationList() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.tap(house.findViewById(R.id.house_activity_top_buttons_inbox_button));  // the messages button shows in its place only with the messages redesign
        // Waits for the list to be resumed, not just created.
        AppRun.idleUntil(() -> content(house) instanceof MessagesListFragment && content(house).isResumed());
    }

    @Test
    public void theDrawersInboxPageListsTheNote() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        // The drawer fragment has to exist before show is asked to switch it to the inbox page.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ActivityNavigationFragment.class.getName()) != null);
        ActivityNavigationFragment.Companion.show(house, ActivityNavigationFragment.NavigationType.INBOX);
        ActivityNavigationFragment drawer = (ActivityNavigationFragment) house.getSupportFragmentManager().findFragmentByTag(ActivityNavigationFragment.class.getName());
        AppRun.idleUntil(() -> drawer.getCurrentFragment() instanceof NotesCardFragment && drawer.getCurrentFragment().isResumed());
        androidx.recyclerview.widget.RecyclerView inbox = drawer.getCurrentFragment().getView().findViewById(R.id.fragment_recycler_view);
        // Polls the inbox's cell types until a note cell appears.
        AppRun.idleUntil(() -> NotesCardTest.cells(inbox).contains(CellType.NOTE));
    }

    @Test
    public void aNoteNotificationOpensTheSendersChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.startProviders(app.getPackageName());
        PublicUserModel sender = PublicUserModel.fromProto(PublicUser.newBuilder().setId(ann).setUsername("ann").setFullName("Ann").build(), null);
        // The extras mark the entry as from a notification, name Ann as the friend and carry her
        // as the note's sender.
        Intent tapped = NotificationRoutingReceiver.createBroadcastIntent(app)
                .putExtra("DID_ENTER_FROM_NOTIFICATION", true).putExtra("NOTIFICATION_FRIEND_ID", ann).putExtra("NOTIFICATION_IS_NOTE_KEY", sender);
        new NotificationRoutingReceiver().onReceive(app, tapped);
        // The receiver starts an activity instead of showing a screen; follow launches the house
        // from that intent.
        HouseActivity house = (HouseActivity) AppRun.follow(shadowOf(app).getNextStartedActivity());
        AppRun.idleUntil(() -> content(house) instanceof ChatSheetFragment && content(house).isResumed());
        // The chat that opens belongs to the sender, Ann.
        assertEquals(ann, ((ChatSheetFragment) content(house)).user.id);
    }
}
