/*
 * Displays a user's name along with an optional streak clock and a Fortnite-mode icon. The
 * constructor inflates the name_view layout into this frame and looks up the three child views.
 * bind then sets all of them from one PublicUserModel. The text is dimmed for users who are not
 * friends or are blocked. The clock appears only when the first flag is false and the user's
 * streak is active, and the second flag decides whether it animates. bind must run after
 * construction, since it uses the looked-up views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.StreakClockView;

public class NameView extends FrameLayout {
    public PublicUserModel user;
    public Listener listener;
    public TextView nameText;
    public StreakClockView streakClockView;
    public AppCompatImageView fortniteModeIcon;

    public interface Listener {
    }

    public NameView(final Context context) {
        super(context);
        // Passing this as the root attaches the inflated children to this view, which is why
        // findViewById on this view finds them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.name_view, this);
        this.nameText = (TextView) this.findViewById(R.id.name_text_view);
        this.streakClockView = (StreakClockView) this.findViewById(R.id.name_view_streak_clock_view);
        this.fortniteModeIcon = (AppCompatImageView) this.findViewById(R.id.name_view_fortnite_mode_view);
    }

    public void bind(final PublicUserModel publicUserModel, final boolean b, final boolean b2) {
        this.user = publicUserModel;
        this.nameText.setText(publicUserModel.fullName);
        // 0.6 alpha when isNotFriendOrBlocked is true, otherwise fully opaque.
        this.nameText.setAlpha(publicUserModel.isNotFriendOrBlocked() ? 0.6f : 1.0f);
        // Setting b to true hides the clock even when a streak is active.
        if (!b && this.user.isStreakActive()) {
            final StreakClockView streakClockView = this.streakClockView;
            final StreakClockView.Style activity = StreakClockView.Style.ACTIVITY;
            // The style and user fields are set directly, so updateAppearance must follow to make
            // the clock show them.
            streakClockView.user = publicUserModel;
            streakClockView.style = activity;
            streakClockView.lifecycle.setUser(publicUserModel);
            streakClockView.updateAppearance();
            this.streakClockView.setVisibility(View.VISIBLE);
            // b2 true plays the clock animation; false pauses it.
            if (b2) {
                this.streakClockView.playAnimation();
            }
            else {
                this.streakClockView.pauseAnimation();
            }
        }
        else {
            // GONE also frees the clock's layout space, unlike INVISIBLE.
            this.streakClockView.setVisibility(View.GONE);
        }
        if (publicUserModel.isInFortniteMode()) {
            this.fortniteModeIcon.setVisibility(View.VISIBLE);
        }
        else {
            this.fortniteModeIcon.setVisibility(View.GONE);
        }
    }
}
