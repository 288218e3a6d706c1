package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The house's store runs on Play billing, which no Play Store answers here: nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class PlayBillingManagerTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theHousesStoreQueriesBillingWhichAnswersUnpaid() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.purchaseManager != null);
        PlayBillingManager billing = (PlayBillingManager) house.purchaseManager.purchaseFlow;
        List<Object> answers = new ArrayList<>();
        billing.querySkuDetails(Collections.singletonList("deck_pack"), new SyncCallback3<List<DeckSource>>() {
            @Override public void onSuccess(List<DeckSource> result) { answers.add(result); }
            @Override public void onError(SyncError error) { answers.add(error); }
        });
        billing.launchPurchaseFlow("deck_pack", null, new SyncCallback3<String>() {
            @Override public void onSuccess(String result) { answers.add(result); }
            @Override public void onError(SyncError error) { answers.add(error); }
        });
        ShadowLooper.idleMainLooper();
        assertFalse(billing.billingClient.isReady());
        assertEquals(0, answers.size());
        assertTrue(house.purchaseManager.syncManager.getFeatures().getPurchases().isEmpty());
    }
}
