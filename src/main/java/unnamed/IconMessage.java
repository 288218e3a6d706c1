/*
 * Pairs a drawable resource with a message built from a string resource.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class IconMessage {
    public final static String TAG = "Pj1";

    public final String message;
    @DrawableRes
    public final int iconRes;

    /**
     * The empty form has icon 0 and message "".
     */
    public IconMessage() {
        this.iconRes = 0;
        this.message = "";
    }

    public IconMessage(Context context, @DrawableRes int iconRes, @StringRes int message, String param) {
        this.iconRes = iconRes;
        // The resource string is a format pattern filled with param, so "Hi %s" with "there"
        // becomes "Hi there"; a pattern with more placeholders than one argument throws.
        this.message = String.format(context.getResources().getString(message), param);
    }
}
