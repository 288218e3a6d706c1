package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root view and the child views of one ActionRow. Every field is final and is set once
 * by the constructor.
 */
public final class ActionRowBinding implements ViewBinding
{

    /**
     * The linked {@code AppCompatImageView} for this ActionRow
     */
    @NonNull
    public final AppCompatImageView avatarImage;
    /**
     * The row's root view, returned by getRoot().
     */
    @NonNull
    public final View root;
    /**
     * The linked {@code AppCompatTextView} for this ActionRow
     */
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * The linked {@code AppCompatImageView} for this ActionRow (starting icon)
     */
    @NonNull
    public final AppCompatImageView startIcon;
    /**
     * The linked {@code AppCompatImageView} for this ActionRow (ending icon)
     */
    @NonNull
    public final AppCompatImageView endIcon;

    /**
     * Takes views the caller has already found. It neither inflates nor looks up anything itself.
     */
    public ActionRowBinding(@NonNull View rootView, @NonNull AppCompatImageView avatarImage, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon)
    {
        root = rootView;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return root;
    }
}
