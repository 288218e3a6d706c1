/*
 * View binding that holds a root view with one image view and one text view, exactly as passed to
 * the constructor. getRoot hands back that root through the ViewBinding interface.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public ImageTextViewBinding(@NonNull View rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
