/*
 * Reacts to an observed change by re-reading the controller's config, then either stops sampling
 * or re-applies the controller's current session.
 */
package unnamed;

public final class ActionCallback implements Observable.Observer2 {
    public final WithSomeoneStreakController controller;

    @Override
    public final void onChanged(Object value) {
        // Sampling is turned off when the report interval is below one minute.
        if (((WSConfig) this.controller.configStore.getValue()).clientReportWSIntervalMinutes < 1) {
            this.controller.stopSampling();
        } else {
            WithSomeoneStreakController withSomeoneStreakController = this.controller;
            // An interval of one or more, e.g. 5, feeds the controller's own current session back
            // into onSessionChanged; 0 or a negative value takes the stop branch.
            withSomeoneStreakController.onSessionChanged(withSomeoneStreakController.currentSession);
        }
    }

    public ActionCallback(WithSomeoneStreakController withSomeoneStreakController) {
        this.controller = withSomeoneStreakController;
    }
}
