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

    public UserCellBadgeView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 4 of the mask marks the default style attribute
        super(context, attributeSet, (i2 & 4) != 0 ? 0 : i);
        BadgeState badgeState = BadgeState.ACTIVE;
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, then added once, so the layout appears a single time.
        View inflate = LayoutInflater.from(context).inflate(R.layout.user_cell_badge_view, this, false);
        addView(inflate);
        // Each required child is looked up in turn; i3 keeps the id of the one that was missing
        // for the error message.
        int i3 = R.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(i3);
        if (appCompatImageView != null) {
            i3 = R.id.text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(i3);
            if (appCompatTextView != null) {
                CardItemBinding cardItemBinding = new CardItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView);
                Intrinsics.checkNotNullExpressionValue(cardItemBinding, "UserCellBadgeViewBinding…rom(context), this, true)");
                this.binding = cardItemBinding;
                // Starts in ACTIVE and draws it at once so the badge is never blank.
                this.state = badgeState;
                updateBadge();
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    /**
     * Draws icon and text for the current state; an ordinal other than 0 or 1 leaves the views
     * unchanged.
     */
    public final void updateBadge() {
        // Relies on declaration order: ACTIVE is 0 and FOCUS is 1, so reordering the enum swaps
        // the badges.
        int ordinal = this.state.ordinal();
        if (ordinal == 0) {
            this.binding.icon.setImageResource(R.drawable.ic_active_speaker_enabled_20dp);
            TextView textView = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.text");
            textView.setText(getResources().getString(R.string.active_speaker));
        } else if (ordinal != 1) {
        } else {
            this.binding.icon.setImageResource(R.drawable.vector_focus);
            TextView textView2 = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.text");
            textView2.setText(getResources().getString(R.string.focused_speaker));
        }
    }
}
