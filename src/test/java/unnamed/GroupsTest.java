package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Groups ("houses"): a member rings the group (start_call, answered by another member's decline_call, then
 * abort_call), renames it (/houses/%s/update), greets it, writes to its chat and kicks a member
 * (/houses/%s/kick/%s); who is not a member can do none of it.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    HousepartyServer server;
    HousePartyApi session;
    String ann;
    String bob;
    String cat;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.chatPaths.addHouse("h1", "Pals", ann, bob, cat);
        AppRun.signIn("bob", "pw-bob");
        session = AppComponentHolder.getInstance();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aMemberRingsRenamesGreetsWritesToAndKicksFromItsGroup() throws Exception {
        HouseModel house = new HouseModel("h1");
        NotesChatTest.await(cb -> session.ringHouse(house, null, cb));
        assertTrue(server.chatPaths.isRinging(bob, ann));
        String annToken = FriendRequestTest.send(new SignInTask("ann", "pw-ann", "device"), "").getTokenId();
        FriendRequestTest.send(new CallResponseRequest("h1", bob, false, false), annToken);
        assertEquals(new HashSet<>(Arrays.asList("ann declined bob".replace("ann", ann).replace("bob", bob))), server.chatPaths.callAnswersOf("h1"));
        NotesChatTest.await(cb -> session.cancelHouseRing(house, cb));
        assertFalse(server.chatPaths.isRinging(bob, cat));

        session.renameHouse("h1", "Best pals");
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("Best pals"));
        NotesChatTest.await(cb -> session.greetHouse("h1", cb));
        NotesChatTest.await(cb -> session.sendHouseNote("h1", "hi all", cb));
        assertEquals("hi all", server.chatPaths.messagesOf("h1").get(0).getContent());
        NotesChatTest.await(cb -> session.removeHouseMember("h1", cat, cb));
        assertEquals(new HashSet<>(Arrays.asList(ann, bob)), server.chatPaths.membersOf("h1"));
    }

    @Test
    public void whoIsNotAMemberCannotKickOrWrite() {
        server.chatPaths.addHouse("h2", "Others", ann, cat);
        SyncError[] errors = new SyncError[2];
        session.removeHouseMember("h2", cat, failure(errors, 0));
        session.sendHouseNote("h2", "let me in", failure(errors, 1));
        AppRun.idleUntil(() -> errors[0] != null && errors[1] != null);
        assertEquals(new HashSet<>(Arrays.asList(ann, cat)), server.chatPaths.membersOf("h2"));
        assertTrue(server.chatPaths.messagesOf("h2").isEmpty());
    }

    static SyncCallback3<Void> failure(SyncError[] errors, int index) {
        return new SyncCallback3<Void>() {
            @Override
            public void onSuccess(Void result) {
                throw new AssertionError("succeeded");
            }

            @Override
            public void onError(SyncError error) {
                errors[index] = error;
            }
        };
    }
}
