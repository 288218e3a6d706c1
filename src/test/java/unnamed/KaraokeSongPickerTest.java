package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The karaoke song picker from the house's games picker: searching songs and artists, favouriting a song, the favourites screen. */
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
        server.stop();
    }

    KaraokeSongPickerContainerFragment picker() {
        return (KaraokeSongPickerContainerFragment) house.getSupportFragmentManager().findFragmentByTag(KaraokeSongPickerContainerFragment.class.getName());
    }

    @Test
    public void aSongFoundInThePickerBecomesAFavourite() throws Exception {
        house.openGame(GameKind.KARAOKE);
        AppRun.idleUntil(() -> picker() != null && picker().getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName()) != null);
        KaraokeCategoryFragment categories = (KaraokeCategoryFragment) picker().getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName());

        categories.binding.searchView.searchEdit.requestFocus();
        categories.binding.searchView.searchEdit.setText("grace");
        AppRun.idleUntil(() -> categories.binding.searchResultView.titlesView.titles.size() == 1);
        KaraokeTitleModel grace = categories.binding.searchResultView.titlesView.titles.get(0);
        assertEquals("Amazing Grace", grace.name);
        assertEquals(false, grace.isFavorite);

        androidx.recyclerview.widget.RecyclerView rows = categories.binding.searchResultView.titlesView.binding.titleRecyclerView;
        AppRun.idleUntil(() -> rows.getChildCount() == 1);
        KaraokeTitleCell row = (KaraokeTitleCell) rows.getChildAt(0);
        row.binding.favoriteMicView.binding.imageView.performClick();
        AppRun.idleUntil(() -> grace.isFavorite);
        assertEquals(1, house.getStateManager().karaokeFavoriteTitles.getValues().size());

        categories.binding.headerView.callbacks.onTap();
        AppRun.idleUntil(() -> picker().getChildFragmentManager().findFragmentByTag(KaraokeFavoriteTitlesFragment.class.getName()) != null);
    }
}
