package unnamed;

import static org.junit.Assert.assertEquals;

import com.herzick.houseparty.server.HousepartyServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The invite sheet (InviteSheetFragment): friends are listed, and typing a name adds users found by /users/search. */
@RunWith(RobolectricTestRunner.class)
public class InviteSheetTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    static List<String> rows(InviteSheetFragment sheet) {
        List<String> rows = new ArrayList<>();
        for (ListItem2 item : sheet.invitees) {
            rows.add(item.type + ":" + item.getId());
        }
        return rows;
    }

    @Test
    public void friendsAreListedAndANameFindsOtherUsers() throws Exception {
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob Stone");
        String rob = server.state.addAccount("rob", "pw-rob", "Rob Stone");
        server.state.befriend(ann, bob);
        AppRun.signIn("ann", "pw-ann");
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1);
        InviteSheetFragment sheet = ContactsTest.show(InviteSheetFragment.newInstance(null, null, false, true));
        AppRun.idleUntil(() -> rows(sheet).equals(Arrays.asList("HEADER:HEADERUSER", "USER:USER" + bob)));
        sheet.searchView.binding.searchViewSearchEditText.setText("stone");
        AppRun.idleUntil(() -> rows(sheet).equals(Arrays.asList("HEADER:HEADERUSER", "USER:USER" + bob,
                "HEADER:HEADERADD_BY_USERNAME", "ADD_BY_USERNAME:ADD_BY_USERNAME" + rob)));
        sheet.searchView.binding.searchViewSearchEditText.setText("ann");  // one's own account is never offered
        AppRun.idleUntil(() -> rows(sheet).isEmpty());
    }
}
