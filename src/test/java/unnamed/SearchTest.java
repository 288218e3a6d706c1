package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPSearch;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's search tab (ActivitySearchFragment): typing a name finds friends and other users (/users/search). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static List<String> rows(HPSearch search) {
        List<String> rows = new ArrayList<>();
        for (ActivityModel row : search) {
            rows.add(row.activityType + (row.user != null ? ":" + row.user.username : ""));
        }
        return rows;
    }

    @Test
    public void typingANameFindsFriendsAndOtherUsers() throws Exception {
        server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob Stone");
        server.state.addAccount("rob", "pw-rob", "Rob Stone");
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient ann = AppComponentHolder.instance;
        Object[] sent = new Object[1];
        ann.sendFriendRequest(bob, null, FriendshipTest.into(sent), null);
        AppRun.idleUntil(() -> sent[0] != null);

        ActivitySearchFragment screen = ContactsTest.show(new ActivitySearchFragment());
        screen.searchBar.searchEdit.requestFocus();
        screen.searchBar.searchEdit.setText("stone");
        AppRun.idleUntil(() -> rows(ann.syncFeatures.search).toString().contains("rob"));
        System.out.println("ROWS " + rows(ann.syncFeatures.search));
        assertTrue(rows(ann.syncFeatures.search).toString().contains("bob"));
    }
}
