/*
 * On any click in the dialog, whatever the button index, formats the held JSONObject through
 * JsonDialogHelper with an empty second argument and shows the resulting text.
 */
package unnamed;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class ShowJsonDialogClickListener implements DialogInterface.OnClickListener {
    public final JSONObject json;
    public ShowJsonDialogClickListener(JSONObject json) {
        this.json = json;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        String content = JsonDialogHelper.format(json, "");
        JsonDialogHelper.show(content);
    }
}
