/*
 * ImageButton that remembers the last visibility set on it. Calling setVisibilityAndStore with
 * store false changes the shown visibility but keeps the stored value unchanged.
 */
package unnamed;

import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class VisibilityImageButton extends ImageButton {
    public int visibility;

    public final void setVisibilityAndStore(int visibility, boolean store) {
        super.setVisibility(visibility);
        if (store) {
            this.visibility = visibility;
        }
    }

    @Override // android.view.View
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        this.visibility = visibility;
    }

    protected VisibilityImageButton() {
        super(null);
    }
}
