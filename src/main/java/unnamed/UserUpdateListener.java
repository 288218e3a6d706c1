package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

/** Takes the newest model of the sheet's user and redraws the sheet. */
public final class UserUpdateListener implements Observable.Observer2<PublicUserModel> {
    public final ProfileSheetFragment fragment;

    public UserUpdateListener(ProfileSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PublicUserModel user) {
        if (user != null) {
            fragment.userModel = user;
        }
        fragment.updateSheetViews();
    }
}
