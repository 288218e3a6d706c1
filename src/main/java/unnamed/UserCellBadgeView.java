/*
 * Badge view that inflates its layout, binds an icon and a text view, and shows either the
 * active-speaker or the focused-speaker look. The constructor fails with NullPointerException
 * naming the missing id if either child view is absent, then starts in ACTIVE and draws it. The
 * state field is public; after changing it, updateBadge must be called, because nothing else
 * refreshes the icon and text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;

public final class UserCellBadgeView extends ConstraintLayout {
    public final CardItemBinding binding;
    public BadgeState state;

    public enum BadgeState {
        ACTIVE,
        FOCUS
    }

    public UserCellBadgeView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 4 of the mask marks the default style attribute
        super(context, attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        BadgeState badgeState = BadgeState.ACTIVE;
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching so the root can be added explicitly on the next line and kept
        // for the binding.
        View content = LayoutInflater.from(context).inflate(R.layout.user_cell_badge_view, this, false);
        addView(content);
        // Each required child is looked up in turn; missingId keeps the id of the one that was
        // missing for the error message.
        int missingId = R.id.icon;
        // The icon is looked up first; if it is null, the text view is never searched and the
        // error names the icon id.
        AppCompatImageView icon = (AppCompatImageView) content.findViewById(missingId);
        if (icon != null) {
            missingId = R.id.text;
            AppCompatTextView title = (AppCompatTextView) content.findViewById(missingId);
            if (title != null) {
                CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) content, icon, title);
                Intrinsics.checkNotNullExpressionValue(cardItemBinding, "UserCellBadgeViewBinding…rom(context), this, true)");
                this.binding = cardItemBinding;
                this.state = badgeState;
                updateBadge();
                return;
            }
        }
        // Reached only when a lookup returned null, with missingId still holding that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(missingId)));
    }

    /**
     * Picks the icon and string by the state's ordinal: 0 (ACTIVE) shows the active-speaker icon
     * and text, 1 (FOCUS) shows the focus icon and focused-speaker text.
     */
    public final void updateBadge() {
        int ordinal = this.state.ordinal();
        if (ordinal == 0) {
            this.binding.icon.setImageResource(R.drawable.ic_active_speaker_enabled_20dp);
            TextView titleView = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.text");
            titleView.setText(getResources().getString(R.string.active_speaker));
        } else if (ordinal != 1) {
        } else {
            this.binding.icon.setImageResource(R.drawable.vector_focus);
            TextView titleView = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(titleView, "binding.text");
            titleView.setText(getResources().getString(R.string.focused_speaker));
        }
    }
}
