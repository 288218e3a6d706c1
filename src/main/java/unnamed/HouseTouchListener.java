/*
 * Forwards each touch it receives to the coordinator layout's games header container and returns
 * whether that container handled it, whatever view the event arrived on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ralviza.houseparty.ui.house.HouseTouchCoordinatorLayout;

public final class HouseTouchListener implements View.OnTouchListener {
    public final HouseTouchCoordinatorLayout coordinator;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.coordinator.gamesHeaderContainer.dispatchTouchEvent(motionEvent);
    }

    public HouseTouchListener(HouseTouchCoordinatorLayout houseTouchCoordinatorLayout) {
        this.coordinator = houseTouchCoordinatorLayout;
    }
}
