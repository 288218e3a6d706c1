/*
 * Handles the buy button on a Heads Up deck screen. It builds a confirmation dialog whose text
 * includes the deck name and price. When the app's Heads Up settings ask for a purchase warning, a
 * warning dialog is shown first, and its buy button opens that confirmation. Otherwise the
 * confirmation is shown directly.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.headsup.HeadsUpDeckDetailActionView;

public final class HeadsUpBuyClickListener extends DebouncedClickListener2 {

	public final HeadsUpDeckDetailActionView view;

	public HeadsUpBuyClickListener(HeadsUpDeckDetailActionView view) {
		super(1500L);
		this.view = view;
	}

	@Override public void onDebouncedClick(View ignored) {
		// The view's listener must be a HeadsUpDeckDetailFragment.ActionListener, or the cast
		// below throws. A null listener makes the click do nothing.
		HeadsUpDeckDetailActionView.ActionListener listener = view.listener;
		if (listener != null) {
			HeadsUpDeckDetailFragment.ActionListener actionListener = (HeadsUpDeckDetailFragment.ActionListener) listener;
			HeadsUpDeckDetailFragment fragment = actionListener.fragment;
			String message = fragment.getString(R.string.heads_up_buy_confirm_alert_description, fragment.deckProduct.getDeck().name,
					actionListener.fragment.deckProduct.getPrice());
			// The confirmation is built before the branch, so the warning path can show this same
			// dialog from its lambda.
			HouseDialog.Builder confirmDialog = UiUtils.createConfirmDialog(actionListener.fragment.getActivity(), message,
					new BuyConfirmListener(actionListener), new BuyCancelListener(actionListener));
			// A warning dialog comes first and leads on to the confirmation
			if (actionListener.fragment.getAppState().headsUpSettings.getValue().showPurchaseWarning) {
				Activity activity = actionListener.fragment.getActivity();
				Runnable showConfirm = () -> confirmDialog.show();
				BuyWarningCancelListener cancelListener = new BuyWarningCancelListener(actionListener);
				HouseDialog.Builder warningDialog = new HouseDialog.Builder(activity);
				warningDialog.title = activity.getString(R.string.heads_up_buy_alert_title);
				warningDialog.message = activity.getString(R.string.heads_up_buy_alert_description);
				// "Nevermind" on the warning runs BuyWarningCancelListener, and the confirmation
				// is never shown.
				warningDialog.setNegativeButton(R.string.nevermind, new RunnableClickListener(cancelListener));
				warningDialog.setPositiveButton(R.string.heads_up_buy_alert_buy, new RunnableDialogClickListener(showConfirm));
				warningDialog.show();
			} else {
				confirmDialog.show();
			}
		}
	}
}
