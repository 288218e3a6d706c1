package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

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
    HousepartyServer server;
    String ann;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** Opens the group h1's settings card, as the group chat sheet does, and taps its row of the given type. */
    static void tapSetting(HouseActivity house, HeaderItem.ItemType type) {
        new GroupSettingsLauncher(house, GroupSettingsLauncher.Type.SETTINGS, "h1", true).show();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0) != null);
        CardContainerFragment card = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0);
        AppRun.idleUntil(() -> card.getChildFragmentManager().getFragments().size() > 0);
        HouseSettingsFragment settings = (HouseSettingsFragment) card.getChildFragmentManager().getFragments().get(0);
        int[] row = {-1};
        AppRun.idleUntil(() -> {
            for (int i = 0; i < settings.houseSettings.size(); i++) {
                row[0] = settings.houseSettings.getValues().get(i).type == type ? i : row[0];
            }
            return row[0] >= 0;
        });
        RecyclerView rows = settings.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        ((HouseSettingsCell) rows.findViewHolderForAdapterPosition(row[0]).itemView).container.performClick();
    }

    @Test
    public void theGroupIsRenamedFromItsSettingsCard() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        tapSetting(house, HeaderItem.ItemType.CHANGE_NAME_OR_PHOTO);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 2) != null);
        CardContainerFragment editCard = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 2);
        AppRun.idleUntil(() -> editCard.getChildFragmentManager().getFragments().size() > 0);
        EditHouseFragment edit = (EditHouseFragment) editCard.getChildFragmentManager().getFragments().get(0);
        edit.nameInput.setText("Best pals");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((android.view.ViewGroup) edit.getView()).getChildAt(1).performClick();
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("Best pals"));
    }

    /** Add people: the invite sheet opens for the group, and the friend picked is invited to it (addMembers, POST /houses/%s/invite). */
    @Test
    public void aFriendPickedFromAddPeopleIsInvitedToTheGroup() throws Exception {
        String cat = server.state.addAccount("cat", "pw-cat", "Cat");
        server.state.befriend(ann, cat);
        HousePartyClient client = AppComponentHolder.instance;
        client.refreshFriends();
        AppRun.idleUntil(() -> client.syncFeatures.friends.size() == 1);
        // The group's members are stored (as its chat loads them), so its settings offer to add people.
        client.fetchHouseUserIds(new HouseModel("h1"), null);
        AppRun.idleUntil(() -> client.syncFeatures.groups.cachedGroups.size() == 1);
        HouseActivity house = (HouseActivity) AppRun.launch();
        tapSetting(house, HeaderItem.ItemType.ADD_PEOPLE);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 1) != null);
        CardContainerFragment inviteCard = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 1);
        AppRun.idleUntil(() -> inviteCard.getChildFragmentManager().getFragments().size() > 0);
        InviteSheetFragment sheet = (InviteSheetFragment) inviteCard.getChildFragmentManager().getFragments().get(0);
        AppRun.idleUntil(() -> InviteSheetTest.rows(sheet).contains("USER:USER" + cat));
        for (ListItem2 item : sheet.invitees) {
            if (("USER" + cat).equals(item.getId())) {
                sheet.selectListener.onSelectionChanged(item, true);
            }
        }
        sheet.nextButton.performClick();
        AppRun.idleUntil(() -> !server.chatPaths.invitationsOf("h1").isEmpty());
        assertEquals(java.util.Collections.singletonMap(cat, ann), server.chatPaths.invitationsOf("h1"));
    }
}
