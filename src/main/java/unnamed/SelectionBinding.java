/*
 * Holds references into a selection layout whose root ConstraintLayout is returned by getRoot. The
 * constructor renames its arguments on the way in: imageView becomes icon, leftButtonText becomes
 * label, and the two SelectionButton arguments become leftButton and rightButton.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralviza.houseparty.ui.views.SelectionButton;

public final class SelectionBinding implements ViewBinding {

    @NonNull
	
    public final ConstraintLayout root;

    @NonNull
	
    public final AppCompatImageView icon;

    /**
     * Filled from the leftButtonText argument, not from a separate label view.
     */
    @NonNull
	
    public final AppCompatTextView label;

    /**
     * Filled from the leftButtonIcon argument, which is a SelectionButton.
     */
    @NonNull
	
    public final SelectionButton leftButton;

    /**
     * Filled from the rightButtonIcon argument.
     */
    @NonNull
	
    public final SelectionButton rightButton;

    public SelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View leftDivider,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView leftButtonText,
            @NonNull SelectionButton leftButtonIcon, @NonNull AppCompatTextView rightButtonText,
            @NonNull SelectionButton rightButtonIcon) {
        this.root = rootView;
        this.icon = imageView;
        this.label = leftButtonText;
        this.leftButton = leftButtonIcon;
        this.rightButton = rightButtonIcon;
    }

    @Override
	@NonNull
    public View getRoot() {
        return root;
    }

}
