/*
 * Restyles a feature-request vote button to match a request's vote count and voted state. It does
 * nothing unless the fragment is added, not being removed and has a context, because every colour
 * lookup needs that context. It sets the count text and arrow icon, then picks one of four styles
 * from the Instabug theme and isVoted. Each style sets the background's 2 dp stroke and fill, the
 * text colour and the icon tint.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.view.ViewUtils;

public class VoteUiUpdater implements Runnable {
    public final FeatureRequestItem request;
    public final VoteDetailsFragment owner;

    public VoteUiUpdater(VoteDetailsFragment owner, FeatureRequestItem request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void run() {
        if (owner.isAdded() && !owner.isRemoving() && owner.getContext() != null) {
            owner.voteIcon.setImageResource(R.drawable.ibg_fr_ic_vote_arrow_white);
            // The existing background is cast to GradientDrawable, edited in place and then set
            // again on the button.
            GradientDrawable voteButtonBackground = (GradientDrawable) owner.voteButton.getBackground();
            owner.votesCountText.setText(owner.getString(R.string.feature_request_votes_count, request.votesCount));

            // Light theme: voted shows a white button with primary-colour text and icon; not voted
            // shows a transparent button with the toolbar stroke colour and white content.
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                if (request.isVoted) {
                    voteButtonBackground.setStroke(ViewUtils.convertDpToPx(owner.getContext(), 2), ContextCompat.getColor(owner.getContext(), android.R.color.white));
                    voteButtonBackground.setColor(ContextCompat.getColor(owner.getContext(), android.R.color.white));
                    owner.votesCountText.setTextColor(Instabug.getPrimaryColor());
                    DrawableCompat.setTint(owner.voteIcon.getDrawable(), Instabug.getPrimaryColor());
                    owner.voteButton.setBackground(voteButtonBackground);
                } else {
                    voteButtonBackground.setStroke(ViewUtils.convertDpToPx(owner.getContext(), 2), ContextCompat.getColor(owner.getContext(),   R.color.ib_fr_toolbar_vote_btn_stroke_color));
                    voteButtonBackground.setColor(ContextCompat.getColor(owner.getContext(), android.R.color.transparent));
                    owner.votesCountText.setTextColor(ContextCompat.getColor(owner.getContext(), android.R.color.white));
                    DrawableCompat.setTint(owner.voteIcon.getDrawable(), ContextCompat.getColor(owner.getContext(), android.R.color.white));
                    owner.voteButton.setBackground(voteButtonBackground);
                }
            } else {
                // Other themes: voted fills stroke and body with the primary colour and uses white
                // content; not voted keeps the primary stroke with a transparent body and
                // primary-colour content.
                if (request.isVoted) {
                    voteButtonBackground.setStroke(ViewUtils.convertDpToPx(owner.getContext(), 2), Instabug.getPrimaryColor());
                    voteButtonBackground.setColor(Instabug.getPrimaryColor());
                    owner.votesCountText.setTextColor(ContextCompat.getColor(owner.getContext(), android.R.color.white));
                    DrawableCompat.setTint(owner.voteIcon.getDrawable(), ContextCompat.getColor(owner.getContext(), android.R.color.white));
                    owner.voteButton.setBackground(voteButtonBackground);
                } else {
                    voteButtonBackground.setStroke(ViewUtils.convertDpToPx(owner.getContext(), 2), Instabug.getPrimaryColor());
                    voteButtonBackground.setColor(ContextCompat.getColor(owner.getContext(), android.R.color.transparent));
                    owner.votesCountText.setTextColor(Instabug.getPrimaryColor());
                    DrawableCompat.setTint(owner.voteIcon.getDrawable(), Instabug.getPrimaryColor());
                    owner.voteButton.setBackground(voteButtonBackground);
                }
            }
        }

    }

}
