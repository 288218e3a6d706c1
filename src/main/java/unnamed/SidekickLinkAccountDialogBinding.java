/*
 * Holds the views of the sidekick link account dialog: a FrameLayout root, the nested
 * AccountLinkContentBinding, an image, a ConstraintLayout and a text view, all final and set once
 * in the constructor.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of one SidekickLinkAccountDialog layout, as its owner found them. */
public final class SidekickLinkAccountDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    /**
     * This is a nested binding rather than a view, so the children of that part are reached
     * through its own fields.
     */
    @NonNull
    public final AccountLinkContentBinding accountLinkContent;
    @NonNull
    public final AppCompatImageView appCompatImageView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView textView;

    public SidekickLinkAccountDialogBinding(@NonNull FrameLayout root, @NonNull AccountLinkContentBinding accountLinkContent, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.root = root;
        this.accountLinkContent = accountLinkContent;
        this.appCompatImageView = appCompatImageView;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
