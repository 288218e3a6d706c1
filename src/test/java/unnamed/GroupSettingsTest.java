/*
 * Robolectric tests of a group's settings, run against a local server. Before each test, the
 * server holds Ann and Bob as the two members of group h1, with Ann signed in. Each test launches
 * the house screen and opens the settings, either as a card, from the chat sheet of the search
 * tab, or from the chat's header. It then taps through a change and waits until the server's
 * records and the client's stored features both show it. The shared helpers return only after the
 * card or sheet has its child fragment and loaded rows, because every tap depends on views that
 * appear asynchronously.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;


import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A group's settings card (GroupSettingsLauncher SETTINGS in a CardContainerFragment, as the group chat sheet opens it): Change name, Add people. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {
    /**
     * A new server is started in start and stopped in stop, so no state carries over from one test
     * to the next.
     */
    HousepartyServer server;
    /**
     * Ann's account id, as addAccount returns it; tests compare the server's members, invitations
     * and settings against it.
     */
    String ann;

    /**
     * Runs before each test. The server must exist before accounts are added, and both ids must
     * exist before the group is made from them.
     */
    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        // Group h1, named Pals, with Ann and Bob as its only members; every test starts from this
        // two-member group.
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        // Ann is signed in before any test launches the house screen, so the screen opens as hers.
        AppRun.signIn("ann", "pw-ann");
        // Camera and audio are granted up front, so no permission prompt can come between the
        // test's taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Shuts the server down after each test, including one that fails.
     */
    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** The group's settings card, as the group chat sheet opens it, once its rows are loaded. */
    static HouseSettingsFragment openSettings(HouseActivity house) {
        // Shows the settings card for h1 the way the group chat sheet does. The card is then found
        // by the card class name with the suffix 0; the invite card uses 1 and the edit card 2.
        new GroupSettingsLauncher(house, GroupSettingsLauncher.Type.SETTINGS, "h1", true).show();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0) != null);
        CardContainerFragment card = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0);
        // The card adds its content as a child fragment after it is itself added, so this waits
        // for that child before reading it.
        AppRun.idleUntil(() -> card.getChildFragmentManager().getFragments().size() > 0);
        HouseSettingsFragment settings = (HouseSettingsFragment) card.getChildFragmentManager().getFragments().get(0);
        // Waits until settings rows have loaded, so that row() has something to match when a test
        // calls it.
        AppRun.idleUntil(() -> settings.houseSettings.size() > 0);
        return settings;
    }

    /** The laid-out cell of the settings row that matches. */
    static android.view.View row(HouseSettingsFragment settings, java.util.function.Predicate<HeaderItem> matches) {
        // Stays -1 when no settings item matches the predicate, and that index is what gets passed
        // to scrolledTo.
        int row = -1;
        for (int i = 0; i < settings.houseSettings.size(); i++) {
            if (matches.test(settings.houseSettings.getValues().get(i))) {
                // Overwritten on every match, so the last matching index wins, for example with
                // two member rows and a predicate that both satisfy.
                row = i;
            }
        }
        // Scrolls the recycler view to that index and returns the cell laid out there, which the
        // caller casts to the cell type it expects.
        return EditProfileTest.scrolledTo(settings.recyclerView, row);
    }

    @Test
    public void theGroupIsRenamedFromItsSettingsCard() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        HouseSettingsFragment settings = openSettings(house);
        // Taps the container of the Change name or photo row, which opens the edit card above the
        // settings card.
        AppRun.tap(((HouseSettingsCell) row(settings, item -> item.type == HeaderItem.ItemType.CHANGE_NAME_OR_PHOTO)).container);
        // Tag suffix 2 marks the edit card, which follows the settings card's suffix 0.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 2) != null);
        CardContainerFragment editCard = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 2);
        AppRun.idleUntil(() -> editCard.getChildFragmentManager().getFragments().size() > 0);
        EditHouseFragment edit = (EditHouseFragment) editCard.getChildFragmentManager().getFragments().get(0);
        edit.nameInput.setText("Best pals");
        // Runs two seconds of the main looper's posted work after the name changes, before the
        // submit tap.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The second child of the edit view's root is the control tapped to submit the new name.
        AppRun.tap(((android.view.ViewGroup) edit.getView()).getChildAt(1));
        // The server's copy of h1 is the first proof that the rename request arrived.
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("Best pals"));
        // The renamed group that comes back is stored (HouseSyncTask), so the group list shows the new name.
        HpFeatureRegistry features = ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures;
        // The client's stored group list must also show the new name, which proves the returned
        // group was saved and not only sent.
        AppRun.idleUntil(() -> features.houses.size() == 1 && features.houses.getValues().get(0).name.equals("Best pals"));
    }

    /** The notifications switch mutes the group (PUT /houses/h1/settings), and the stored membership says so. */
    @Test
    public void theGroupIsMutedFromItsSettingsCard() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        HouseSettingsFragment settings = openSettings(house);
        // The notifications row may load after the first rows, so this waits for it specifically.
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.type == HeaderItem.ItemType.HOUSE_NOTIFICATIONS));
        HouseSettingsCell cell = (HouseSettingsCell) row(settings, item -> item.type == HeaderItem.ItemType.HOUSE_NOTIFICATIONS);
        // The switch starts checked, meaning the group's notifications are on before the test
        // changes anything.
        assertTrue(cell.notificationSwitch.isChecked());
        AppRun.tap(cell.notificationSwitch);
        // The server keeps Ann's mute setting for h1 as the string "true".
        AppRun.idleUntil(() -> server.chatPaths.settingsOf("h1", ann).getMuteNotifications().equals("true"));
        // Waits for the stored notifications row to report itself as enabled after the change has
        // round-tripped.
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.type == HeaderItem.ItemType.HOUSE_NOTIFICATIONS && item.enabled));
    }

    /** The member rows' buttons say Leave (one's own) and Remove (another's); the header's close button closes the card. */
    @Test
    public void theCardsRowsSayLeaveOrRemoveAndItsCloseButtonClosesIt() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        HouseSettingsFragment settings = openSettings(house);
        // Two member rows are expected, one for Ann and one for Bob, before either label is
        // checked.
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().filter(item -> item.user != null).count() == 2);
        // The signed-in user's own row (isSelf) offers Leave, while the other member's row offers
        // Remove.
        assertEquals("Leave", ((GuestCellView) row(settings, item -> item.user != null && item.user.isSelf)).actionButton.getText().toString());
        assertEquals("Remove", ((GuestCellView) row(settings, item -> item.user != null && !item.user.isSelf)).actionButton.getText().toString());
        AppRun.tap(settings.headerView.closeButton);
        // Closing detaches the settings fragment, so isAdded turning false proves the card is
        // gone.
        AppRun.idleUntil(() -> !settings.isAdded());
    }

    /** Ann leaves from her own row (confirmed): she is off the group's members and the group off her list. */
    @Test
    public void aMemberLeavesTheGroupFromItsSettingsCard() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        HpFeatureRegistry features = ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures;
        // Waits until the one group is stored, so the later drop to zero shows a removal and not a
        // list that had not loaded yet.
        AppRun.idleUntil(() -> features.houses.size() == 1);
        HouseSettingsFragment settings = openSettings(house);
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.user != null && item.user.isSelf));
        AppRun.tap(((GuestCellView) row(settings, item -> item.user != null && item.user.isSelf)).actionButton);
        // Leaving asks for confirmation, shown as an AlertDialogFragment found by its class name.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName()) != null);
        AlertDialogFragment confirm = (AlertDialogFragment) house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName());
        // The positive button confirms the leave; without this tap the request is not sent.
        AppRun.tap(((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The server's member set for h1 no longer holds Ann.
        AppRun.idleUntil(() -> !server.chatPaths.membersOf("h1").contains(ann));
        // The client's stored group list loses the group as well.
        AppRun.idleUntil(() -> features.houses.size() == 0);
    }

    /** The group's sheet (its row under the search tab's "Your groups") opens its settings with its settings button, where Ann removes Bob (confirmed). */
    @Test
    public void theGroupsSheetOpensItsSettingsWhereAMemberIsRemoved() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        // Reuses the search-tab path, which types a query and taps the row of h1 under Your
        // groups.
        GroupChatSheetFragment sheet = GroupChatTest.openGroupsSheet(house);
        // The sheet's settings button opens the same card, under the tag with suffix 0, that
        // openSettings opens directly.
        AppRun.tap(sheet.userInfoView.settingsButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0) != null);
        CardContainerFragment card = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0);
        AppRun.idleUntil(() -> card.getChildFragmentManager().getFragments().size() > 0);
        HouseSettingsFragment settings = (HouseSettingsFragment) card.getChildFragmentManager().getFragments().get(0);
        // Waits for the other member's row, since its action button is the one that removes Bob.
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.user != null && !item.user.isSelf));
        AppRun.tap(((GuestCellView) row(settings, item -> item.user != null && !item.user.isSelf)).actionButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName()) != null);
        AlertDialogFragment confirm = (AlertDialogFragment) house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName());
        AppRun.tap(((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Only Ann should remain, so the whole member set is compared, not just the absence of
        // Bob.
        AppRun.idleUntil(() -> server.chatPaths.membersOf("h1").equals(java.util.Collections.singleton(ann)));
    }

    /** Bob leaves the group, then Ann, its last member, leaves from its sheet's settings: the sheet's guests are none, listed or by id. */
    @Test
    public void theLastMemberLeavingFromTheGroupsSheetLeavesItNoGuests() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        GroupChatSheetFragment sheet = GroupChatTest.openGroupsSheet(house);
        // The sheet's guest list object is kept, so later checks watch the same instance update
        // while the sheet stays open.
        com.ralviza.houseparty.core.sync.features.HPHouseGuests guests = sheet.houseGuests;
        AppRun.idleUntil(() -> guests.size() == 2);
        // Bob signs in separately to get his own token, then leaves h1 through the server
        // directly, without Ann's screen taking part.
        String bobToken = FriendRequestTest.send(new SignInTask("bob", "pw-bob", "device"), "").getTokenId();
        FriendRequestTest.send(new LeaveHouseRequest("h1"), bobToken);
        // The open sheet's guest count falls from 2 to 1 without being reopened.
        AppRun.idleUntil(() -> guests.size() == 1);
        AppRun.tap(sheet.userInfoView.settingsButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0) != null);
        CardContainerFragment card = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0);
        AppRun.idleUntil(() -> card.getChildFragmentManager().getFragments().size() > 0);
        HouseSettingsFragment settings = (HouseSettingsFragment) card.getChildFragmentManager().getFragments().get(0);
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.user != null && item.user.isSelf));
        // Ann, now the last member, taps Leave on her own row.
        AppRun.tap(((GuestCellView) row(settings, item -> item.user != null && item.user.isSelf)).actionButton);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName()) != null);
        AlertDialogFragment confirm = (AlertDialogFragment) house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName());
        AppRun.tap(((androidx.appcompat.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Once the last member leaves, both the sheet's guest count and its guest id list must be
        // empty.
        AppRun.idleUntil(() -> guests.size() == 0);
        assertTrue(guests.guestUserIds.isEmpty());
    }

    /** A group's invite sheet (as a house cell's invite opens it) loads the groups (loadHouses): a group Ann joined meanwhile shows. */
    @Test
    public void theInviteSheetLoadsTheGroups() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        HpFeatureRegistry features = ((HousePartyClient) AppComponentHolder.getInstance()).syncFeatures;
        // Waits for the one initial group first, so that reaching two below can only come from the
        // sheet's own load.
        AppRun.idleUntil(() -> features.houses.size() == 1);
        // Group h2 is added on the server only; the client learns of it only if the sheet loads
        // the groups.
        server.chatPaths.addHouse("h2", "Trip", ann);
        // The sheet reads the group key and the analytics open method from its arguments.
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putString("house_key", "h2");
        arguments.putString("analytics_open_method", "activity");
        GroupInviteSheetFragment sheet = new GroupInviteSheetFragment();
        sheet.setArguments(arguments);
        // Added over the house's overlay container with a back-stack entry, as a house cell's
        // invite would add it.
        house.getSupportFragmentManager().beginTransaction().add(com.herzick.houseparty.R.id.overlay_container, sheet, GroupInviteSheetFragment.TAG)
                .addToBackStack(GroupInviteSheetFragment.TAG).commit();
        AppRun.idleUntil(() -> features.houses.size() == 2);
    }

    /** Add people: the invite sheet opens for the group, the friend picked is invited to it (addMembers, POST /houses/%s/invite), and the card closes. */
    @Test
    public void aFriendPickedFromAddPeopleIsInvitedToTheGroup() throws Exception {
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, cat);
        HousePartyClient client = AppComponentHolder.instance;
        // Loads Ann's friend list, so Cat can appear in the invite sheet.
        client.refreshFriends();
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1);
        // The group's members are stored (as its chat loads them), so its settings offer to add people.
        client.fetchHouseUserIds(new HouseModel("h1"), null);
        AppRun.idleUntil(() -> client.syncFeatures.groups.cachedGroups.size() == 1);
        HouseActivity house = (HouseActivity) AppRun.launch();
        HouseSettingsFragment settings = openSettings(house);
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.type == HeaderItem.ItemType.ADD_PEOPLE));
        AppRun.tap(((HouseSettingsCell) row(settings, item -> item.type == HeaderItem.ItemType.ADD_PEOPLE)).container);
        // Tag suffix 1 marks the invite card opened above the settings card.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 1) != null);
        CardContainerFragment inviteCard = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 1);
        AppRun.idleUntil(() -> inviteCard.getChildFragmentManager().getFragments().size() > 0);
        InviteSheetFragment sheet = (InviteSheetFragment) inviteCard.getChildFragmentManager().getFragments().get(0);
        // Invite rows are identified by keys; Cat's row key is "USER:USER" followed by her id.
        AppRun.idleUntil(() -> InviteSheetTest.rows(sheet).contains("USER:USER" + cat));
        // The key's position in the rows is also its adapter index, which is used to scroll to
        // Cat's cell and tap it.
        AppRun.tap(EditProfileTest.scrolledTo(sheet.recyclerView, InviteSheetTest.rows(sheet).indexOf("USER:USER" + cat)));
        // The next button is waited for only after a friend has been picked.
        AppRun.idleUntil(() -> sheet.nextButton.isShown());
        AppRun.tap(sheet.nextButton);
        AppRun.idleUntil(() -> !server.chatPaths.invitationsOf("h1").isEmpty());
        // The invitation map has Cat's id as the key and Ann's id as the value, and it holds
        // exactly that one entry.
        assertEquals(java.util.Collections.singletonMap(cat, ann), server.chatPaths.invitationsOf("h1"));
        // Once the server has them, the card closes (DialogDismissCallback, on the main thread).
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 1) == null);
    }
    /**
     * The settings of the group's chat in the messages show as sheets (GroupSettingsLauncher's other branch): Change name
     * renames the group, and Add people invites the friend picked.
     */
    @Test
    public void theGroupIsRenamedAndAFriendAddedFromItsChatsSettings() throws Exception {
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, cat);
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        client.fetchHouseUserIds(new HouseModel("h1"), null);
        // A single wait covers both preconditions: Cat as Ann's friend and h1's stored members,
        // which the Add people row depends on.
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1 && client.syncFeatures.groups.cachedGroups.size() == 1);
        HouseActivity house = GroupChatTest.openFromANotification("h1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);  // the sheet slides open
        // The chat header's avatar opens the group's settings as a sheet instead of a card.
        AppRun.tap(((HouseChatFragment) ChatEntryTest.content(house)).getBinding().headerView.binding.avatarImage);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof GroupsSheetFragment && ChatEntryTest.content(house).isResumed());
        HouseSettingsFragment settings = (HouseSettingsFragment) contentOf((GroupsSheetFragment) ChatEntryTest.content(house));
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.type == HeaderItem.ItemType.ADD_PEOPLE));

        AppRun.tap(((HouseSettingsCell) row(settings, item -> item.type == HeaderItem.ItemType.CHANGE_NAME_OR_PHOTO)).container);
        // The edit screen comes up as a separate sheet, found by its launcher type.
        EditHouseFragment edit = (EditHouseFragment) contentOf(sheet(house, GroupSettingsLauncher.Type.EDIT_HOUSE));
        edit.nameInput.setText("Best pals");
        AppRun.tap(((android.view.ViewGroup) edit.getView()).getChildAt(1));
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("Best pals"));

        // The settings fragment is still attached after the rename, so its Add people row can be
        // tapped next.
        AppRun.tap(((HouseSettingsCell) row(settings, item -> item.type == HeaderItem.ItemType.ADD_PEOPLE)).container);
        InviteSheetFragment sheet = (InviteSheetFragment) contentOf(sheet(house, GroupSettingsLauncher.Type.INVITE_GUEST));
        AppRun.idleUntil(() -> InviteSheetTest.rows(sheet).contains("USER:USER" + cat));
        AppRun.tap(EditProfileTest.scrolledTo(sheet.recyclerView, InviteSheetTest.rows(sheet).indexOf("USER:USER" + cat)));
        AppRun.idleUntil(() -> sheet.nextButton.isShown());
        AppRun.tap(sheet.nextButton);
        // Compares the whole invitation map with Cat's id mapped to Ann's, not just that it is
        // non-empty.
        AppRun.idleUntil(() -> java.util.Collections.singletonMap(cat, ann).equals(server.chatPaths.invitationsOf("h1")));
    }

    /** The group settings sheet of this type that GroupSettingsLauncher shows over the house. */
    static GroupsSheetFragment sheet(HouseActivity house, GroupSettingsLauncher.Type type) {
        // The sheet's tag is the class name followed by the type's ordinal, so each launcher type
        // has its own tag.
        String tag = GroupsSheetFragment.class.getName() + type.ordinal();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (GroupsSheetFragment) house.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** What a group settings sheet holds, once the sheet has slid open. */
    static androidx.fragment.app.Fragment contentOf(GroupsSheetFragment sheet) {
        // Waits for the sheet's child fragment to be added.
        AppRun.idleUntil(() -> sheet.getChildFragmentManager().getFragments().size() > 0);
        // Runs one second of the looper, so the sheet finishes sliding open before its content is
        // used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return sheet.getChildFragmentManager().getFragments().get(0);
    }

    /** The settings of the group's chat in the messages lie below the house's top bar on an opaque background of the sheet's own, and a finger reaches Leave. */
    @Test
    public void theSettingsOfTheGroupsChatLieOnTheirOwnBackgroundBelowTheTopBar() throws Exception {
        HouseActivity house = GroupChatTest.openFromANotification("h1");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);  // the sheet slides open
        AppRun.tap(((HouseChatFragment) ChatEntryTest.content(house)).getBinding().headerView.binding.avatarImage);
        AppRun.idleUntil(() -> ChatEntryTest.content(house) instanceof GroupsSheetFragment && ChatEntryTest.content(house).isResumed());
        GroupsSheetFragment sheet = (GroupsSheetFragment) ChatEntryTest.content(house);
        HouseSettingsFragment settings = (HouseSettingsFragment) contentOf(sheet);
        AppRun.idleUntil(() -> settings.houseSettings.getValues().stream().anyMatch(item -> item.user != null && item.user.isSelf));
        // The top edge of the settings view in the window must not be above the bottom of the
        // house's top buttons.
        assertTrue(HouseScreenTest.topInWindow(settings.getView()) >= house.topButtonsView.getBottom());
        android.view.View under = settings.getView();
        // Walks up from the settings view until it finds an opaque background or reaches the
        // sheet's own view.
        while (under != sheet.getView() && (under.getBackground() == null || under.getBackground().getOpacity() != android.graphics.PixelFormat.OPAQUE)) {
            under = (android.view.View) under.getParent();
        }
        // Fails if the walk reaches the sheet's view and that view's background is not opaque
        // either.
        assertTrue(under.getBackground() != null && under.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
        AppRun.tap(((GuestCellView) row(settings, item -> item.user != null && item.user.isSelf)).actionButton);
        // The confirmation dialog appearing proves the tap reached the Leave button.
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getName()) != null);
    }
}
