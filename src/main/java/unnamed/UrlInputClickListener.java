/*
 * Handles a dialog button by reading the URL typed into the field and trimming it. When the text
 * is non-empty and an Environment2 can be built from it, that environment becomes the current one
 * and the host's list is refreshed. Otherwise an "Invalid URL" toast is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

public final class UrlInputClickListener implements DialogInterface.OnClickListener {

        public final ServerPickerFragment host;
        public final EditText urlField;

        @Override
        public final void onClick(DialogInterface dialog, int i) {
            EditText urlField = this.urlField;
            String trim;
            Environment2 environment = null;
            // Null text is treated as an empty string, which leads to the toast.
            if (urlField.getText() == null) {
                trim = "";
            } else {
                trim = urlField.getText().toString().trim();
            }
            if (!TextUtils.isEmpty(trim)) {
                try {
                    // The trimmed text is passed as both constructor arguments. Any Throwable
                    // leaves environment null, so construction failures lead to the toast instead
                    // of crashing the dialog.
                    environment = new Environment2(trim, trim);
                } catch (Throwable ignored) {
                }
            }
            if (environment != null) {
                Environment2.setCurrent(environment);
                host.refreshEnvironments();
                return;
            }
            Toast.makeText(host.getActivity(), "Invalid URL", Toast.LENGTH_SHORT).show();
        }

        public UrlInputClickListener(ServerPickerFragment host, EditText urlField) {
            this.host = host;
            this.urlField = urlField;
        }
    }
