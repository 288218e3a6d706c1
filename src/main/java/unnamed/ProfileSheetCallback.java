package unnamed;

import com.ralviza.houseparty.ui.house.FriendsActionView;

/**
 * The profile sheet's callback for its friends action view, through which the view reaches the
 * sheet.
 */
public final class ProfileSheetCallback implements FriendsActionView.Callback {
    public final ProfileSheetFragment profileSheet;

    public ProfileSheetCallback(ProfileSheetFragment profileSheet) {
        this.profileSheet = profileSheet;
    }
}
