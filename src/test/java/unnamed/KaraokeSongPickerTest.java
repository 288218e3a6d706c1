/*
 * Drives the karaoke song picker end to end inside a launched house activity backed by a test
 * server. Setup seeds the server with two titles, t1 and t2, and one signed-in account before
 * launch, so each test starts from a picker with no favourites. Tests reach fragments by their
 * class-name tags and wait with AppRun.idleUntil instead of fixed sleeps. Results are checked in
 * three places: the title model's isFavorite flag, the state manager's favourite list, and the
 * requests the server received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The karaoke song picker from the house's games picker: searching songs, favouriting one and taking it off again, the favourites screen and its mic. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeSongPickerTest {
    HousepartyServer server;
    HouseActivity house;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.karaokePaths.addTitle(KaraokeFavoritesRequestTest.title("t1", "Amazing Grace", "Choir"), ByteString.copyFromUtf8("grace"));
        server.karaokePaths.addTitle(KaraokeFavoritesRequestTest.title("t2", "Danny Boy", "Tenor"), ByteString.copyFromUtf8("danny"));
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        house = (HouseActivity) AppRun.launch();
    }

    @After
    public void stop() throws Exception {
        // Each test starts its own server in setup, so stopping it here keeps one test's server
        // state from reaching the next.
        server.stop();
    }

    /**
     * Returns null while the container is not attached to the activity's fragment manager, which
     * the tests use both to wait for the picker to open and to see that it has closed.
     */
    KaraokeSongPickerContainerFragment picker() {
        return (KaraokeSongPickerContainerFragment) house.getSupportFragmentManager().findFragmentByTag(KaraokeSongPickerContainerFragment.class.getName());
    }

    @Test
    public void aSongFoundInThePickerBecomesAFavourite() throws Exception {
        house.openGame(GameKind.KARAOKE);
        // Waits for both the container and its category child, since both must exist before the
        // child is read on the next line.
        AppRun.idleUntil(() -> picker() != null && picker().getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName()) != null);
        KaraokeCategoryFragment categories = (KaraokeCategoryFragment) picker().getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName());

        categories.binding.searchView.searchEdit.requestFocus();
        categories.binding.searchView.searchEdit.setText("grace");
        // Typing "grace" must leave exactly one result, checked below to be Amazing Grace and not
        // yet a favourite.
        AppRun.idleUntil(() -> categories.binding.searchResultView.titlesView.titles.size() == 1);
        KaraokeTitleModel grace = categories.binding.searchResultView.titlesView.titles.get(0);
        assertEquals("Amazing Grace", grace.name);
        assertEquals(false, grace.isFavorite);

        androidx.recyclerview.widget.RecyclerView rows = categories.binding.searchResultView.titlesView.binding.titleRecyclerView;
        // The model list and the laid-out rows need not be ready at the same time, so the test
        // waits for the row view itself before tapping it.
        AppRun.idleUntil(() -> rows.getChildCount() == 1);
        KaraokeTitleCell row = (KaraokeTitleCell) rows.getChildAt(0);
        AppRun.tap(row.binding.favoriteMicView.binding.imageView);
        AppRun.idleUntil(() -> grace.isFavorite);
        // One tap must both flip the model's flag and add one entry to the state manager's
        // favourite list.
        assertEquals(1, house.getStateManager().karaokeFavoriteTitles.getValues().size());
        // Its heart again takes it off the favourites, here and on the server (a refresh lists none); a third tap puts it back.
        AppRun.tap(row.binding.favoriteMicView.binding.imageView);
        AppRun.idleUntil(() -> !grace.isFavorite && house.getStateManager().karaokeFavoriteTitles.getValues().isEmpty());
        // The outcome's done flag turns true once the fetch finishes; reading the list after it
        // shows what the server now holds, not just local state.
        ServerSessionTest.Outcome<kotlin.Unit> refreshed = new ServerSessionTest.Outcome<>();
        house.component.fetchKaraokeFavoriteTitles(refreshed);
        AppRun.idleUntil(() -> refreshed.done);
        assertEquals(0, house.getStateManager().karaokeFavoriteTitles.getValues().size());
        AppRun.tap(row.binding.favoriteMicView.binding.imageView);
        AppRun.idleUntil(() -> grace.isFavorite && house.getStateManager().karaokeFavoriteTitles.getValues().size() == 1);

        // The category header's icon opens the favourites screen as another child of the same
        // container.
        AppRun.tap(categories.binding.headerView.binding.iconView);
        AppRun.idleUntil(() -> picker().getChildFragmentManager().findFragmentByTag(KaraokeFavoriteTitlesFragment.class.getName()) != null);
        KaraokeFavoriteTitlesFragment favourites = (KaraokeFavoriteTitlesFragment) picker().getChildFragmentManager().findFragmentByTag(KaraokeFavoriteTitlesFragment.class.getName());
        // binding is null until the favourites view is created, so it is checked before the list
        // is read.
        AppRun.idleUntil(() -> favourites.binding != null && favourites.binding.titlesView.titles.size() == 1);
        assertEquals("t1", favourites.binding.titlesView.titles.get(0).id);

        // The mic on a song asks for its content (the song then starts as the room's karaoke game) and closes the picker.
        androidx.recyclerview.widget.RecyclerView favouriteRows = favourites.binding.titlesView.binding.titleRecyclerView;
        AppRun.idleUntil(() -> favouriteRows.getChildCount() == 1);
        AppRun.tap(((KaraokeTitleCell) favouriteRows.getChildAt(0)).binding.favoriteMicView.binding.container);
        // The picker must close first; only then is the server's request log searched.
        AppRun.idleUntil(() -> picker() == null);
        okhttp3.mockwebserver.RecordedRequest request;
        // Takes recorded requests in arrival order, waiting up to five seconds for each, and skips
        // any whose path is not /karaoke/content, such as the favourite calls made earlier.
        do {
            request = server.web.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        } while (request != null && !request.getPath().equals("/karaoke/content"));
        // The body is parsed as a KaraokeContentRequest; the test expects vuid v-t1 for title t1.
        assertEquals("v-t1", party.stella.proto.api.Karaoke.KaraokeContentRequest.parseFrom(request.getBody().readByteArray()).getVuid());
    }

    /** The picker's songs lie on its own plain sheet below the house's top bar, hiding the room behind; its favourites hide the search, and their header arrow leads back to it. */
    @Test
    public void thePickerAndItsFavouritesHideWhatLiesBehind() throws Exception {
        house.openGame(GameKind.KARAOKE);
        AppRun.idleUntil(() -> picker() != null && picker().getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName()) != null);
        KaraokeCategoryFragment categories = (KaraokeCategoryFragment) picker().getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName());
        android.view.View sheet = house.findViewById(com.herzick.houseparty.R.id.karaoke_container_layout);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        // The sheet must have an opaque background, and its top in window coordinates must lie at
        // or below the top buttons' bottom edge.
        assertTrue(opaque(sheet) && at[1] >= house.topButtonsView.getBottom());
        AppRun.tap(categories.binding.headerView.binding.iconView);
        AppRun.idleUntil(() -> picker().getChildFragmentManager().findFragmentByTag(KaraokeFavoriteTitlesFragment.class.getName()) != null);
        KaraokeFavoriteTitlesFragment favourites = (KaraokeFavoriteTitlesFragment) picker().getChildFragmentManager().findFragmentByTag(KaraokeFavoriteTitlesFragment.class.getName());
        // The favourites screen needs its own opaque background too.
        assertTrue(opaque(favourites.getView()));
        // The favourites' header arrow leads back to the search.
        AppRun.tap(favourites.binding.headerView.binding.iconView);
        // Going back means the favourites fragment is removed and the search view is visible
        // again.
        AppRun.idleUntil(() -> picker().getChildFragmentManager().findFragmentByTag(KaraokeFavoriteTitlesFragment.class.getName()) == null && categories.binding.searchView.isShown());
    }

    /**
     * A view with no background counts as not opaque; only a drawable reporting PixelFormat.OPAQUE
     * passes, so translucent or transparent backgrounds fail.
     */
    static boolean opaque(android.view.View view) {
        return view.getBackground() != null && view.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE;
    }
}
