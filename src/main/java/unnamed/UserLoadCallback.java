/*
 * Observer that stores each emitted value as the owner fragment's PublicUserModel and then calls
 * updateSheetViews to redraw the sheet.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UserLoadCallback implements Observable.Observer2 {
  public final ProfileSheetFragment owner;

  @Override
  public final void onChanged(Object obj) {
    ProfileSheetFragment profileSheetFragment = owner;
    profileSheetFragment.userModel = (PublicUserModel) obj;
    profileSheetFragment.updateSheetViews();
  }

  public UserLoadCallback(ProfileSheetFragment profileSheetFragment) {
    this.owner = profileSheetFragment;
  }
}
