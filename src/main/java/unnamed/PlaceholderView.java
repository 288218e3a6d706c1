/*
 * Plain View with no drawing or behaviour of its own, whose three constructors pass the context,
 * attributes and style attribute straight to View.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attributeset) {
        super(context, attributeset);
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }
}
