package unnamed;

import android.view.View;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final HeadsUpDecksFragment owner;


    @Override
    public final void onClick(View it) {
        // The loading layout is shown before the restore starts. PurchaseRestoreCallback receives
        // the owner fragment.
        this.owner.restoreLoadingLayout.setVisibility(View.VISIBLE);
        this.owner.houseActivity.restorePurchases(new PurchaseRestoreCallback(this.owner));
    }

    public ShowPanelClickListener(HeadsUpDecksFragment owner) {
        this.owner = owner;

    }
}
