/*
 * Handles a choice in a report dialog about the user held by a notifications presenter. Choice 1
 * blocks the user unless the user is already blocking. Choice 0 records a confirm_report tap with
 * participant and room details. Then, if client configuration enables reporting, it completes the
 * presenter's callback and opens a confirmation dialog whose yes button goes to
 * ReportPositiveClickListener. Any other choice does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.herzick.houseparty.R;

import java.util.HashMap;

public final class ReportConfirmClickListener implements DialogInterface.OnClickListener {
    public final String reportId;
    public final NotificationsPresenter controller;

    public ReportConfirmClickListener(NotificationsPresenter reportRequestController, String reportId) {
        this.controller = reportRequestController;
        this.reportId = reportId;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        final String reportId = this.reportId;
        final NotificationsPresenter controller = this.controller;
        // Any value other than 0 or 1, including the negative DialogInterface button constants,
        // returns without effect.
        if (which != 0) {
            if (which == 1) {
                if (!controller.user.isBlocking()) {
                    controller.blockUser(reportId);
                    return;
                }
                return;
            }
            return;
        }
        HPAnalytics analyticsTracker = (HPAnalytics) controller.host.getAnalytics();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("participant_id", controller.user.id);
        // Every relationship other than IS_FRIENDS is reported as "stranger".
        hashMap.put("participant_type", controller.user.relationship == RelationshipStatus2.IS_FRIENDS ? "friend" : "stranger");
        IntendedRoomModel intendedRoom = controller.host.getFeatures().intendedRoom.getIntendedRoomModel();
        // The room id and client visit id are added only when an intended room exists, so both are
        // omitted otherwise.
        if (intendedRoom != null) {
            hashMap.put("room_id", intendedRoom.roomId);
            hashMap.put("client_visit_id", analyticsTracker.clientVisitId);
        }
        analyticsTracker.trackTap("confirm_report", reportId, null, hashMap);
        final ClientConfigurationModel configuration = HPClientConfigurationRealmSync.getConfiguration();
        if (configuration.enableReporting) {
            // The callback completes before the confirmation dialog is built and shown.
            if (controller.callback != null) {
                controller.callback.onComplete();
            }
            final Activity activity = controller.activity;
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(activity);
            // The user's full name is the only argument substituted into the confirmation string.
            builder.message = String.format(activity.getString(R.string.report_confirmation), new Object[]{controller.user.fullName});
            builder.setPositiveButton(R.string.alert_dialog_yes, new ReportPositiveClickListener(controller, reportId));
            builder.setNegativeButton(R.string.nevermind, DismissOnClickListener.instance);
            builder.show();
        }
    }
}
