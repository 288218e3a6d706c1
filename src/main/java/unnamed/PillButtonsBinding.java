/*
 * Holds the views of a dialog layout with two pill buttons, a title and a message, with a
 * FrameLayout as root. The constructor also takes an image view and a subtitle view but keeps
 * neither, so callers can reach only the five stored views.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.PillButton;

public final class PillButtonsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final PillButton confirmButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final PillButton cancelButton;

    @NonNull
    public final AppCompatTextView messageText;

    public PillButtonsBinding(@NonNull FrameLayout root, @NonNull PillButton dialogButton1, @NonNull AppCompatTextView titleText, @NonNull PillButton dialogButton2, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView messageText, @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        // Argument order matters here: the first button becomes confirmButton and the second
        // becomes cancelButton.
        this.confirmButton = dialogButton1;
        this.titleText = titleText;
        this.cancelButton = dialogButton2;
        this.messageText = messageText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout passed to the constructor.
        return this.root;
    }
}
