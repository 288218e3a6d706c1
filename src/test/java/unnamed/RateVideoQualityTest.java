/*
 * Checks how the call-rating card reacts to its star choice, on a house screen signed in as Ann
 * against the local test server. The rate helper adds a fresh card to the overlay container, taps
 * one star, then taps submit. The test rates three times on one house screen and pops each outcome
 * off the back stack before the next rating.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.herzick.houseparty.R;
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

/** The call rating card over the house (added as RoomDataObserver adds it after a call): five stars lead to the invite or the review prompt, fewer close it. */
@RunWith(RobolectricTestRunner.class)
public class RateVideoQualityTest {
    HousepartyServer server;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        server.state.addAccount("ann", "pw-ann", "Ann");
        AppRun.signIn("ann", "pw-ann");
        // The permissions are granted before any test launches the house screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Builds a card for room-1 with video type group, puts it on the back stack under its class
     * name, taps star index star (zero-based), then submits. It returns the card so callers can
     * read its views and selectedRating afterwards.
     */
    static RateVideoQualityFragment rate(HouseActivity house, int star) {
        RateVideoQualityFragment card = new RateVideoQualityFragment();
        Bundle args = new Bundle();
        args.putString("room_id_key", "room-1");
        args.putString("video_type_key", "group");
        card.setArguments(args);
        String name = RateVideoQualityFragment.class.getName();
        house.getSupportFragmentManager().beginTransaction().add(R.id.overlay_container, card, name).addToBackStack(name).commit();
        // Runs the add right away so the card's views exist before the wait below reads
        // card.stars.
        house.getSupportFragmentManager().executePendingTransactions();
        // The tap is only sent once the star is shown and laid out with a width above zero.
        AppRun.idleUntil(() -> card.stars[star].isShown() && card.stars[star].getWidth() > 0);
        AppRun.tap(card.stars[star]);
        // Moves the main looper on two seconds so work posted by the star tap has run before
        // submit is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        AppRun.tap(card.submitButton);
        ShadowLooper.idleMainLooper();
        return card;
    }

    /** The first five-star rating offers the invite (the share sheet), once; the next one asks for a review; fewer stars close the card. */
    @Test
    public void fiveStarsInviteOnceThenAskForAReviewFewerCloseTheCard() throws Exception {
        HouseActivity house = (HouseActivity) AppRun.launch();
        String tag = RateVideoQualityFragment.class.getName();
        // Index 4 is the fifth star.
        rate(house, 4);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(ShareSheetFragment.class.getName()) != null);
        // Pops the share sheet before the second five-star rating.
        house.getSupportFragmentManager().popBackStackImmediate();

        // The second five-star rating shows the review view and hides the rate section on the same
        // card.
        RateVideoQualityFragment again = rate(house, 4);
        assertEquals(View.VISIBLE, again.reviewView.getVisibility());
        assertEquals(View.GONE, again.rateSection.getVisibility());
        house.getSupportFragmentManager().popBackStackImmediate();

        // Index 2 is below five stars: the card records 2 as selectedRating, and the wait checks
        // that the card's tag leaves the fragment manager.
        RateVideoQualityFragment three = rate(house, 2);
        assertEquals(2, three.selectedRating);
        AppRun.idleUntil(() -> house.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }
}
