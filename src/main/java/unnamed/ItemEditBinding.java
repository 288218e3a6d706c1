/*
 * Holds direct references to the views of an editable item layout: the root, a text field and
 * icons on its left and right, with getRoot exposing the root.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemEditBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Only assigns references; no view is looked up or changed here.
     */
    public ItemEditBinding(
        @NonNull View rootView,
        @NonNull FrameLayout editLayout,
        @NonNull EditText editText,
        @NonNull AppCompatImageView leftIcon,
        @NonNull AppCompatImageView rightIcon
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
