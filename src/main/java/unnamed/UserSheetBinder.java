/*
 * Exposes a static bindUser taking a user-cell listener and a user.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UserSheetBinder {
  public static void bindUser(BaseUserCellView.UserCellListener listener,
      PublicUserModel user) {

  }
}
