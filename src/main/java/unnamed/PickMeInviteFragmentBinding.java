/*
 * Holds five of the invite layout's views. The constructor takes eleven views but keeps only the
 * root, back button, explanation view, invite view and play button. The close button, both bounds
 * views, title button, title holder and title text are accepted and dropped.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.games.GameExplanationView;
import com.ralviza.houseparty.ui.games.invite.GameInviteView;
import com.ralviza.houseparty.ui.views.PillButton;

/**
 * Views of pick_me_invite_fragment that PickMeInviteFragment uses.
 */
public final class PickMeInviteFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final GameExplanationView explanationView;
    @NonNull
    public final GameInviteView inviteView;
    @NonNull
    public final PillButton playButton;

    /**
     * Callers must still supply all eleven views in this order. backButton and closeInviteButton
     * share a type, as do modalBounds and modalHeaderBounds, so swapping either pair still
     * compiles but binds the wrong view.
     */
    public PickMeInviteFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backButton,
            @NonNull AppCompatImageView closeInviteButton, @NonNull GameExplanationView explanationView,
            @NonNull GameInviteView inviteView, @NonNull View modalBounds, @NonNull View modalHeaderBounds,
            @NonNull PillButton playButton, @NonNull AppCompatTextView titleButton, @NonNull LinearLayout titleHolder,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.explanationView = explanationView;
        this.inviteView = inviteView;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
