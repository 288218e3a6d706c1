/*
 * A vertical, centred LinearLayout cell that inflates its own layout and, when tapped, tells its
 * Callback to open the flow for inviting more friends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KaraokeInviteMoreFriendsCell extends LinearLayout {

    public Callback listener;

    // Bit 4 of defaultsMask selects the default style attribute
    public KaraokeInviteMoreFriendsCell(Context context, AttributeSet attrs, int i, int defaultsMask) {
        // The attrs argument is not passed up; null is sent instead. If bit 4 of defaultsMask is
        // set, the default style attribute becomes 0, otherwise it is i: for mask 4 it is 0, and
        // for mask 0 it is i.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : i);

        Intrinsics.checkNotNullParameter(context, "context");

        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_invite_more_friends_cell, this);
        // This checks right after inflation that the required circle view exists, and fails with
        // its resource name in the message rather than failing later on first use.
        if ((AppCompatImageView) findViewById(R.id.circle_view) == null) {
            String resourceName = getResources().getResourceName(R.id.circle_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        ViewExtensions.setClickListener(this, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The listener is read on each click, so it can be assigned after construction,
                // and a null listener makes the tap a no-op.
                Callback listener2 = KaraokeInviteMoreFriendsCell.this.listener;
                if (listener2 != null) {
                    listener2.onOpenInviteFriends();
                }
                return Unit.INSTANCE;
            }
        }, 1);
    }

    /**
     * Implemented by whoever hosts the cell; called once per tap.
     */
    public interface Callback {
        void onOpenInviteFriends();
    }
}
