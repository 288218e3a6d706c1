/*
 * Dismisses the held dialog as soon as invitees are chosen; the house id and invitee list are
 * ignored.
 */
package unnamed;

import java.util.List;

public final class DialogDismissCallback implements InviteSheetFragment.InviteCallback {

  public final GroupSettingsLauncher.Dismissible dialog;

  @Override
  public final void onInvitesChosen(String houseId, List invitees) {
    this.dialog.dismiss();
  }

  public DialogDismissCallback(GroupSettingsLauncher.Dismissible dialog) {
    this.dialog = dialog;
  }

}
