/*
 * View binding for a text row made of a root view, a divider and an AppCompatTextView title;
 * getRoot returns the root view given as rootView.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding2 implements ViewBinding {
    @NonNull public final View rootView;

    @NonNull public final View dividerView;

    @NonNull public final AppCompatTextView titleText;

    public TextRowBinding2(
            @NonNull View rootView,
            @NonNull View dividerView,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;


        this.dividerView = dividerView;


        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
