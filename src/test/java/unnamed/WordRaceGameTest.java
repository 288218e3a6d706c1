package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.games.word_race.WordRaceGameController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/** Word Race from the games picker: the invite screen fetches the served words, its play starts the race for Ann and Bob. */
@RunWith(RobolectricTestRunner.class)
public class WordRaceGameTest {

    /**
     * In Bob's room Ann picks Word Race: its invite screen loads the served word list and each chosen word's valid words
     * (three rounds); its play button starts the game, and after the pregame Ann's play screen shows and Bob plays too.
     */
    @Test
    public void pickingWordRaceOpensItsInviteAndPlayStartsTheRaceOnBothSides() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.server.gamePaths.addWordRaceWord("STARE", "stare", "tears", "rat");
            room.server.gamePaths.addWordRaceWord("PLANE", "plane", "panel", "nap");
            room.server.gamePaths.addWordRaceWord("HEART", "heart", "earth", "hat");
            SocketSeat bob = new SocketSeat(room, room.bob, room.bobSocket, (id, seat) -> new WordRaceGameController(id, seat, seat.players), room.ann, room.bob);
            bob.answerDiscovery(GameKind.WORD_RACE);

            room.house.openGame(GameKind.WORD_RACE);
            FragmentManager fragments = room.house.getSupportFragmentManager();
            String invite = WordRaceInviteFragment.class.getName();
            AppRun.idleUntil(() -> fragments.findFragmentByTag(invite) != null
                    && InRoomGamesTest.app().getForegroundSync().getViewModel().startParams.getValues().size() == 3);
            AppRun.tap(fragments.findFragmentByTag(invite).requireView().findViewById(R.id.word_race_invite_fragment_play_button));

            bob.until(() -> bob.controller != null && fragments.findFragmentByTag(WordRacePlayFragment.class.getName()) != null);
            WordRaceGameController bobs = (WordRaceGameController) bob.controller;
            bob.until(() -> {
                bobs.onUpdate();
                return bobs.stateHolder.getState() instanceof WordRaceGameController.ViewModel.Playing;
            });
            // Each round's letters are its served word's, in letter order.
            assertEquals(new HashSet<>(Arrays.asList("aerst", "aelnp", "aehrt")), new HashSet<>(bobs.localModel.letters));
            assertEquals(Arrays.asList("stare", "tears", "rat"), bobs.localModel.setup.getRoundsList().stream()
                    .filter(r -> r.getLetters().equals("aerst")).findFirst().get().getValidWordsList());
        } finally {
            room.stop();
        }
    }

    /** In the Word Race invite, searching for friends shrinks the logo to 0.6 of its size; leaving the search restores it; close closes the invite. */
    @Test
    public void searchingFriendsInTheInviteShrinksTheLogoAndCloseClosesIt() throws Exception {
        InRoomGamesTest room = new InRoomGamesTest();
        room.annJoinsBobsRoom();
        try {
            room.house.openGame(GameKind.WORD_RACE);
            FragmentManager fragments = room.house.getSupportFragmentManager();
            String invite = WordRaceInviteFragment.class.getName();
            AppRun.idleUntil(() -> fragments.findFragmentByTag(invite) != null && fragments.findFragmentByTag(invite).getView() != null);
            View sheet = fragments.findFragmentByTag(invite).requireView();
            View logo = sheet.findViewById(R.id.word_race_invite_fragment_logo_view);
            int full = logo.getLayoutParams().height;
            View search = sheet.findViewById(R.id.search_cell_edit_text);

            search.requestFocus();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals((int) (0.6f * full), logo.getLayoutParams().height);
            assertEquals((int) (0.6f * full), logo.getLayoutParams().width);

            search.clearFocus();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(full, logo.getLayoutParams().height);
            // Its close button closes the sheet.
            AppRun.tap(sheet.findViewById(R.id.word_race_invite_fragment_close_button));
            AppRun.idleUntil(() -> fragments.findFragmentByTag(invite) == null);
        } finally {
            room.stop();
        }
    }
}
