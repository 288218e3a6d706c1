/*
 * Drives the invite screens against a local server replacement. Each test seeds accounts,
 * friendships or configuration through server.state, signs in, acts on the live views, and polls
 * with AppRun.idleUntil until the app's asynchronous state settles. The @Before/@After pair starts
 * a new server for each test and stops it afterwards. rows flattens the invite sheet's list into
 * "type:id" strings, so a whole list can be compared at once. mailChromeInvite and tutorialCard
 * are static so other tests can reuse them, and both need a launched activity holding the
 * navigation fragment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.features.HPActivity;
import com.ralviza.houseparty.ui.house.room_invite.RoomInviteFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Each row becomes type:id. For example, a header gives "HEADER:HEADERUSER" and a friend gives
     * "USER:USER" followed by the user id, because the item id already carries its type as a
     * prefix.
     */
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
        // Waits until exactly one friend (Bob) has arrived before opening the sheet, so the first
        // listing already holds him.
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1);
        InviteSheetFragment sheet = ContactsTest.show(InviteSheetFragment.newInstance(null, null, false, true));
        // Before any search, only the friends section shows: its header and Bob.
        AppRun.idleUntil(() -> rows(sheet).equals(Arrays.asList("HEADER:HEADERUSER", "USER:USER" + bob)));
        sheet.searchView.binding.searchViewSearchEditText.setText("stone");
        // "stone" matches Bob Stone and Rob Stone. Bob still appears once, in the friends section,
        // while Rob, who is not a friend, appears under the add-by-username header.
        AppRun.idleUntil(() -> rows(sheet).equals(Arrays.asList("HEADER:HEADERUSER", "USER:USER" + bob,
                "HEADER:HEADERADD_BY_USERNAME", "ADD_BY_USERNAME:ADD_BY_USERNAME" + rob)));
        sheet.searchView.binding.searchViewSearchEditText.setText("ann");  // one's own account is never offered
        // "ann" matches only the signed-in account, which is left out, so both sections vanish,
        // headers included.
        AppRun.idleUntil(() -> rows(sheet).isEmpty());
    }

    /** The room's invite card shows its Invite button once a friend is picked; the button invites the friend picked. */
    @Test
    public void theRoomInviteCardsButtonShowsOnceAFriendIsPicked() throws Exception {
        com.ralviza.houseparty.ui.house.HouseActivity house = VirtualBackgroundTest.annInBobsRoom(server);
        // Cat is made Ann's friend after she is already in the room, so the friend list is
        // refreshed for the invite card to offer her.
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(server.state.userIdOf("ann"), cat);
        AppComponentHolder.instance.refreshFriends();
        // The invite button is a nested view, so the tap goes to its inner image button.
        AppRun.tap(house.findViewById(com.herzick.houseparty.R.id.house_activity_top_buttons_invite_button).findViewById(com.herzick.houseparty.R.id.invite_button_image_button));
        AppRun.idleUntil(() -> HouseScreenTest.drawer(house).getCurrentFragment() instanceof RoomInviteFragment);
        RoomInviteFragment card = (RoomInviteFragment) HouseScreenTest.drawer(house).getCurrentFragment();
        // A one-slot array lets the polling lambda record the cell it finds, because a lambda can
        // only capture effectively final locals.
        FriendSelectCell[] friend = new FriendSelectCell[1];
        AppRun.idleUntil(() -> {
            // Scans every laid-out child and keeps the last FriendSelectCell seen, repeating until
            // at least one exists.
            for (int i = 0; i < card.recyclerView.getChildCount(); i++) {
                friend[0] = card.recyclerView.getChildAt(i) instanceof FriendSelectCell ? (FriendSelectCell) card.recyclerView.getChildAt(i) : friend[0];
            }
            return friend[0] != null;
        });
        // No friend is picked yet, so the Invite button must be hidden.
        assertEquals(android.view.View.GONE, card.inviteButton.getVisibility());
        AppRun.tap(friend[0]);
        AppRun.tap(card.inviteButton);
        AppRun.idleUntil(() -> card.successLayout.getVisibility() == android.view.View.VISIBLE);
        // The server must record exactly Cat as invited to Ann's current room.
        assertEquals(java.util.Collections.singleton(cat), server.state.invitedTo(server.state.roomOf(server.state.userIdOf("ann"))));
    }

    /** Taps the Chrome-app tutorial card, types the address into its dialog and presses OK. */
    static void mailChromeInvite(BaseActivity house, TutorialCardView card, String address) {
        AppRun.tap(card);
        // Idling after the tap lets the dialog show, so it is the latest dialog when fetched next.
        ShadowLooper.idleMainLooper();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The alert fragment is found by its class-name tag. Its custom view is a FrameLayout
        // whose first child is the text field the address goes into.
        AlertDialogFragment alert = (AlertDialogFragment) house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName());
        ((android.widget.EditText) ((android.widget.FrameLayout) alert.customView).getChildAt(0)).setText(address);
        AppRun.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void theChromeAppTutorialHasTheServerMailAnInviteToTheAddressTyped() throws Exception {
        // Turns on the Chrome-app tutorial in the server's configuration before sign-in. The test
        // then waits for the configuration loader to reach LOADED, so the app has read the
        // setting.
        server.state.configure(config -> config.setEnableMobileTutorialForChrome(true));
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        ConfigLoader loader = ((HousePartyClient) AppComponentHolder.getInstance()).configLoader;
        AppRun.idleUntil(() -> loader.state == ConfigLoader.LoadState.LOADED);
        BaseActivity house = (BaseActivity) AppRun.launch();
        HousePartyClient client = AppComponentHolder.instance;
        TutorialCardView card = tutorialCard(house, TutorialType.CHROME_APP);

        mailChromeInvite(house, card, "not an address");  // the server refuses it, the app says so
        // A toast marks the refusal, and the server must have stored nothing for Ann.
        AppRun.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(server.contactPaths.mailedInvites.containsKey(ann));
        // The address is padded with spaces, and the assertion below expects it stored trimmed, as
        // a single entry.
        mailChromeInvite(house, card, " dan@example.com ");
        AppRun.idleUntil(() -> { synchronized (server.state) { return server.contactPaths.mailedInvites.containsKey(ann); } });  // the address goes into its list under the lock
        assertEquals(Arrays.asList("dan@example.com"), server.contactPaths.mailedInvites.get(ann));
        // Done: the tutorial is stored as acted on and no longer offered.
        AppRun.idleUntil(() -> {
            // Passes once no CHROME_APP tutorial is left in the list.
            for (ActivityTutorialModel tutorial : client.syncFeatures.activityTutorials) {
                if (tutorial.key == TutorialType.CHROME_APP) return false;
            }
            return true;
        });
    }

    /** Shows the activity tab's card of the given tutorial, once the tutorials list holds it, and returns the card. */
    public static TutorialCardView tutorialCard(BaseActivity house, TutorialType type) {
        // The activity tab is the current fragment of the navigation fragment, which is found by
        // its class-name tag.
        ActivitySearchFragment tab = (ActivitySearchFragment) ((ActivityNavigationFragment) house.getSupportFragmentManager()
                .findFragmentByTag(ActivityNavigationFragment.class.getName())).getCurrentFragment();
        HousePartyClient client = AppComponentHolder.instance;
        ActivityTutorialModel[] wanted = new ActivityTutorialModel[1];
        // The list is rebuilt on account changes; a configuration first fetched after signing in (a fresh install) shows
        // at the next rebuild.
        client.syncFeatures.activityTutorials.rebuildList();
        // Polls until the rebuilt list holds a tutorial of the requested type; if several match,
        // the last one wins.
        AppRun.idleUntil(() -> {
            for (ActivityTutorialModel tutorial : client.syncFeatures.activityTutorials) {
                wanted[0] = tutorial.key == type ? tutorial : wanted[0];
            }
            return wanted[0] != null;
        });
        // The tab shows one of the showable tutorials, picked at random; here the pick is the wanted one.
        HPActivity activity = client.syncFeatures.activity;
        // Choosing the tutorial and rebuilding the items are handed to activity.post together. The
        // poll below waits for their effect instead of assuming they already ran.
        activity.post(() -> {
            activity.selectedTutorial = wanted[0];
            activity.buildItems();
        });
        TutorialCardView[] shown = new TutorialCardView[1];
        AppRun.idleUntil(() -> {
            for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
                android.view.View row = tab.recyclerView.getChildAt(i);
                // Only a card whose tutorial key matches counts, so a card for another tutorial
                // already on screen does not end the wait.
                shown[0] = row instanceof TutorialCardView && ((TutorialCardView) row).tutorial.key == type ? (TutorialCardView) row : shown[0];
            }
            return shown[0] != null;
        });
        return shown[0];
    }
}
