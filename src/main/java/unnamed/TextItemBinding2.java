/*
 * Holds the root view and the single text view of one text item, and returns the root from
 * getRoot.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding2 implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Both views are stored as passed in and are annotated non-null.
     */
    public TextItemBinding2(@NonNull View rootView, @NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

}
