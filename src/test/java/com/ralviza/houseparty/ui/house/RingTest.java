/*
 * Signs Ann in with Bob as her friend, opens Bob's chat sheet over the house, and drives the
 * sheet's call touch listener by calling its callbacks directly. A click must make the server
 * report Ann ringing Bob, and the time-exceeded callback must make that ring end. The shown helper
 * finds the chat sheet once it is resumed, and the test polls it until the sheet's
 * callTouchListener is set.
 */
package com.ralviza.houseparty.ui.house;

import androidx.fragment.app.Fragment;

import com.herzick.houseparty.R;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppRun;
import unnamed.ChatSheetFragment;

/** Ringing a friend 1:1 from the friend's chat on the house screen (POST /users/{id}/start_call, abort_call when the ring times out). */
@RunWith(RobolectricTestRunner.class)
public class RingTest {
    HousepartyServer server;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Returns the first fragment in the activity's own fragment manager that is of the class and
     * resumed, or null. A fragment that is added but not yet resumed is skipped, and child
     * fragments are not searched, so callers poll this inside idleUntil.
     */
    static <F extends Fragment> F shown(HouseActivity house, Class<F> kind) {
        for (Fragment fragment : house.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment) && fragment.isResumed()) {
                return kind.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theCallButtonRingsTheFriendUntilTheRingTimesOut() throws Exception {
        server = AppRun.startServer();
        String ann = server.state.addAccount("ann", "pw-ann", "Ann");
        String bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        AppRun.signIn("ann", "pw-ann");
        HouseActivity house = (HouseActivity) AppRun.launch();
        // A one-element array, so the lambda below, which cannot assign a local, can hand out the
        // friend it found.
        PublicUserModel[] friend = new PublicUserModel[1];
        AppRun.idleUntil(() -> {
            for (PublicUserModel user : house.component.getFeatures().friends.getValues()) {
                // Keeps an earlier match instead of overwriting it with a later, non-matching
                // user.
                friend[0] = bob.equals(user.id) ? user : friend[0];
            }
            return friend[0] != null;
        });
        // Bob's chat over the house, as his sheet's note row opens it (ProfileSheetFragment.showUserSheetAction).
        house.showFragmentInContainer(R.id.overlay_container, ChatSheetFragment.Companion.newInstance(friend[0], true, "activity"));
        // The listener can still be null after the sheet has resumed, so both are awaited before
        // it is read.
        AppRun.idleUntil(() -> shown(house, ChatSheetFragment.class) != null && shown(house, ChatSheetFragment.class).callTouchListener != null);
        ChatSheetFragment chat = shown(house, ChatSheetFragment.class);

        // Calls the listener's click callback directly instead of simulating a touch on the
        // button.
        chat.callTouchListener.listener.onClicked();
        AppRun.idleUntil(() -> server.chatPaths.isRinging(ann, bob));
        // Simulates the ring running out. The test checks only that the server then stops
        // reporting Ann ringing Bob.
        chat.callTouchListener.listener.onTimeExceeded("time_exceeded", 30_000);
        AppRun.idleUntil(() -> !server.chatPaths.isRinging(ann, bob));
    }
}
