/*
 * View binding holding a root view and its AppCompatTextView title, both passed in by the caller;
 * getRoot() returns that same root for ViewBinding users.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding3 implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView titleText;

    public TextItemBinding3(@NonNull View rootView,
                           @NonNull AppCompatTextView titleText) {
        this.root = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
