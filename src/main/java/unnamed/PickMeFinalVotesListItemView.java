/*
 * Builds one row for final votes. The constructor inflates a layout into itself, finds four
 * required child views by ID, wraps them in a binding and gives the share button a throttled click
 * listener. If any of the four is missing, construction ends with a NullPointerException that
 * names the missing view's resource. The public item and onShareClick fields are not set here and
 * start null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.ProfilePictureView;

public final class PickMeFinalVotesListItemView extends ConstraintLayout {
    public final PickMeFinalVotesListItemViewBinding binding;
    public Function1<? super PickMeVote, Unit> onShareClick;
    public PickMeVote item;

    public PickMeFinalVotesListItemView(Context context, AttributeSet attributeSet, int i, int defaultsMask) {
        // The attribute set is never passed on, and the style is 0 whenever bit 4 of defaultsMask is set,
        // otherwise i.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : i);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater layoutInflater = ViewExtensions.getLayoutInflater(this);
        int layoutId = R.layout.pick_me_final_votes_list_item_view;

        // Passing this as root attaches the inflated views as children, so the lookups below
        // search that new tree.
        layoutInflater.inflate(layoutId, this);
        // The lookups are nested in the order share button, name, picture, votes holder, so the
        // first missing view decides which ID reaches the error.
        View findViewById = this.findViewById(R.id.share_results_button);
        if (findViewById != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView)findViewById;
            View findViewById2 = this.findViewById(R.id.user_name);
            if (findViewById2 != null) {
                AppCompatTextView appCompatTextView = (AppCompatTextView)findViewById2;
                View findViewById3 = this.findViewById(R.id.user_profile_picture);
                if (findViewById3 != null) {
                    ProfilePictureView profilePictureView = (ProfilePictureView)findViewById3;
                    View findViewById4 = this.findViewById(R.id.user_votes_holder);
                    if (findViewById4 != null) {
                        // Reached only when all four views exist; a view of another class makes
                        // its cast throw ClassCastException.
                        PickMeFinalVotesListItemViewBinding binding = new PickMeFinalVotesListItemViewBinding(this, appCompatImageView, appCompatTextView, profilePictureView, (LinearLayout)findViewById4);
                        Intrinsics.checkNotNullExpressionValue(binding, "PickMeFinalVotesListItem…ate(layoutInflater, this)");
                        this.binding = binding;
                        AppCompatImageView shareButton = this.binding.shareResultsButton;
                        Intrinsics.checkNotNullExpressionValue(shareButton, "binding.shareResultsButton");
                        ViewExtensions.setThrottledClickListener$default(shareButton, 0L, new ShareResultsClickListener(this), 1);
                        // Returning here skips the error path below.
                        return;
                    }
                    // i is reused to carry the missing view's ID: if user_name is absent, i
                    // becomes R.id.user_name and the message ends with that resource's full name.
                    i = R.id.user_votes_holder;

                }else {i = R.id.user_profile_picture;}
            }else{i = R.id.user_name;}

        }else{        i = R.id.share_results_button;

        }
        String resourceName = this.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
