/*
 * Handles the horizontal suggested-user cells. An action on a suggestion goes straight to the
 * fragment's changeRelationship, and a tap opens that user's sheet. Both report the fixed source
 * "activity_h_suggested".
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public class ActivitySuggestedUserCallbacks implements SuggestedUserCellView.SuggestedUserListener {
    public final ActivitySearchFragment fragment;

    public ActivitySuggestedUserCallbacks(final ActivitySearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuggestedUserAction(@NonNull final PublicUserModel publicUserModel, @NonNull final RelationshipAction action, int listPosition) {
        // The action is applied without a confirmation dialog, even one that cancels a request,
        // and the list position is not used.
        ActivitySearchFragment.changeRelationship(fragment, publicUserModel, action, "activity_h_suggested");
    }

    @Override
    public void onSuggestedUserClicked(@NonNull final PublicUserModel user, int listPosition) {
        // Unlike the card listeners, this tap leaves needsRefresh set and does not mark the sheet
        // as opened from the activity list, so the next onStop still resets the list.
        SheetPresenter.Builder sheetEvent = new SheetPresenter.Builder(fragment.getHostActivity(), user,
                GeneralUtils.appendTwoStringsAndBuild(new StringBuilder(), ActivitySearchFragment.LOG_TAG, ", suggestedUserCellClicked"), "activity_h_suggested");
        sheetEvent.listPosition = listPosition;
        sheetEvent.build().show();
    }
}
