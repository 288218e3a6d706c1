/*
 * Click callback for the top-button view, where the index chosen at construction decides which
 * listener method a click calls. Each case first requires the clicked view to be non-null. It then
 * calls the view's current listener if one is set and returns Unit. With no listener set, a click
 * does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsView;

public final class TopButtonsClickHandler extends Lambda implements Function1 {
    public final Object topButtonsView;
    public final int index;

    /**
     * n selects the action from 0 to 5, and object must be a HouseActivityTopButtonsView; super(1)
     * declares a one-argument function.
     */
    public TopButtonsClickHandler(int n, Object object) {
        super(1);
        this.index = n;
        this.topButtonsView = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Indexes 0 and 1 call onDismiss, 2 calls onTap, 3 calls onHold, 4 calls onRefresh and 5
        // calls onToggle.
        switch (this.index) {
            default: {
                // Any other index throws a NullPointerException, which is what throw null raises.
                throw null;
            }
            case 5: {
                View view = (View)object;
                Intrinsics.checkNotNullParameter(view, "it");
                HouseActivityTopButtonsView houseActivityTopButtonsView = (HouseActivityTopButtonsView)this.topButtonsView;
                // The listener is read at click time, so a listener set or cleared after
                // construction is still honoured.
                HouseActivityTopButtonsView.TopButtonsListener topButtonsListener = houseActivityTopButtonsView.topButtonsListener;
                if (topButtonsListener != null) {
                    // Passes the view's invite-enabled flag, read at click time, together with the
                    // clicked view.
                    topButtonsListener.onToggle(houseActivityTopButtonsView.inviteButtonEnabled, view);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                HouseActivityTopButtonsView.TopButtonsListener topButtonsListener = ((HouseActivityTopButtonsView)this.topButtonsView).topButtonsListener;
                if (topButtonsListener != null) {
                    // onRefresh takes no arguments; the view is only checked for null.
                    topButtonsListener.onRefresh();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                HouseActivityTopButtonsView.TopButtonsListener topButtonsListener = ((HouseActivityTopButtonsView)this.topButtonsView).topButtonsListener;
                if (topButtonsListener != null) {
                    topButtonsListener.onHold((View)object);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                HouseActivityTopButtonsView.TopButtonsListener topButtonsListener = ((HouseActivityTopButtonsView)this.topButtonsView).topButtonsListener;
                if (topButtonsListener != null) {
                    topButtonsListener.onTap((View)object);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View)object, "it");
                HouseActivityTopButtonsView.TopButtonsListener topButtonsListener = ((HouseActivityTopButtonsView)this.topButtonsView).topButtonsListener;
                if (topButtonsListener != null) {
                    topButtonsListener.onDismiss();
                }
                return Unit.INSTANCE;
            }
            // Index 0 leaves the switch and runs the shared code below, which calls onDismiss in
            // the same way as index 1.
            case 0:
        }
        Intrinsics.checkNotNullParameter((View)object, "it");
        HouseActivityTopButtonsView.TopButtonsListener topButtonsListener = ((HouseActivityTopButtonsView)this.topButtonsView).topButtonsListener;
        if (topButtonsListener != null) {
            topButtonsListener.onDismiss();
        }
        return Unit.INSTANCE;
    }
}
