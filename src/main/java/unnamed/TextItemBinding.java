/*
 * View binding that keeps only the root view and the text view as fields, and getRoot returns that
 * root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final View rootView;

    /**
     * The constructor also takes two image views.
     */
    public TextItemBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView secondImageView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
