/*
 * Handles a tap on the accept action: when the sheet's house model has a current value, it asks
 * the sheet's session to accept the house invite for that house id and the inviter key, and
 * reports to AcceptInviteCallback.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final GroupAcceptSheet sheet;

    public ActionClickListener(GroupAcceptSheet groupAcceptSheet) {
        this.sheet = groupAcceptSheet;
    }

    @Override
    public final void onClick(View view) {
        GroupAcceptSheet groupAcceptSheet = this.sheet;
        // Without a current house the tap does nothing.
        if (groupAcceptSheet.houseModel.getCurrentValue() != null) {
            SyncManager callbackTrackingClient = groupAcceptSheet.session;
            String str = groupAcceptSheet.inviterKey;

            // acceptHouseInvite wraps the callback in track itself.
            callbackTrackingClient.acceptHouseInvite(new HouseInviteModel(groupAcceptSheet.houseModel.getCurrentValue().id, str), new AcceptInviteCallback(groupAcceptSheet));
        }
    }
}
