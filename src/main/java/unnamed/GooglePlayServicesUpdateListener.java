/*
 * Observes media state changes for the house activity. While the client configuration enables
 * sidekick, it notifies the activity and looks for an active, recoverable error that asks for a
 * Play Services update. If Play Services then reports a user-resolvable result code, it marks the
 * dialog as shown and displays a cancelable dialog whose update button hands that code to
 * PlayServicesUpdateClickListener.
 */
package unnamed;

import android.os.Bundle;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.HouseActivity;

public final class GooglePlayServicesUpdateListener implements Observable.Observer2 {
   public final HouseActivity activity;

   public GooglePlayServicesUpdateListener(HouseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      HouseActivity activity = this.activity;
      MediaState state = (MediaState)value;
      if (((ClientConfigurationModel)activity.getStateManager().clientConfiguration.getValue()).enableSidekick) {
         // Called on every state change while the flag is set, whether or not an error is present.
         activity.onSidekickEnabled();
         MediaState.Error error = state.getError();
         if (error != null && error.active && error.type == MediaState.ErrorType.GooglePlayServicesUpdateRequired && error.recoverable) {
            Object lock = PlayServices.LOCK;
            PlayServices playServices = PlayServices.INSTANCE;
            int resultCode = playServices.isGooglePlayServicesAvailable(activity, 202614037);
            Logger3.warn(HouseActivity.TAG, "Google api unavailable, result: " + resultCode);
            // A result code of 0 means Play Services is available, so no dialog is shown.
            if (resultCode != 0 && playServices.isUserResolvableError(resultCode)) {
               activity.popupState.playServicesDialogShown = true;
               String title = activity.getString(R.string.fortnite_mode_update_google_play_services_dialog_title);
               String message = activity.getString(R.string.fortnite_mode_update_google_play_services_dialog_message);
               Integer negativeTextId = R.string.cancel;
               PlayServicesUpdateClickListener positiveListener = new PlayServicesUpdateClickListener(activity, resultCode);
               Integer positiveTextId = R.string.update;
               DialogFactory dialog = new DialogFactory();
               Bundle arguments = Utils.bundleOf("TITLE_KEY", title, "MESSAGE_KEY", message);
               // Both text ids are assigned just above, so both keys are added to the arguments.
               if (positiveTextId != null) {
                  arguments.putInt("POSITIVE_TEXT_ID_KEY", positiveTextId);
               }

               if (negativeTextId != null) {
                  arguments.putInt("NEGATIVE_TEXT_ID_KEY", negativeTextId);
               }

               dialog.setArguments(arguments);
               dialog.positiveListener = positiveListener;
               // Only the positive listener is set; the other listeners, the adapter and the
               // custom view are cleared.
               dialog.negativeListener = null;
               dialog.neutralListener = null;
               dialog.cancelListener = null;
               dialog.dismissListener = null;
               dialog.adapter = null;
               dialog.adapterListener = null;
               dialog.customView = null;
               dialog.setCancelable(true);
               dialog.show(activity.getSupportFragmentManager());
            }
         }
      }

   }
}
