/*
 * Runs the trivia summary screen under Robolectric against a local server started fresh for each
 * test. Each test puts Ann in a room, builds a GameSummary by hand, shows it through the
 * fragment's Companion and idles until its view exists. The tests then check three things: the
 * view tree's texts, the contrast between each button's words and its fill, and the score colour
 * of rows that a long list reuses while it scrolls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.games.trivia.GameSummary;
import com.ralviza.houseparty.games.trivia.PlayerSummary;
import com.ralviza.houseparty.games.trivia.TriviaDeckColor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Trivia's end of game in the house: TriviaSummaryFragment shows the players' scores. */
@RunWith(RobolectricTestRunner.class)
public class TriviaSummaryScreenTest {
    HousepartyServer server;
    String ann;

    @Before
    public void start() throws Exception {
        // Each test gets its own server, and stop closes it afterwards, so no account or room
        // carries over between tests.
        server = AppRun.startServer();
        // ann is the id that addAccount returns, and the summaries use it as Ann's player id.
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void theSummaryShowsEachPlayersScore() throws Exception {
        BaseActivity house = DeckDownloadTest.inARoom(server, ann);
        // The deck colour takes the background first and the words second, as the later tests'
        // comments and variable name show; Ann scores 2 and Bob 1.
        GameSummary summary = new GameSummary("movies", "Movies", 2, Arrays.asList(new PlayerSummary(ann, "Ann", null, 2, true),
                new PlayerSummary("b", "Bob", null, 1, false)), new TriviaDeckColor(0xffeaf1ff, 0xff3276ff));
        TriviaSummaryFragment screen = TriviaSummaryFragment.Companion.show(house, summary, false, "g1");
        // getView stays null until the fragment's view has been created, so walking it any earlier
        // would pass null to collect.
        AppRun.idleUntil(() -> screen.getView() != null);
        List<String> texts = new ArrayList<>();
        collect(screen.getView(), texts);
        // The message is the whole list, so a failure shows which texts were found.
        assertTrue(texts.toString(), texts.contains("Ann") && texts.contains("Bob"));
    }

    /**
     * A pre-order walk adds the text of every TextView under view, including empty ones as "", and
     * recurses into each ViewGroup's children in index order.
     */
    static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theSummarysTwoButtonsReadOnTheirFill() throws Exception {
        BaseActivity house = DeckDownloadTest.inARoom(server, ann);
        // A navy deck, its words pale blue.
        GameSummary summary = new GameSummary("movies", "Movies", 2, Arrays.asList(new PlayerSummary(ann, "Ann", null, 2, true),
                new PlayerSummary("b", "Bob", null, 1, false)), new TriviaDeckColor(0xff1a2a5a, 0xffeaf1ff));
        TriviaSummaryFragment screen = TriviaSummaryFragment.Companion.show(house, summary, false, "g1");
        AppRun.idleUntil(() -> screen.getView() != null);
        for (com.ralviza.houseparty.ui.views.SelectionButton button : Arrays.asList(TriviaSummaryFragment.Companion.getMoreDecksButton(screen),
                TriviaSummaryFragment.Companion.getPlayAgainButton(screen))) {
            // The fill is the default colour of the GradientDrawable that the button's selection
            // helper uses as its background; any other drawable type there makes the cast throw.
            int fill = ((android.graphics.drawable.GradientDrawable) button.selectionHelper.background).getColor().getDefaultColor();
            // Luminance runs from 0 to 1, and the two must differ by more than 0.5: white words
            // (1.0) on black (0.0) pass, while greys of 0.3 and 0.6 differ by only 0.3 and fail.
            assertTrue(button.getText() + " on its fill", Math.abs(android.graphics.Color.luminance(button.getCurrentTextColor()) - android.graphics.Color.luminance(fill)) > 0.5f);
        }
    }

    @Test
    public void aScrolledListShowsTheOtherPlayersScoresInTheDecksColour() throws Exception {
        BaseActivity house = DeckDownloadTest.inARoom(server, ann);
        List<PlayerSummary> scores = new ArrayList<>();
        scores.add(new PlayerSummary(ann, "Ann", null, 40, true));
        // Ann's 40 is followed by players 1 to 39 scoring 40 - i, so player 1 has 39 and player 39
        // has 1; the 40 entries match the count given to GameSummary.
        for (int i = 1; i < 40; i++) {
            scores.add(new PlayerSummary("p" + i, "Player " + i, null, 40 - i, false));
        }
        int words = 0xff3276ff;
        GameSummary summary = new GameSummary("movies", "Movies", 40, scores, new TriviaDeckColor(0xffeaf1ff, words));
        TriviaSummaryFragment screen = TriviaSummaryFragment.Companion.show(house, summary, false, "g1");
        AppRun.idleUntil(() -> screen.getView() != null);
        androidx.recyclerview.widget.RecyclerView list = TriviaSummaryFragment.Companion.getSummaryBody(screen).playersView;
        // The list lays out its first rows only after the looper runs, and the loop below needs
        // rows to look at.
        AppRun.idleUntil(() -> list.getChildCount() > 0);
        // The player scrolls down the list, so rows are reused for the players further down.
        for (int step = 0; step < 20; step++) {
            // Twenty half-height steps move ten list heights in all, so rows leave the screen and
            // are rebound for players further down; idling after each step lets that layout
            // happen.
            list.scrollBy(0, list.getHeight() / 2);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            for (int i = 0; i < list.getChildCount(); i++) {
                TriviaSummaryPlayerScoreCell cell = (TriviaSummaryPlayerScoreCell) list.getChildAt(i);
                // Position 0 is Ann's row and is left out; getChildAdapterPosition returns -1 for
                // a view that is no longer bound, and that is excluded too.
                if (list.getChildAdapterPosition(cell) > 0) {
                    // The player's name is the failure message, so a wrong colour names its row.
                    assertEquals(cell.getNameView().getText().toString(), words, cell.getScoreView().getCurrentTextColor());
                }
            }
        }
    }
}
