/*
 * View binding for a weak connection item. It holds the root view, two selection image views, a
 * WeakConnectionView and a title text view, exactly as passed to the constructor. The fields are
 * final and marked non-null, so a binding keeps the views it was built with, and getRoot returns
 * the root through the ViewBinding interface.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.helpers.SelectionAppCompatImageView;
import com.ralviza.houseparty.ui.house.WeakConnectionView;

public final class WeakConnectionItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final SelectionAppCompatImageView selectionImage;
    @NonNull
    public final WeakConnectionView weakConnectionView;
    @NonNull
    public final SelectionAppCompatImageView secondSelectionImage;
    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public WeakConnectionItemBinding(@NonNull View rootView, @NonNull SelectionAppCompatImageView selectionImage, @NonNull WeakConnectionView weakConnectionView, @NonNull SelectionAppCompatImageView secondSelectionImage, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.selectionImage = selectionImage;
        this.weakConnectionView = weakConnectionView;
        this.secondSelectionImage = secondSelectionImage;
        this.titleText = titleText;
    }
}
