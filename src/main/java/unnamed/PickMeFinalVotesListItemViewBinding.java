/*
 * Holds the views of one final-votes row so PickMeFinalVotesListItemView and PickMeVoteAdapter
 * reach them as fields instead of looking them up. On each bind the adapter writes the name, sets
 * the picture identifier and refills userVotesHolder.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.ProfilePictureView;

/**
 * Views of pick_me_final_votes_list_item_view.
 */
public final class PickMeFinalVotesListItemViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView shareResultsButton;
    @NonNull
    public final AppCompatTextView userName;
    /**
     * Receives an avatar id through setIdentifier; the adapter passes null when no room user
     * matches the row's player.
     */
    @NonNull
    public final ProfilePictureView userProfilePicture;
    /**
     * Cleared and refilled on every bind with one text line per won question.
     */
    @NonNull
    public final LinearLayout userVotesHolder;

    public PickMeFinalVotesListItemViewBinding(@NonNull View rootView, @NonNull AppCompatImageView shareResultsButton,
            @NonNull AppCompatTextView userName, @NonNull ProfilePictureView userProfilePicture, @NonNull LinearLayout userVotesHolder) {
        this.rootView = rootView;
        this.shareResultsButton = shareResultsButton;
        this.userName = userName;
        this.userProfilePicture = userProfilePicture;
        this.userVotesHolder = userVotesHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
