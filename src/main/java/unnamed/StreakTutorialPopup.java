/*
 * Popup that explains the bound user's streak, with an indicator pointing at an anchor view.
 * initialize inflates the layout into the popup and creates a FadeOutHelper that receives
 * updateContent as a callback. bindUser gives the user to that helper and renders at once.
 * updateContent dismisses the popup when there is no user or no active streak, and otherwise picks
 * colours and texts by whether the streak is in its warning state. Detaching cancels the helper's
 * pending work.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;
import com.ralviza.houseparty.ui.views.StreakCountdownView;

import java.lang.ref.WeakReference;

public class StreakTutorialPopup extends BasePopup {
    public TextView titleView;
    public LinearLayout contentLayout;
    public PublicUserModel user;
    public TextView expiringView;
    public PopupIndicatorView indicator;
    public FadeOutHelper streakCountdown;

    public StreakTutorialPopup(Context context) {
        super(context);
    }

    @Override
    public void initialize() {
        // Inflating with this as parent attaches the layout to the popup and returns the popup
        // itself, so the click listener covers the whole popup.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.streaks_tutorial_pop_up, this);
        root.setOnClickListener(new TutorialPopupClickListener(this));
        contentLayout = (LinearLayout) root.findViewById(R.id.streaks_tutorial_pop_up_content_linear_layout);
        titleView = (TextView) root.findViewById(R.id.streaks_tutorial_pop_up_title_text_view);
        expiringView = (TextView) root.findViewById(R.id.streaks_tutorial_pop_up_expiring_text_view);
        indicator = (PopupIndicatorView) root.findViewById(R.id.streaks_tutorial_pop_up_indicator);
        streakCountdown = new FadeOutHelper(this, this::updateContent);
    }

    @Override
    public void onAnchorChanged(View anchorView) {
        indicator.updateAnchor(anchorView);
    }

    @Override
    public void onShowing() {
        WeakReference<View> weakReference = this.anchorViewRef;
        // The anchor is held weakly and may already be gone, in which case the indicator is not
        // updated.
        if (weakReference != null && weakReference.get() != null) {
            indicator.updateAnchor(this.anchorViewRef.get());
        }
    }

    public void bindUser(PublicUserModel publicUserModel) {
        this.user = publicUserModel;
        // The helper gets the user before the first render.
        streakCountdown.setUser(publicUserModel);
        updateContent();
    }

    public final void updateContent() {
        // Binding null, or a user without an active streak, closes the popup instead of showing
        // stale content.
        if (this.user == null || !this.user.isStreakActive()) {
            dismissFromParent();
            return;
        }
        boolean isExpiring = this.user.isStreakWarning();
        indicator.setIndicatorColor(isExpiring ? R.color.notification_badge_40 : R.color.call_yellow);
        contentLayout.setBackground(DrawableUtils2.getTintedDrawable(getContext(), R.drawable.round_corner_gold_background_radius_4, isExpiring ? R.color.streak_user_sheet_expiring_background : R.color.call_yellow));
        titleView.setTextColor(getResources().getColor(isExpiring ? R.color.streak_user_sheet_expiring_text_red : R.color.transparentBlack80));
        expiringView.setTextColor(getResources().getColor(isExpiring ? R.color.streak_user_sheet_expiring_text_red : R.color.transparentBlack80));
        // The active minutes and the countdown text are formatted into whichever string the
        // warning state selects.
        titleView.setText(getContext().getString(isExpiring ? R.string.streaks_you_have_talked_for_x_minutes_expiring : R.string.streaks_you_have_talked_for_x_minutes, new Object[]{Long.valueOf(this.user.activeMinutes)}));
        expiringView.setText(getContext().getString(isExpiring ? R.string.streaks_expires_in_expiring : R.string.streaks_expires_in, new Object[]{StreakCountdownView.getStreakTimeText(this.user, false)}));
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending helper work is cancelled once the popup leaves the window.
        streakCountdown.cancelPending();
        super.onDetachedFromWindow();
    }
}
