/*
 * Wraps AppCompat's AlertDialog.Builder. The nested Builder collects a title, a message and two
 * buttons in public fields, and show then builds and displays the dialog in one call.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's two-button confirmation dialog.
 */
public final class HouseDialog {
    public static final class Builder {
        public final Context context;
        /**
         * Title and message have no setters, so callers assign these fields directly before
         * calling show.
         */
        public String title;
        public String message;
        /**
         * A string resource id, not text; both button texts are passed to AlertDialog as resource
         * ids.
         */
        public int positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public int negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            positiveText = textRes;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            negativeText = textRes;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a new AlertDialog from the fields as they stand now, so calling show
         * twice puts up two dialogs.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton(negativeText, negativeListener)
                    .show();
        }
    }
}
