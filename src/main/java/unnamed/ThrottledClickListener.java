/*
 * Debounced click handler for a heads-up invitation view. When the view has a listener, it records
 * a choose-guesser analytics event and then dismisses the presenter's host.
 */
package unnamed;

import android.view.View;

public final class ThrottledClickListener extends DebouncedClickListener2 {
    public final HeadsUpInvitationView owner;

    public ThrottledClickListener(HeadsUpInvitationView headsUpInvitationView) {
        super(1500L);
        this.owner = headsUpInvitationView;
    }

    @Override
    public void onDebouncedClick(View v) {
        HeadsUpInvitationView.InvitationListener invitationListener = this.owner.listener;
        if (invitationListener != null) {
            // The listener must be a HeadsUpBuyPresenter.InvitationHandler, because any other
            // InvitationListener throws ClassCastException here.
            HeadsUpBuyPresenter.InvitationHandler invitationHandler = (HeadsUpBuyPresenter.InvitationHandler) invitationListener;
            HeadsUpBuyPresenter headsUpBuyPresenter = invitationHandler.presenter;
            HeadsUpAnalytics headsUpAnalytics = headsUpBuyPresenter.analytics;
            // The event is recorded before dismiss(false) and uses the product id, the previous
            // game id kept by the analytics object and the ALONE_OPEN_ACTIVITY result.
            headsUpAnalytics.trackChooseGuesser(headsUpBuyPresenter.product.id, headsUpAnalytics.previousGameId, HeadsUpAnalytics.BuyResult.ALONE_OPEN_ACTIVITY, headsUpBuyPresenter.getAnalyticsSource(), null);
            HeadsUpBuyPresenter headsUpBuyPresenter2 = invitationHandler.presenter;
            headsUpBuyPresenter2.host.dismiss(false);
        }
    }
}
