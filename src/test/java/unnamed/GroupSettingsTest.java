package unnamed;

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

/** A group's settings card (GroupSettingsLauncher SETTINGS in a CardContainerFragment, as the group chat sheet opens it): Change name. */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingsTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.chatPaths.addHouse("h1", "Pals", ann, bob);
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theGroupIsRenamedFromItsSettingsCard() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        new GroupSettingsLauncher(house, GroupSettingsLauncher.Type.SETTINGS, "h1", true).show();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0) != null);
        CardContainerFragment card = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 0);
        AppRun.idleUntil(() -> card.getChildFragmentManager().getFragments().size() > 0);
        HouseSettingsFragment settings = (HouseSettingsFragment) card.getChildFragmentManager().getFragments().get(0);
        AppRun.idleUntil(() -> settings.houseSettings.size() > 0);
        int row = -1;
        for (int i = 0; i < settings.houseSettings.size(); i++) {
            if (settings.houseSettings.getValues().get(i).type == HeaderItem.ItemType.CHANGE_NAME_OR_PHOTO) {
                row = i;
            }
        }
        RecyclerView rows = settings.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        ((HouseSettingsCell) rows.findViewHolderForAdapterPosition(row).itemView).container.performClick();
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 2) != null);
        CardContainerFragment editCard = (CardContainerFragment) house.getSupportFragmentManager().findFragmentByTag(CardContainerFragment.class.getName() + 2);
        AppRun.idleUntil(() -> editCard.getChildFragmentManager().getFragments().size() > 0);
        EditHouseFragment edit = (EditHouseFragment) editCard.getChildFragmentManager().getFragments().get(0);
        edit.nameInput.setText("Best pals");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ((android.view.ViewGroup) edit.getView()).getChildAt(1).performClick();
        AppRun.idleUntil(() -> server.chatPaths.house("h1").getName().equals("Best pals"));
    }
}
