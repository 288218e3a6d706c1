/*
 * Checks what ConfigLoader does at start once its first server has proved unreachable. Most tests
 * wait for a retry, start a local server, then move the main looper clock a minute so the
 * backed-off retry fires. enableGames turning on marks the server's configuration as applied. Some
 * tests never start a server, so stop checks for null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.realm.RealmClientConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The client configuration that ConfigLoader loads at start, and the experiments that it turns on. */
@RunWith(RobolectricTestRunner.class)
public class ClientConfigurationTest {
    HousepartyServer server;
    /**
     * Taken from the holder when each test instance is made.
     */
    final HousePartyClient client = (HousePartyClient) AppComponentHolder.getInstance();

    @After
    public void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theConfigurationLoadsFromTheServerAfterTheBackoffAndIsStored() throws Exception {
        // A retry count above zero shows the first attempt has failed.
        AppRun.idleUntil(() -> client.configLoader.retryCount > 0); // the first server was unreachable
        server = AppRun.startServer();
        server.state.configure(configuration -> configuration.setPingIntervalMs(20000).setPongTimeoutMs(40000));
        // Until the retry runs, the defaults hold: games off and a ping interval of 5000.
        assertFalse(HPClientConfigurationRealmSync.getConfiguration().enableGames); // the defaults
        assertEquals(5000, HPClientConfigurationRealmSync.getConfiguration().pingIntervalMs);
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableGames);
        // Rebuilds the configuration from the stored realm rows, so the check is on storage rather
        // than memory.
        ClientConfigurationModel stored = client.syncFeatures.clientConfiguration.convertToConfiguration(
                client.dataStore.featureDispatcher.initialRealm.where(RealmClientConfiguration.class).findAll());
        assertEquals(20000, stored.pingIntervalMs);
    }

    @Test
    public void aPingIntervalNotShorterThanThePongTimeoutKeepsTheDefault() throws Exception {
        // the first server's failure is in (its retry waits on the clock that idleMainLooper moves below, not idleUntil)
        AppRun.idleUntil(() -> client.configLoader.retryCount > 0);
        server = AppRun.startServer();
        // A ping interval of 20000 is not shorter than the pong timeout of 20000. The default 5000
        // stays even though the rest of the configuration applies.
        server.state.configure(configuration -> configuration.setPingIntervalMs(20000).setPongTimeoutMs(20000));
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        AppRun.idleUntil(() -> HPClientConfigurationRealmSync.getConfiguration().enableGames);
        assertEquals(5000, HPClientConfigurationRealmSync.getConfiguration().pingIntervalMs);
    }

    @Test
    public void anUnreachableProductionServerIsSwappedForTheNextOne() {
        // Index 1 means the client has moved on from apiUrls[0], whose host is then listed as
        // banned.
        AppRun.idleUntil(() -> Environment2.getCurrent().index == 1);
        assertEquals(Environment2.Type2.PRODUCTION, Environment2.getCurrent().type);
        assertTrue(client.syncFeatures.bannedHostFeature.bannedHosts.contains(Environment2.apiUrls[0].getHost()));
    }

    @Test
    public void experimentsAreOnlyOnWhenTheConfigurationTurnsThemOnAndThePickersChoiceWins() throws Exception {
        // the first server's failure is in (its retry waits on the clock that idleMainLooper moves below, not idleUntil)
        AppRun.idleUntil(() -> client.configLoader.retryCount > 0);
        server = AppRun.startServer();
        ExperimentRegistry experiments = ExperimentListHolder.getExperimentList();
        // Off until the server's configuration turns it on.
        assertFalse(experiments.newSheetExperiment.isEnabled());
        server.state.configure(configuration -> configuration.setEnableNewUserSheetV2(true));
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        AppRun.idleUntil(experiments.newSheetExperiment::isEnabled);
        experiments.newSheetExperiment.setVariation(ExperimentVariant.VARIATION_ONE);
        assertTrue(experiments.newSheetExperiment.isVariationOneActive(false));
        experiments.messagesRedesignExperiment.setVariation(ExperimentVariant.VARIATION_ONE);
        // This configuration does not enable the messages redesign, so choosing variation one does
        // not activate it.
        assertFalse(experiments.messagesRedesignExperiment.isVariationOneActive(false)); // its flag stays off
    }
}
