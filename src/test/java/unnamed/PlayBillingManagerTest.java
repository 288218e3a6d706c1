/*
 * Drives the PlayBillingManager that a signed-in HouseActivity creates, against a local
 * HousepartyServer. One test sends a SKU query and a purchase launch while the billing client is
 * not ready and checks that neither callback fires and no purchase is recorded. The other feeds
 * purchases straight into validatePurchases and shows that the server's record of Play orders
 * decides whether a paid Heads Up deck unlocks. Before each test a new server is started with
 * Ann's account, Ann is signed in and camera and microphone are granted; after each test the
 * server is stopped.
 */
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
    /**
     * One server per test: it is created in start and stopped in stop.
     */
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
        // purchaseManager is set only some time after launch, so the test waits for it before
        // reading purchaseFlow.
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
        // Runs whatever the two calls posted to the main looper, so the empty list checked below
        // means neither callback was answered, not that it was still queued.
        ShadowLooper.idleMainLooper();
        assertFalse(billing.billingClient.isReady());
        assertEquals(0, answers.size());
        // No purchase reached the feature registry either, so nothing was bought.
        assertTrue(house.purchaseManager.syncManager.getFeatures().getPurchases().isEmpty());
    }

    /** Play's answer to a purchase, as the billing client hands it on (here only the test's own call makes one). */
    static void playAnswersPurchased(PlayBillingManager billing, String sku, String token, SyncCallback3<Void> settled) throws Exception {
        // The callback joins connectCallbacks, and the first test relies on the validation's
        // outcome reaching it; with null the caller observes the result through the decks instead.
        if (settled != null) {
            billing.connectCallbacks.add(settled);
        }
        // The Purchase is built from JSON carrying only product id, token and purchase state, with
        // an empty signature; between calls only the SKU and token differ, so the server's answer
        // depends on the token alone.
        billing.validatePurchases(Collections.singletonList(new DeckSource(sku, null)), Collections.singletonMap(sku,
                new com.android.billingclient.api.Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":0}", "")));
    }

    @Test
    public void aPaidDeckUnlocksOnlyOnceTheServerValidatesAPaidPurchase() throws Exception {
        // One free deck and one deck behind the SKU "deck.movies", so exactly one deck is playable
        // until that SKU is bought.
        server.gamePaths.addHeadsUpDeck("{\"id\":\"animals\",\"name\":\"Animals\",\"cards\":[\"Cat\"],\"skus\":[],\"free\":true}");
        server.gamePaths.addHeadsUpDeck("{\"id\":\"movies\",\"name\":\"Movies\",\"cards\":[\"Jaws\"],\"skus\":[\"deck.movies\"],\"free\":false}");
        HouseActivity house = (HouseActivity) AppRun.launch();
        AppRun.idleUntil(() -> house.purchaseManager != null);
        HpFeatureRegistry features = house.purchaseManager.syncManager.getFeatures();
        // Loads the Heads Up resource URL so the served decks reach the registry; the wait below
        // confirms that only the free deck is playable.
        house.component.preloadResourceUrl(HPClientConfigurationRealmSync.getConfiguration().headsupResourceUrl, null);
        AppRun.idleUntil(() -> features.getAllHeadsUpDecks().playableDecks.size() == 1);
        PlayBillingManager billing = (PlayBillingManager) house.purchaseManager.purchaseFlow;

        // The Play Store has no paid order under this token: the server refuses it and the deck stays locked.
        ServerSessionTest.Outcome<Void> unpaid = new ServerSessionTest.Outcome<>();
        playAnswersPurchased(billing, "deck.movies", "token-unpaid", unpaid);
        // Waits for the validation to settle through the callback before checking that it failed
        // and left purchases empty.
        AppRun.idleUntil(() -> unpaid.done);
        assertTrue(unpaid.error != null);
        assertTrue(features.getPurchases().isEmpty());

        // The server now knows this token as a paid order for "deck.movies", so the same
        // validation with this token succeeds.
        server.state.recordPlayOrder("token-paid", "deck.movies");
        playAnswersPurchased(billing, "deck.movies", "token-paid", null);
        // Two playable decks means the paid deck unlocked, and its purchase is the first one
        // recorded.
        AppRun.idleUntil(() -> features.getAllHeadsUpDecks().playableDecks.size() == 2);
        assertEquals("deck.movies", features.getPurchases().getValues().get(0).sku);
    }
}
