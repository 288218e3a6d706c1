package unnamed;

import android.content.DialogInterface;

/**
 * Confirmed report: opens the report form about the presenter's user; when the report is sent,
 * ReportFragment offers to block them too (through the FragmentDialogHolder).
 */
public final class ReportPositiveClickListener implements DialogInterface.OnClickListener {
    public final NotificationsPresenter controller;
    public final String reportId;

    public ReportPositiveClickListener(NotificationsPresenter controller, String reportId) {
        this.controller = controller;
        this.reportId = reportId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = controller.activity;
        AccountModel account = controller.host.getFeatures().account.getValue();
        if (account != null && account.userAccount != null) {
            ReportFragment.show(activity, account.userAccount.publicUser, controller.user,
                    new FragmentDialogHolder(controller, reportId, activity.getSupportFragmentManager()));
        }
    }
}
